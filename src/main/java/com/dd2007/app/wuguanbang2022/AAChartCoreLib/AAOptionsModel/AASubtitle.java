/*
 * A non-empty text also becomes the summary line shown by AAChartView.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel;

/**
 * Subtitle text and its alignment ("left", "center", "right").
 */
public class AASubtitle {
    public String text;
    public String align;
}
