/*
 * categories also label points in AAChartView move-over messages; only callers set
 * gridLineDashStyle.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel;

/**
 * X axis: category labels and grid lines ("Dash" draws them dashed).
 */
public class AAXAxis {
    public String[] categories;
    public Number gridLineWidth;
    public String gridLineDashStyle;
}
