/*
 * A GridView that reports the height of all its rows, so it shows every item without scrolling
 * itself.
 */
package com.dd2007.app.wuguanbang2022.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class LabelGridView extends GridView {

    public LabelGridView(Context context, AttributeSet attrs) {    
        super(context, attrs);  
    }  

    public LabelGridView(Context context) {    
        super(context);   
    }  

    @Override    
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // A huge AT_MOST height lets the grid take all the height its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,    
                        MeasureSpec.AT_MOST);    
        super.onMeasure(widthMeasureSpec, expandSpec);    
    }  
}
