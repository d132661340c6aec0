/*
 * Supplies SuggestionsActivity with its dependencies through a component built from a
 * SuggestionsActivityContract.View and the AppComponent, whose inject(activity) is then called
 * with that screen.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.SuggestionsActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice.SuggestionsActivity;
import com.jess.arms.di.component.AppComponent;

public interface SuggestionsActivityComponent {
    
    void inject(SuggestionsActivity activity);
    
    interface Builder {
        
        /**
         * The setter returns the builder for chaining.
         */
        SuggestionsActivityComponent.Builder view(SuggestionsActivityContract.View view);
        
        SuggestionsActivityComponent.Builder appComponent(AppComponent appComponent);
        
        SuggestionsActivityComponent build();
    }
}
