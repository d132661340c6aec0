/*
 * Settings are gathered by chained setters, each storing one field and returning this.
 * aa_toAAOptions then copies every field into a fresh AAOptions. When gradientColorEnable is TRUE,
 * colours are turned into gradient maps on the way. Any field never set stays null in the options.
 * Each call builds new options, but the arrays and objects passed in are shared with them, so
 * changing one later also changes options already built.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator;

import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AATools.AAGradientColor;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AATools.AALinearGradientDirection;

/**
 * Chart settings in one flat model, set by chained calls, e.g.
 * new AAChartModel().chartType("column").categories(...).series(...). aa_toAAOptions() turns it
 * into the AAOptions that the chart view draws; a setter called twice keeps the last value.
 */
public class AAChartModel {
    private String chartType;
    private String[] categories;
    private Boolean gradientColorEnable;
    private Boolean dataLabelsEnabled;
    private String animationType;
    private Number animationDuration;
    /**
     * Entries are normally colour strings; gradientColors passes entries of any other type through
     * unchanged.
     */
    private Object[] colorsTheme;
    private Number borderRadius;
    private Number markerRadius;
    private String markerSymbolStyle;
    private Number yAxisLineWidth;
    private Number yAxisGridLineWidth;
    private Boolean yAxisAllowDecimals;
    private Number xAxisGridLineWidth;
    private String zoomType;
    private String subtitle;
    private String subtitleAlign;
    private String tooltipValueSuffix;
    private Boolean touchEventEnabled;
    private Boolean legendEnabled;
    private AAScrollablePlotArea scrollablePlotArea;
    /**
     * Handed to the options as the same array, and AAChartView reads its entries by index for its
     * summary text and move-over messages.
     */
    private AASeriesElement[] series;

    /**
     * 图表类型：pie 饼图、line 折线图、column 柱状图
     */
    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    /**
     * x 轴上的文字
     */
    public AAChartModel categories(String[] prop) {
        categories = prop;
        return this;
    }

