/*
 * Built with chained setters that return this, then passed to AAChartModel.scrollablePlotArea. The
 * model puts this same object into options.chart, so later changes to it show in those options
 * too.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel;

/**
 * Lets a wide chart scroll sideways: the plot is at least minWidth wide, and scrollPositionX
 * (0 left edge to 1 right edge) is where it starts.
 */
public class AAScrollablePlotArea {
    public Number minWidth;
    public Number scrollPositionX;

    public AAScrollablePlotArea minWidth(Number prop) {
        minWidth = prop;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Number prop) {
        scrollPositionX = prop;
        return this;
    }
}
