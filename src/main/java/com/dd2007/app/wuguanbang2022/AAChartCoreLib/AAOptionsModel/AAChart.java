/*
 * Filled by AAChartModel.aa_toAAOptions from chartType, zoomType and scrollablePlotArea; each
 * stays null when the model left it unset.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel;

/**
 * Chart part of the options: its type ("pie", "line", "column"...), zoom and scrolling area.
 */
public class AAChart {
    public String type;
    public String zoomType;
    public AAScrollablePlotArea scrollablePlotArea;
}
