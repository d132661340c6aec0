/*
 * Holds a three-level tree: one task header in qualityAllocatedVO, then a list of standards, each
 * with its own list of rule entries. The class extends BaseResponse. Unlike the account-splitting
 * entities, none of its nested classes implements Serializable. The accessors only store and
 * return references. Any list may be null when it was never set, so walking the tree needs a null
 * check at each level.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class AllocatedDetailsEntity extends BaseResponse {
    /**
     * The task header; null until setQualityAllocatedVO is called.
     */
    private QualityAllocatedVODTO qualityAllocatedVO;
    /**
     * Each element holds its own rule list, so an empty standard and a missing rule list both have
     * to be handled by whoever walks the tree.
     */
    private List<QualityStandardListDTO> qualityStandardList;

    public QualityAllocatedVODTO getQualityAllocatedVO() {
        return qualityAllocatedVO;
    }

    public void setQualityAllocatedVO(QualityAllocatedVODTO qualityAllocatedVO) {
        this.qualityAllocatedVO = qualityAllocatedVO;
    }

    public List<QualityStandardListDTO> getQualityStandardList() {
        return qualityStandardList;
    }

    public void setQualityStandardList(List<QualityStandardListDTO> qualityStandardList) {
        this.qualityStandardList = qualityStandardList;
    }

    /**
     * Task header. It has the same field set as AllocatedEntity, but planLoop is an int here.
     */
    public static class QualityAllocatedVODTO {

        private String id;
        private String taskName;
        private String projectId;
        private String projectName;
        private String startEndDate;
        private String startEndTime;
        private String professionalIds;
        private String professionalNames;
        private String checkUserId;
        private String checkUserName;
        /**
         * Defaults to 0 when never set, so 0 also stands for "not given".
         */
        private int planLoop;
        private String checkIllustrate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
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

        public String getStartEndDate() {
            return startEndDate;
        }

        public void setStartEndDate(String startEndDate) {
            this.startEndDate = startEndDate;
        }

        public String getStartEndTime() {
            return startEndTime;
        }

        public void setStartEndTime(String startEndTime) {
            this.startEndTime = startEndTime;
        }

        public String getProfessionalIds() {
            return professionalIds;
        }

        public void setProfessionalIds(String professionalIds) {
            this.professionalIds = professionalIds;
        }

        public String getProfessionalNames() {
            return professionalNames;
        }

        public void setProfessionalNames(String professionalNames) {
            this.professionalNames = professionalNames;
        }

        public String getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(String checkUserId) {
            this.checkUserId = checkUserId;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public int getPlanLoop() {
            return planLoop;
        }

        public void setPlanLoop(int planLoop) {
            this.planLoop = planLoop;
        }

        public String getCheckIllustrate() {
            return checkIllustrate;
        }

        public void setCheckIllustrate(String checkIllustrate) {
            this.checkIllustrate = checkIllustrate;
        }
    }

    public static class QualityStandardListDTO {

        /**
         * Field named isArrow with accessors isArrow() and setArrow, so the bean property is
         * "arrow" while the field name is "isArrow". A mapper that works by field and one that
         * works by property would use different keys. It is false until setArrow is called.
         */
        private boolean isArrow;
        private String standardId;
        private String standardName;
        /**
         * Rules that belong to this standard only. It is null unless set, distinct from an empty
         * list.
         */
        private List<QualityStandardRuleListDTO> qualityStandardRuleList;

        public boolean isArrow() {
            return isArrow;
        }

        public void setArrow(boolean arrow) {
            isArrow = arrow;
        }

        public String getStandardId() {
            return standardId;
        }

        public void setStandardId(String standardId) {
            this.standardId = standardId;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public List<QualityStandardRuleListDTO> getQualityStandardRuleList() {
            return qualityStandardRuleList;
        }

        public void setQualityStandardRuleList(List<QualityStandardRuleListDTO> qualityStandardRuleList) {
            this.qualityStandardRuleList = qualityStandardRuleList;
        }

        /**
         * Leaf of the tree: one rule id paired with its text, with no link back to the parent
         * standard other than its place in the list.
         */
        public static class QualityStandardRuleListDTO {

            private String standardRuleId;
            private String standardRule;

            public String getStandardRuleId() {
                return standardRuleId;
            }

            public void setStandardRuleId(String standardRuleId) {
                this.standardRuleId = standardRuleId;
            }

            public String getStandardRule() {
                return standardRule;
            }

            public void setStandardRule(String standardRule) {
                this.standardRule = standardRule;
            }
        }
    }
}
