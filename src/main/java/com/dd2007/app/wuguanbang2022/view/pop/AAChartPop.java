/*
 * Shows a popup with a title and one chart built from a list of ChargingPowerEntity readings. Type
 * 1 gives a ring-shaped pie with percentage labels, type 2 a line chart that scrolls sideways once
 * there are more than 15 points, and type 3 a column chart. The four-argument constructor sets the
 * layout and title, makes the background dismiss the popup, and hands the list to initChartModel.
 * initChartModel turns each entry's time and power into a category and a data point, builds an
 * AAChartModel, converts it to AAOptions, applies per-type tweaks and draws the result. The
 * one-argument constructor sets no content.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AAChartView;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AATools.AAGradientColor;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AATools.AALinearGradientDirection;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingPowerEntity;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 图表 pop（饼图、折线图、柱状图）
 */

public class AAChartPop extends BasePopupWindow {
    public AAChartPop(Context context) {
        super(context);
        List<ChargingPowerEntity> powerEntities = new ArrayList<>();
    }

    /**
     * title fills the header text and type selects the chart kind; powerEntities must not be null,
     * since initChartModel reads its size at once.
     */
    public AAChartPop(Context context, List<ChargingPowerEntity> powerEntities, String title, int type) {
        super(context);
        List<ChargingPowerEntity> powerEntityList = new ArrayList<>();
        init(context, powerEntities, title, type);
    }

    private void init(Context context, List<ChargingPowerEntity> powerEntityList, String title, int type) {
        setContentView(R.layout.pop_aa_chart);
        AAChartView aaChartView = (AAChartView) findViewById(R.id.pop_aachart_view);
        TextView txtChartTitle = (TextView) findViewById(R.id.txt_chart_title);
        RelativeLayout rlBg = (RelativeLayout) findViewById(R.id.rl_chartpop_bg);
        txtChartTitle.setText(title);

        // The background layout closes the popup when tapped.
        rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        initChartModel(aaChartView, powerEntityList, type);
    }

    private void initChartModel(AAChartView aaChartView, List<ChargingPowerEntity> powerEntities, int type) {
        // Each data point is a two-element array of time label and power value, in list order, and
        // the same times fill categories for the x axis; an empty list gives empty arrays and an
        // empty chart.
        Object[] objects = new Object[powerEntities.size()];
        int integer = 0;
        int width = 0;
        AAScrollablePlotArea aaScrollablePlotArea = null;
        String typeName = "";
        String formatDetail = "";

        String[] categories = new String[powerEntities.size()];
        for (int i = 0; i < powerEntities.size(); i++) {
            categories[i] = powerEntities.get(i).getTime();
            // Power passes through DataTool.isNotStringEmpty with "0" as its fallback argument and
            // then Double.parseDouble, which throws NumberFormatException on text that is not a
            // number; for example "12.5" becomes 12.5.
            objects[i] = new Object[]{powerEntities.get(i).getTime(),
                    Double.parseDouble(DataTool.isNotStringEmpty(powerEntities.get(i).getPower(), "0"))};
        }
        // Any type other than 1, 2 or 3 leaves typeName and formatDetail empty and sets no
        // scrollable area.
        if (type == 1) {
            typeName = "pie";
            formatDetail = "<span style=color:#333333;font-weight:thin;font-size:12px>{point.name}</span> <br> <span style=color:#333333;font-weight:bold;font-size:16px>{point.percentage:.2f}</span><span style=color:#333333;font-weight:thin;font-size:16px=>%</span>";
        } else if (type == 2) {
            // 数据多于 15 条时可横向滚动
            if (powerEntities.size() > 15) {
                // Past 15 points each point adds 30 to the minimum plot width, so 20 points give
                // 600; with 15 or fewer the width stays 0 and scrolling is not forced.
                width = 30 * powerEntities.size();
            } else {
                width = 0;
            }
            // scrollPositionX 0 opens the scrollable plot at its left edge.
            aaScrollablePlotArea = new AAScrollablePlotArea().minWidth(width).scrollPositionX(0f);
            typeName = "line";
        } else if (type == 3) {
            typeName = "column";
        }

        Map linearGradient1 = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "rgba(73,147,236,0.6)",
                "rgba(73,147,236,0.1)"
        );


        // integer is 0 here, so the animation duration and the y-axis grid line width are both 0.
        // The power subtitle is left out for the pie, and the legend is hidden only for the line
        // chart. The single series uses innerSize 60% to hollow the pie into a ring, and its
        // labels use the HTML in formatDetail, which is empty for line and column charts.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType(typeName)
                .categories(categories)
                .gradientColorEnable(true) //开启渐变色
                .dataLabelsEnabled(true)
                .animationType("")
                .colorsTheme(new String[]{"#FF4993EC", "#00D476", "#FC8D02", "#F66353"})
                .markerRadius(2)
                .yAxisLineWidth(1)
                .animationDuration(integer)
                .zoomType("x")
                .markerSymbolStyle("innerBlank")
                .yAxisAllowDecimals(true)
                .subtitle(type == 1 ? "" : "功率（w）")
                .tooltipValueSuffix("w")
                .subtitleAlign("left")
                .xAxisGridLineWidth(1)
                .yAxisGridLineWidth(integer)
                .touchEventEnabled(false)
                .legendEnabled(!(type == 2))
                .colorsTheme(new String[]{
                        "#4993EC",
                        "#00D476",
                        "#FC8D02",
                        "#F66353",
                })
                .scrollablePlotArea(aaScrollablePlotArea)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                //巨坑，注意是 innerSize 不是 innerRadius
                                .innerSize("60%")
                                .size(130)
                                .name("功率")
                                .fillOpacity(0.3)
                                .lineWidth(0.5)
                                .dataLabels(new AADataLabels()
                                        // 数据标签
                                        .enabled(true)
                                        // 设置支持html
                                        .useHTML(true)
                                        // 格式化数据标签显示样式
                                        .format(formatDetail)
                                )
                                .fillColor(linearGradient1)
                                .data(objects),
                });
        // Per-type changes go onto the converted options before drawing: dashed x-axis grid lines
        // for the line chart, or for the other types a centered legend with symbol radius 0 and a
        // top item margin of 20.
        AAOptions aaOptions = aaChartModel.aa_toAAOptions();
        if (type == 2) {
            aaOptions.xAxis.gridLineDashStyle = "Dash";
        } else {
            aaOptions.legend.symbolRadius(integer);
            aaOptions.legend.align("center");
            aaOptions.legend.itemMarginTop(20);
        }
        aaChartView.aa_drawChartWithChartOptions(aaOptions);

    }
}
