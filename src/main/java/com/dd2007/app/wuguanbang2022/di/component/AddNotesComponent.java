/*
 * Injects AddNotesActivity; the Builder takes an AddNotesContract view and the app-wide
 * AppComponent by chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddNotesContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes.AddNotesActivity;
import com.jess.arms.di.component.AppComponent;

public interface AddNotesComponent {
    void inject(AddNotesActivity activity);

    interface Builder {
        Builder view(AddNotesContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddNotesComponent build();
    }
}
