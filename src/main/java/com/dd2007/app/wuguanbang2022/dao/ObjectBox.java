/*
 * Holds one process-wide ObjectBox store and hands out typed boxes for login, user and project
 * entities from it. init must run before get or any box getter. If building the store throws, init
 * calls PathUtil.delete on the objectbox path and builds again only when that call returns true.
 * deleteDataBase closes the store and removes its files.
 */
package com.dd2007.app.wuguanbang2022.dao;

import android.content.Context;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.LoginEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MyObjectBox;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.PathUtil;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

public class ObjectBox {

    /**
     * Shared store, null until a build in init succeeds; deleteDataBase leaves it pointing at the
     * closed store.
     */
    private static BoxStore mBoxStore;

    public static void init(Context context) {
        try {
            BoxStoreBuilder boxStoreBuilder = MyObjectBox.builder();
            boxStoreBuilder.androidContext(context.getApplicationContext());
            mBoxStore = boxStoreBuilder.build();
        } catch (Exception e) {
            //如果发生异常 则删除文件 重新生成一个
            if (PathUtil.getInstance().delete(context, "objectbox/", "objectbox")) {
                BoxStoreBuilder boxStoreBuilder = MyObjectBox.builder();
                boxStoreBuilder.androidContext(context.getApplicationContext());
                mBoxStore = boxStoreBuilder.build();
            }
        }
    }

    public static BoxStore get() {
        return mBoxStore;
    }


    /**
     * 清空数据库
     */
    public static void deleteDataBase() {
        // The store is closed before its files are deleted; mBoxStore is not reset here, so init
        // must run again before any box is requested.
        mBoxStore.close();
        mBoxStore.deleteAllFiles();
    }

    public static Box<LoginEntity> getLogin() {
        final BoxStore boxStore = get();
        // Only getLogin returns null when DataTool.isNotEmpty rejects the store; getUser and
        // getProject call boxFor directly on whatever get returns.
        if (DataTool.isNotEmpty(boxStore)) {
            return boxStore.boxFor(LoginEntity.class);
        }
        return null;
    }

    public static Box<UserEntity> getUser() {
        return get().boxFor(UserEntity.class);
    }

    //项目选择
    public static Box<ProjectEntity> getProject() {
        return get().boxFor(ProjectEntity.class);
    }
}
