package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IView;

//对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
public interface CleaningDetailsContract$View extends IView {
    /**
     * A boolean is all the view learns about the outcome of the submit.
     */
    void onlineUploadTaskSubInfo(boolean isSuccessful);

    /**
     * The type argument tells the view which upload slot the returned link fills.
     */
    void backToFileLink(UploadSuccessEntity baseResponse, int type);
}
