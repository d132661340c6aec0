/*
 * AAChartModel fills only enabled. symbolRadius, align and itemMarginTop are set afterwards on
 * options.legend through chained setters that return this.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel;

/**
 * Legend under the chart.
 */
public class AALegend {
    public Boolean enabled;
    // 图例标记圆角，0 为方形
    public Number symbolRadius;
    public String align;
    public Number itemMarginTop;

    public AALegend symbolRadius(Number prop) {
        symbolRadius = prop;
        return this;
    }

    public AALegend align(String prop) {
        align = prop;
        return this;
    }

    public AALegend itemMarginTop(Number prop) {
        itemMarginTop = prop;
        return this;
    }
}
