/*
 * Models the owner directory as two levels: a top-level group per project, and SpaceInfoData
 * children that can nest in the same type to any depth. The num field tells a reader whether a
 * group's children are houses or contacts, and show and expand are local display flags with no
 * counterpart elsewhere in the data. Every type in the tree implements Serializable so the whole
 * structure can travel in an Intent. This only works if each spaceInfos list is itself
 * serializable; ArrayList is. The getters hand back the stored lists themselves, so changing a
 * returned list changes this bean.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 业主通讯录：按项目分组，spaceInfos 为项目下的房屋或联系人；
 * 打开个人信息页时经 Intent 传递，所以可序列化。
 */
public class OwnerContactBean implements Serializable {

    /**
     * Group-level id; SpaceInfoData has its own id and spaceId, and nothing here links them.
     */
    private String id;
    private String name;
    /**
     * name and realName are kept as separate values; neither accessor falls back to the other when
     * one is null.
     */
    private String realName;
    private String imUserId;
    private String phone;
    private String avatar;
    private String sex;
    /**
     * 如 owner（业主）
     */
    private String personType;
    private String projectId;
    private String projectName;
    /**
     * 房屋全称，多处以逗号相连
     */
    private String fullName;
    /**
     * Null when the data has no children. Treat it the same as an empty list before iterating.
     */
    private List<SpaceInfoData> spaceInfos;
    /**
     * 项目下有房屋时为 true，子项按房屋分组显示
     */
    private boolean show;
    /**
     * 1-子项直接是联系人，2-子项是房屋
     */
    private int num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries changes what this
     * group holds, and what a later serialization writes.
     */
    public List<SpaceInfoData> getSpaceInfos() {
        return spaceInfos;
    }

    /**
     * Keeps the caller's list reference. A later change made through that reference shows up here.
     */
    public void setSpaceInfos(List<SpaceInfoData> spaceInfos) {
        this.spaceInfos = spaceInfos;
    }

    /**
     * False by default, so a group whose data omits the flag is treated as having no houses.
     */
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Reads 0 when unset. That is neither of the two documented values, so code that branches on 1
     * or 2 falls through.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * 房屋或联系人；房屋的 spaceInfos 为其下的联系人，
     * 联系人的 spaceInfos 为其房屋。
     */
    public static class SpaceInfoData implements Serializable {

        /**
         * A house row and a contact row share this class. spaceId and id are distinct fields, and
         * a given row may fill only one of them.
         */
        private String spaceId;
        private String id;
        private String name;
        private String realName;
        private String imUserId;
        private String phone;
        private String avatar;
        private String sex;
        /**
         * 如 owner（业主）
         */
        private String personType;
        private String projectName;
        /**
         * 房屋全称，多处以逗号相连
         */
        private String fullName;
        /**
         * Self-referencing list, so a house holds contacts and a contact holds houses in the same
         * type. The class puts no limit on depth.
         */
        private List<SpaceInfoData> spaceInfos;
        /**
         * 房屋下的联系人是否展开
         */
        private boolean expand;

        /**
         * Returns the stored value as given; null when the row carries no space id.
         */
        public String getSpaceId() {
            return spaceId;
        }

        public void setSpaceId(String spaceId) {
            this.spaceId = spaceId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getImUserId() {
            return imUserId;
        }

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public List<SpaceInfoData> getSpaceInfos() {
            return spaceInfos;
        }

        public void setSpaceInfos(List<SpaceInfoData> spaceInfos) {
            this.spaceInfos = spaceInfos;
        }

        /**
         * False on a new or freshly deserialized object unless it was true when written, so houses
         * start collapsed.
         */
        public boolean isExpand() {
            return expand;
        }

        /**
         * Changes only this row. Sibling rows and nested spaceInfos keep their own expand values.
         */
        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
