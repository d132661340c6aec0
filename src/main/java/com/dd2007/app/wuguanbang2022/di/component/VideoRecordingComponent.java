/*
 * Declares injection for VideoRecordingActivity, which lives in the open_gl_video.ui package
 * rather than mvp.ui; the builder still takes a VideoRecordingContract.View and the AppComponent.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.VideoRecordingContract;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.jess.arms.di.component.AppComponent;

public interface VideoRecordingComponent {
    
    void inject(VideoRecordingActivity activity);
    
    interface Builder {
        
        VideoRecordingComponent.Builder view(VideoRecordingContract.View view);
        
        VideoRecordingComponent.Builder appComponent(AppComponent appComponent);
        
        VideoRecordingComponent build();
    }
}
