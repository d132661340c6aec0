package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IModel;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface CardManagerContract$Model extends IModel {


}
