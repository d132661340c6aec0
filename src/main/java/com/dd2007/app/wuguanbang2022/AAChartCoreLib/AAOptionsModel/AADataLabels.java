/*
 * Chained setters each set one field and return this. The result is attached to a series through
 * AASeriesElement.dataLabels. Fields never set stay null.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel;

/**
 * Labels drawn on the data points; format is a template such as "{point.name}", and useHTML lets
 * it carry html spans.
 */
public class AADataLabels {
    public Boolean enabled;
    public Boolean useHTML;
    public String format;

    public AADataLabels enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    public AADataLabels useHTML(Boolean prop) {
        useHTML = prop;
        return this;
    }

    public AADataLabels format(String prop) {
        format = prop;
        return this;
    }
}
