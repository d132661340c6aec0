package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.Work721Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity;
import com.jess.arms.mvp.IView;

import java.util.Map;

//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
public interface WorkContract$View extends IView {
    /**
     * Map from menu key to its count, used to show number badges on work menus.
     */
    void getMenuNumber(Map<String, Integer> menuNumberMap);

    void layer(WorkEntity layer, boolean hadAuthority);

    void newAppTree(Work721Entity newAppTree);
}
