/*
 * Callback for door selections in a grouped list, reporting either a parent id, or a check state
 * with group and child positions.
 */
package com.dd2007.app.wuguanbang2022.utils;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.OpenDoorEntity;

public interface OnOpenDoorSelectListener {
        void onOpenDoorSelect(OpenDoorEntity openDoorEntity, int parentId);
        void onOpenDoorParentIdSelect(OpenDoorEntity openDoorEntity, boolean isCheck, int parentPosition, int childPosition);

}
