/*
 * A TextView keeps the last AAOptions passed to aa_drawChartWithChartOptions and shows a one-line
 * summary of them. It forwards a load event, and point moves requested through moveOverPoint, to
 * the public callBack. moveOverPoint works from the stored options, so it reports nothing before
 * the first draw. A callback set after a draw misses that draw's load event.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AAOptions;

/**
 * Plain stand-in for the chart renderer (a WebView running a JS chart library, not rebuilt here):
 * it keeps the options it was given, tells its callback when a chart is "loaded" and when a point
 * is moved over, and shows only a one-line placeholder text instead of the chart.
 */
public class AAChartView extends TextView {

    /**
     * Callback of the chart: chartViewDidFinishLoad after each draw, chartViewMoveOverEventMessage
     * when a point is touched (only with touchEventEnabled).
     */
    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }

    /**
     * Public and may be null; every event checks it first, and events raised while it is null are
     * dropped.
     */
    public AAChartViewCallBack callBack;

    private AAOptions options;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#333333"));
        // 16 dp converted to pixels. On a density-3 screen that is 48 px on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * 根据 options 绘制图表：keeps them, shows the placeholder and reports the load to callBack.
     */
    public void aa_drawChartWithChartOptions(AAOptions options) {
        this.options = options;
        // Text is built before the callback runs, so chartViewDidFinishLoad already sees the new
        // summary and getOptions returns the new options.
        setText(placeholder(options));
        if (callBack != null) {
            callBack.chartViewDidFinishLoad(this);
        }
    }

    /**
     * The options last drawn, null before the first draw.
     */
    public AAOptions getOptions() {
        return options;
    }

    /**
     * Stands in for a finger moving over a point of the chart: reports the point at pointIndex of
     * the series at seriesIndex to callBack. Nothing is reported when the chart has no such point,
     * touch events are off or no callback is set; returns whether a message went out.
     */
    public boolean moveOverPoint(int seriesIndex, int pointIndex) {
        // The checks run in this order so the array reads below cannot go out of range. Because
        // series is an Object array, an entry that is not an AASeriesElement is refused as well.
        if (options == null || callBack == null || !Boolean.TRUE.equals(options.touchEventEnabled)
                || options.series == null || seriesIndex < 0 || seriesIndex >= options.series.length
                || !(options.series[seriesIndex] instanceof AASeriesElement)) {
            return false;
        }
        AASeriesElement element = (AASeriesElement) options.series[seriesIndex];
        // A series without data, or an index outside it, sends no message.
        if (element.data == null || pointIndex < 0 || pointIndex >= element.data.length) {
            return false;
        }
        AAMoveOverEventMessageModel message = new AAMoveOverEventMessageModel();
        message.name = element.name;
        message.index = pointIndex;
        Object point = element.data[pointIndex];
        // 数据点为 [name, value] 或单个数值
        if (point instanceof Object[] && ((Object[]) point).length >= 2) {
            message.category = String.valueOf(((Object[]) point)[0]);
            message.y = ((Object[]) point)[1];
        } else {
            message.y = point;
        }
        // When the x axis has a label at this index, it replaces any name taken from the pair.
        String[] categories = options.xAxis.categories;
        if (categories != null && pointIndex < categories.length) {
            message.category = categories[pointIndex];
        }
        callBack.chartViewMoveOverEventMessage(this, message);
        return true;
    }

    /**
     * The subtitle, else the first series' name, with the number of points, e.g. "结算金额 (12)".
     */
    private static String placeholder(AAOptions options) {
        if (options == null) {
            return "";
        }
        String text = options.subtitle.text;
        int points = 0;
        if (options.series != null && options.series.length > 0 && options.series[0] instanceof AASeriesElement) {
            AASeriesElement first = (AASeriesElement) options.series[0];
            // A non-empty subtitle wins. A null or empty subtitle falls back to the first series'
            // name.
            if (text == null || text.isEmpty()) {
                text = first.name;
            }
            points = first.data == null ? 0 : first.data.length;
        }
        // A null subtitle with a first series "Sales" of 12 points gives "Sales (12)". Options
        // with no series give " (0)".
        return (text == null ? "" : text) + " (" + points + ")";
    }
}
