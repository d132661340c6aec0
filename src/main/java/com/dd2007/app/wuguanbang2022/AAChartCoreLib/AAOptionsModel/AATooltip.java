/*
 * Set from AAChartModel.tooltipValueSuffix; null when unset.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel;

/**
 * Tooltip: text put after each value, e.g. a unit.
 */
public class AATooltip {
    public String valueSuffix;
}
