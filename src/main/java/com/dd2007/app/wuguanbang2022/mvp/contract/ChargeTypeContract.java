/*
 * Empty charge type contract: its Model and View add nothing to IModel and IView.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ChargeTypeContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
    }

}
