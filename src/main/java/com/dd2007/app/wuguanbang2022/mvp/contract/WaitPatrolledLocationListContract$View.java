package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledListEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * 待巡更点列表契约
 *
 */
//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
public interface WaitPatrolledLocationListContract$View extends IView {
    void listAppPlaceWait(List<WaitPatrolledListEntity> result);
}
