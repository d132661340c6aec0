/*
 * Pairs a project id with its name in a plain holder that does no checks, so either field stays
 * null until set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 门禁绑定可选的项目。
 */
public class AccessBindingProjectEntity {

    private String projectId;
    private String projectName;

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
}
