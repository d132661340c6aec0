/*
 * Holds one shared Handler on the main looper and uses it to run submitted Runnables on the main
 * thread.
 */
package com.dd2007.app.wuguanbang2022.open_gl_video.client;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class CallbackDelivery {

    private static CallbackDelivery instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    // Runs callbacks on the main thread
    private final Executor mCallbackPoster = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    };

    private CallbackDelivery() {
    }

    /**
     * The instance is created lazily on the first call and then reused.
     */
    public static CallbackDelivery getInstance () {
        if(instance == null) {
            instance = new CallbackDelivery();
        }
        return instance;
    }

    public void post(Runnable runnable) {
        // The runnable is always queued on the main looper and runs later, even when post is
        // called from the main thread.
        mCallbackPoster.execute(runnable);
    }
}
