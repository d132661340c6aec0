/*
 * Declares the component for NotesActivity; its builder takes a NotesContract.View and the
 * AppComponent, and build() returns it.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.NotesContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes.NotesActivity;
import com.jess.arms.di.component.AppComponent;

public interface NotesComponent {
    void inject(NotesActivity activity);

    interface Builder {
        Builder view(NotesContract.View view);
        Builder appComponent(AppComponent appComponent);
        NotesComponent build();
    }
}
