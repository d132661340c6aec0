/*
 * Writes ProjectEntity objects into an ObjectBox store through a native cursor handle. Factory
 * opens a cursor for each transaction, and the __ID_ constants copy property ids from
 * ProjectEntity_. put streams the entity's values in four collect calls, then stores the key the
 * store assigned back in longProperty. The first call must carry PUT_FLAG_FIRST, the middle ones
 * no flag, and the last PUT_FLAG_COMPLETE.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "ProjectEntity".
 */
@SuppressWarnings("unused")
public final class ProjectEntityCursor extends Cursor<ProjectEntity> {

    /**
     * ProjectEntity_ hands this factory to the store as __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<ProjectEntity> {
        @Override
        public Cursor<ProjectEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProjectEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final ProjectEntity_.ProjectEntityIdGetter ID_GETTER = ProjectEntity_.__ID_GETTER;

    /**
     * Each constant is the id given to the matching Property in ProjectEntity_. For example,
     * projectId is declared with id 2, so __ID_projectId is 2; changing an id there changes which
     * stored slot put writes.
     */
    private final static int __ID_projectId = ProjectEntity_.projectId.id;
    private final static int __ID_projectName = ProjectEntity_.projectName.id;
    private final static int __ID_parkingId = ProjectEntity_.parkingId.id;
    private final static int __ID_parkingName = ProjectEntity_.parkingName.id;
    private final static int __ID_titleId = ProjectEntity_.titleId.id;
    private final static int __ID_titleName = ProjectEntity_.titleName.id;
    private final static int __ID_id = ProjectEntity_.id.id;
    private final static int __ID_professionalType = ProjectEntity_.professionalType.id;
    private final static int __ID_cardRuleId = ProjectEntity_.cardRuleId.id;
    private final static int __ID_cardTypeName = ProjectEntity_.cardTypeName.id;
    private final static int __ID_cardPrice = ProjectEntity_.cardPrice.id;
    private final static int __ID_patrolStatus = ProjectEntity_.patrolStatus.id;
    private final static int __ID_isChecked = ProjectEntity_.isChecked.id;
    private final static int __ID_comboName = ProjectEntity_.comboName.id;

    public ProjectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProjectEntity_.__INSTANCE, boxStore);
    }

    /**
     * Reads the key from longProperty through the getter shared with ProjectEntity_.
     */
    @Override
    public long getId(ProjectEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ProjectEntity entity) {
        String projectId = entity.getProjectId();
        // A null value gets property id 0, which tells the collect call to skip that slot, while a
        // non-null projectId is sent under id 2.
        int __id1 = projectId != null ? __ID_projectId : 0;
        String projectName = entity.getProjectName();
        int __id2 = projectName != null ? __ID_projectName : 0;
        String parkingId = entity.getParkingId();
        int __id3 = parkingId != null ? __ID_parkingId : 0;
        String parkingName = entity.getParkingName();
        int __id4 = parkingName != null ? __ID_parkingName : 0;

        // Sends the first four strings and opens the put with PUT_FLAG_FIRST; the key argument is
        // 0 because the real key goes only in the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, projectId, __id2, projectName, __id3, parkingId, __id4, parkingName);

        String titleId = entity.getTitleId();
        int __id5 = titleId != null ? __ID_titleId : 0;
        String titleName = entity.getTitleName();
        int __id6 = titleName != null ? __ID_titleName : 0;
        // id1 holds the entity's string id, not the long key.
        String id1 = entity.getId();
        int __id7 = id1 != null ? __ID_id : 0;
        String professionalType = entity.getProfessionalType();
        int __id8 = professionalType != null ? __ID_professionalType : 0;

        collect400000(cursor, 0, 0,
                __id5, titleId, __id6, titleName, __id7, id1, __id8, professionalType);

        String cardRuleId = entity.getCardRuleId();
        int __id9 = cardRuleId != null ? __ID_cardRuleId : 0;
        String cardTypeName = entity.getCardTypeName();
        int __id10 = cardTypeName != null ? __ID_cardTypeName : 0;
        String cardPrice = entity.getCardPrice();
        int __id11 = cardPrice != null ? __ID_cardPrice : 0;
        String patrolStatus = entity.getPatrolStatus();
        int __id12 = patrolStatus != null ? __ID_patrolStatus : 0;

        collect400000(cursor, 0, 0,
                __id9, cardRuleId, __id10, cardTypeName, __id11, cardPrice, __id12, patrolStatus);

        String comboName = entity.getComboName();
        int __id13 = comboName != null ? __ID_comboName : 0;

        // Closes the put with the last string, comboName, and with isChecked sent as 1 or 0 in a
        // numeric slot. The current longProperty is passed as the key, and every other slot has id
        // 0, so it is skipped. The call returns the key the store assigned.
        long __assignedId = collect313311(cursor, entity.getLongProperty(), PUT_FLAG_COMPLETE,
                __id13, comboName,
                0, null,
                0, null,
                0, null,
                __ID_isChecked, entity.isChecked() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Writing the key back means a later put of the same object updates it instead of
        // inserting a new one.
        entity.setLongProperty(__assignedId);
        return __assignedId;
    }
}
