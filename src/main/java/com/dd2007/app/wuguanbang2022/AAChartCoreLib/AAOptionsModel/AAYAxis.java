/*
 * All three fields are copied from AAChartModel's y-axis settings; unset ones stay null.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel;

/**
 * Y axis line, grid lines and whether its labels may show decimals.
 */
public class AAYAxis {
    public Number lineWidth;
    public Number gridLineWidth;
    public Boolean allowDecimals;
}
