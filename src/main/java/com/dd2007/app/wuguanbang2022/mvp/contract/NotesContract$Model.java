package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesScanEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Tree lookups for projects and the people in them; parentId sets which level is loaded.
 */
public interface NotesContract$Model extends IModel {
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
