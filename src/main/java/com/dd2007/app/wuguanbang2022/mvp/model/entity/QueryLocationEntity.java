/*
 * Wraps the task list. Each map is read by its string keys, so a missing key yields null, and the
 * list itself is null when the data sets no tasks.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;
import java.util.Map;

/**
 * Tasks found at a scanned point; each task map holds "key" (task id) and "value" (task type).
 */
public class QueryLocationEntity {

    private List<Map<String, String>> tasks;

    public List<Map<String, String>> getTasks() {
        return tasks;
    }

    public void setTasks(List<Map<String, String>> tasks) {
        this.tasks = tasks;
    }
}
