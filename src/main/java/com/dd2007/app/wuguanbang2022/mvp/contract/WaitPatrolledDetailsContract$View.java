package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IView;

/**
 * 待巡更界面-明细界面契约
 *
 */
//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
public interface WaitPatrolledDetailsContract$View extends IView {
    //上传文件
    void backToFileLink(UploadSuccessEntity url);

    /**
     * Reports only whether the sub-record submit succeeded, so the view gets no server message or
     * data.
     */
    void onlineUploadTaskSubInfo(boolean isSuccess);

}
