package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesScanEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Notes screen callbacks; each list matches one model call.
 */
public interface NotesContract$View extends IView {
    void queryPropertyTreePerson(List<NotesEntity> data);

    void lazyTreeProperty(List<NotesEntity> data);

    /**
     * Receives only the list; paging details are not passed on.
     */
    void queryPersonSpace(List<NotesScanEntity> data);
}
