/*
 * Service built on BaseService whose required init hook is deliberately left empty.
 */
package com.dd2007.app.wuguanbang2022.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {

    @Override
    public void init() {
    }
}
