/*
 * Static helpers only; the private constructor prevents instances.
 */
package com.dd2007.app.wuguanbang2022.app.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 线程切换
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * 请求在 io 线程执行，订阅时显示加载框，结束(成功、失败或取消)时在主线程关闭
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        // The first subscribeOn, nearest the source, wins, so the request runs on io. The second
        // subscribeOn makes doOnSubscribe run on the main thread, where showLoading can touch
        // views. doFinally hides the loading view after completion, error or dispose.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }
}
