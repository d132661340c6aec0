package me.jessyan.rxerrorhandler.handler;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for the rx error handler's subscriber: an Observer whose onError goes to the
 * {@link RxErrorHandler} (and so to the app's ResponseErrorListener). Subclasses write onNext, and
 * call super.onError when they override onError.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mHandler;

    /**
     * @throws NullPointerException when {@code rxErrorHandler} is null (a presenter whose
     *                              mErrorHandler was never injected)
     */
    public ErrorHandleSubscriber(@NonNull RxErrorHandler rxErrorHandler) {
        if (rxErrorHandler == null) {
            throw new NullPointerException("rxErrorHandler == null");
        }
        this.mHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        mHandler.handleError(t);
    }
}
