package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * 待巡更列表契约
 *
 */
//Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
public interface WaitPatrolledListContract$Model extends IModel {
}
