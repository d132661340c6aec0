/*
 * An expandable list measured at its full content height, so it can sit inside a scrolling parent
 * and show every row.
 */
package com.dd2007.app.wuguanbang2022.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class MyExpandList extends ExpandableListView
{

  public MyExpandList(Context context) {
    super(context);
  }

  public MyExpandList(Context context, AttributeSet attrs,int defStyle)
  {
    super(context, attrs, defStyle);
  }

  public MyExpandList(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Shifting right by two keeps the size inside MeasureSpec's size bits, since the top two bits
   * hold the mode; AT_MOST lets the list take whatever height its rows need.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // 高度取全部内容，以便嵌套在滚动布局中完整显示
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
