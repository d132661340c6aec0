package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningLocationListEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

//对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
public interface CleaningLocationListContract$View extends IView {
    /**
     * Receives the waiting locations as one list.
     */
    void listAppCleanWait(List<CleaningLocationListEntity> cleaningLocationListEntities);
}
