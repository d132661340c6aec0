/*
 * Filled by AAChartView.moveOverPoint and passed to the callback. category stays null when neither
 * the data pair nor the x axis supplies one.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator;

/**
 * What the chart reports when a finger moves over a point: the series name, the point's category
 * and value, and the point's index in its series.
 */
public class AAMoveOverEventMessageModel {
    public String name;
    public String category;
    public Object y;
    public int index;
}
