/*
 * Declares the notes screen's contract. Two Model calls return tree nodes of NotesEntity for a
 * project and user, and a third pages through NotesScanEntity records by type and search text.
 * Each View method takes the list from the call of the same name. queryPropertyTreePerson and
 * lazyTreeProperty share one signature and one element type, so only the method name keeps their
 * results apart.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesScanEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NotesContract {

    /**
     * Tree lookups for projects and the people in them; parentId sets which level is loaded.
     */
    interface Model extends IModel {
        /**
         * projectId, userId and parentId are all Strings, so the compiler cannot catch them passed
         * out of order.
         */
        Observable<BaseResponse<List<NotesEntity>>> queryPropertyTreePerson(String projectId,
                                                                            String userId,
                                                                            String parentId);

        /**
         * Loads one level of the tree at a time; pass a parentId to open that node.
         */
        Observable<BaseResponse<List<NotesEntity>>> lazyTreeProperty(String projectId,
                                                                     String userId,
                                                                     String parentId);

        /**
         * Paging values are sent as strings, for example "1" and "20".
         */
        Observable<BaseResponse<PaginationEntity<List<NotesScanEntity>>>> queryPersonSpace(String pageNum,
                                                                           String pageSize,
                                                                           String type,
                                                                           String searchValue);
    }

    /**
     * Notes screen callbacks; each list matches one model call.
     */
    interface View extends IView {
        /**
         * Lists from queryPropertyTreePerson arrive here and lazyTreeProperty lists arrive in the
         * next method, both typed NotesEntity.
         */
        void queryPropertyTreePerson(List<NotesEntity> data);

        void lazyTreeProperty(List<NotesEntity> data);

        /**
         * Receives only the list; paging details are not passed on.
         */
        void queryPersonSpace(List<NotesScanEntity> data);
    }

}