    /**
     * true turns each theme colour into a top-to-bottom gradient fading to 10% opacity.
     */
    public AAChartModel gradientColorEnable(Boolean prop) {
        gradientColorEnable = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel animationType(String prop) {
        animationType = prop;
        return this;
    }

    public AAChartModel animationDuration(Number prop) {
        animationDuration = prop;
        return this;
    }

    /**
     * Series colours in order, e.g. "#4993EC".
     */
    public AAChartModel colorsTheme(Object[] prop) {
        colorsTheme = prop;
        return this;
    }

    /**
     * 柱状图圆角
     */
    public AAChartModel borderRadius(Number prop) {
        borderRadius = prop;
        return this;
    }

    public AAChartModel markerRadius(Number prop) {
        markerRadius = prop;
        return this;
    }

    public AAChartModel markerSymbolStyle(String prop) {
        markerSymbolStyle = prop;
        return this;
    }

    public AAChartModel yAxisLineWidth(Number prop) {
        yAxisLineWidth = prop;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Number prop) {
        yAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel yAxisAllowDecimals(Boolean prop) {
        yAxisAllowDecimals = prop;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Number prop) {
        xAxisGridLineWidth = prop;
        return this;
    }

    /**
     * 缩放方向，如 "x"
     */
    public AAChartModel zoomType(String prop) {
        zoomType = prop;
        return this;
    }

    public AAChartModel subtitle(String prop) {
        subtitle = prop;
        return this;
    }

    public AAChartModel subtitleAlign(String prop) {
        subtitleAlign = prop;
        return this;
    }

    public AAChartModel tooltipValueSuffix(String prop) {
        tooltipValueSuffix = prop;
        return this;
    }

    /**
     * Whether the chart reports touches (move-over messages) to the view's callback.
     */
    public AAChartModel touchEventEnabled(Boolean prop) {
        touchEventEnabled = prop;
        return this;
    }

    /**
     * 是否显示图底下面的分类
     */
    public AAChartModel legendEnabled(Boolean prop) {
        legendEnabled = prop;
        return this;
    }

    /**
     * Null leaves the chart without a scrolling area.
     */
    public AAChartModel scrollablePlotArea(AAScrollablePlotArea prop) {
        scrollablePlotArea = prop;
        return this;
    }

    public AAChartModel series(AASeriesElement[] prop) {
        series = prop;
        return this;
    }

    /**
     * Builds the options from this model; each setting goes to its part of the options (chart,
     * subtitle, axes, tooltip, plotOptions, legend, colors, series). The arrays are shared, not
     * copied.
     */
    public AAOptions aa_toAAOptions() {
        // A new AAOptions already holds every part object, so the assignments below never meet a
        // null part.
        AAOptions options = new AAOptions();

        options.chart.type = chartType;
        options.chart.zoomType = zoomType;
        options.chart.scrollablePlotArea = scrollablePlotArea;

        options.subtitle.text = subtitle;
        options.subtitle.align = subtitleAlign;

        options.xAxis.categories = categories;
        options.xAxis.gridLineWidth = xAxisGridLineWidth;

        options.yAxis.lineWidth = yAxisLineWidth;
        options.yAxis.gridLineWidth = yAxisGridLineWidth;
        options.yAxis.allowDecimals = yAxisAllowDecimals;

        options.tooltip.valueSuffix = tooltipValueSuffix;

        options.plotOptions.animationType = animationType;
        options.plotOptions.animationDuration = animationDuration;
        options.plotOptions.dataLabelsEnabled = dataLabelsEnabled;
        options.plotOptions.markerRadius = markerRadius;
        options.plotOptions.markerSymbolStyle = markerSymbolStyle;
        options.plotOptions.borderRadius = borderRadius;

        options.legend.enabled = legendEnabled;

        // Only Boolean.TRUE enables gradients; null or FALSE pass colorsTheme through as the same
        // array. Example: TRUE with {"#4993EC"} gives a one-element array holding a gradient map.
        options.colors = Boolean.TRUE.equals(gradientColorEnable) ? gradientColors(colorsTheme) : colorsTheme;
        options.series = series;
        options.touchEventEnabled = touchEventEnabled;
        return options;
    }

    /**
     * Each plain "#RRGGBB" (or "#AARRGGBB") colour becomes a gradient from the colour at the top to
     * the same colour at 10% opacity at the bottom; anything else is kept as it is.
     */
    private static Object[] gradientColors(Object[] colors) {
        // A null theme stays null, so options.colors remains unset.
        if (colors == null) {
            return null;
        }
        // Writes to a new array, so the model keeps its plain colours and calling aa_toAAOptions
        // again converts them again.
        Object[] gradients = new Object[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // Each entry starts as a copy. Non-strings and strings hexRgb rejects stay as they
            // are.
            gradients[i] = colors[i];
            if (colors[i] instanceof String) {
                String rgb = hexRgb((String) colors[i]);
                if (rgb != null) {
                    // "#4993EC" becomes a ToBottom gradient with stops [0, "#4993EC"] and [1,
                    // "rgba(73,147,236,0.1)"].
                    gradients[i] = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom,
                            (String) colors[i], "rgba(" + rgb + ",0.1)");
                }
            }
        }
        return gradients;
    }

    /**
     * "#4993EC" or "#FF4993EC" gives "73,147,236"; other text gives null.
     */
    private static String hexRgb(String color) {
        // Takes only "#" followed by 6 or 8 characters. "#FFF", "red" and "rgb(1,2,3)" return
        // null.
        if (!color.startsWith("#") || (color.length() != 7 && color.length() != 9)) {
            return null;
        }
        // Keeps the last six characters, so the alpha pair of an 8-digit colour is dropped:
        // "#FF4993EC" becomes "4993EC".
        String hex = color.substring(color.length() - 6);
        try {
            // "4993EC" parses to 0x4993EC. Shifting right by 16 gives 0x49 = 73, shifting by 8 and
            // masking gives 0x93 = 147, and the low byte is 0xEC = 236.
            int value = Integer.parseInt(hex, 16);
            return ((value >> 16) & 0xFF) + "," + ((value >> 8) & 0xFF) + "," + (value & 0xFF);
        } catch (NumberFormatException e) {
            // Characters that are not hex digits, as in "#GGGGGG", end up here and leave the
            // colour without a gradient.
            return null;
        }
    }
}
