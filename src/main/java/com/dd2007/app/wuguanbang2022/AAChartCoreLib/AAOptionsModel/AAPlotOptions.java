/*
 * Each field is copied from the AAChartModel setting of the same name and stays null when that
 * setting was never made.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel;

/**
 * Settings shared by all series: animation, data labels, point markers and column corners.
 */
public class AAPlotOptions {
    public String animationType;
    public Number animationDuration;
    public Boolean dataLabelsEnabled;
    public Number markerRadius;
    // 折线点样式，如 "innerBlank"
    public String markerSymbolStyle;
    public Number borderRadius;
}
