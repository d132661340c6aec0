/*
 * Groups two EmployeeDTO lists, departments and people, in one result. Either list is null until
 * set, so check both before iterating.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * Departments and employees found under a department or by a search.
 */
public class UserSearchEntity {

    private List<EmployeeDTO> dept;
    private List<EmployeeDTO> employee;

    public List<EmployeeDTO> getDept() {
        return dept;
    }

    public void setDept(List<EmployeeDTO> dept) {
        this.dept = dept;
    }

    public List<EmployeeDTO> getEmployee() {
        return employee;
    }

    public void setEmployee(List<EmployeeDTO> employee) {
        this.employee = employee;
    }
}
