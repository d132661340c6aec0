/*
 * Carries an action name in type and a nested DataBean that holds only a project id. A handler
 * branches on the type string and then reads data, which is null unless set, before asking it for
 * projectId.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A call from the mini program: the action in type and its argument in data.
 */
public class UniBaseResponse {

    private String type;
    private DataBean data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be built without an outer UniBaseResponse instance.
     */
    public static class DataBean {

        private String projectId;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }
    }
}
