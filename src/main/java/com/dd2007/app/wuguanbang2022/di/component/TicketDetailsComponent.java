/*
 * Declares injection for TicketDetailsActivity: the nested builder is handed the
 * TicketDetailsContract.View and the AppComponent, and build() produces the component used to
 * inject it.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.TicketDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.TicketDetailsActivity;
import com.jess.arms.di.component.AppComponent;

public interface TicketDetailsComponent {
    
    void inject(TicketDetailsActivity activity);
    
    interface Builder {
        
        TicketDetailsComponent.Builder view(TicketDetailsContract.View view);
        
        TicketDetailsComponent.Builder appComponent(AppComponent appComponent);
        
        TicketDetailsComponent build();
    }
}
