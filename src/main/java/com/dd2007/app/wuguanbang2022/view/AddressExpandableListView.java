/*
 * Smooth-scrolls to a child item given group and child indices, by counting the flat list rows
 * that the groups above it take up in their current expansion state.
 */
package com.dd2007.app.wuguanbang2022.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 按分组及展开状态计算列表位置并滚动
 */
public class AddressExpandableListView extends ExpandableListView {
    public AddressExpandableListView(Context context) {
        super(context);
    }

    public AddressExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AddressExpandableListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 调整y的偏移量，基于get总数的偏移量
     *
     * @param group         分组位置
     * @param childPosition 分组内子项位置
     */
    public void scroll(int group, int childPosition) {
        // Each earlier group adds one header row, plus its children when expanded. Example: group
        // 0 has 3 children and is expanded, group 1 has 2 and is collapsed; scroll(2, 1) counts 4
        // then 5, adds 1 for group 2's header to get 6, and scrolls to 7, the second child of
        // group 2.
        int count = 0;
        for (int i = 0; i < group; i++) {
            count++;
            if (this.isGroupExpanded(i)) {
                // 加上该分组的数目
                ExpandableListAdapter expandableListAdapter = this.getExpandableListAdapter();
                count += expandableListAdapter.getChildrenCount(i);
            }
        }
        // 调整y点偏移量
        count += 1;
        super.smoothScrollToPosition(count + childPosition);
    }


}
