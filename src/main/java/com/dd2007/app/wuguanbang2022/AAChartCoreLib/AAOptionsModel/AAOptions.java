/*
 * Every part object is created together with the options, so callers can write
 * options.legend.align without null checks. colors, series and touchEventEnabled start as null
 * until aa_toAAOptions sets them.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel;

/**
 * The full set of chart options the chart view draws from. AAChartModel.aa_toAAOptions() fills
 * every part, so callers may change a part (e.g. xAxis.gridLineDashStyle, legend.align) before
 * drawing.
 */
public class AAOptions {
    public AAChart chart = new AAChart();
    public AASubtitle subtitle = new AASubtitle();
    public AAXAxis xAxis = new AAXAxis();
    public AAYAxis yAxis = new AAYAxis();
    public AATooltip tooltip = new AATooltip();
    public AAPlotOptions plotOptions = new AAPlotOptions();
    public AALegend legend = new AALegend();
    // 颜色主题，纯色字符串或渐变色 map
    public Object[] colors;
    /**
     * AAChartView uses only entries that are AASeriesElement; its checks skip any other kind.
     */
    public Object[] series;
    public Boolean touchEventEnabled;
}
