/*
 * Renders one chart card per IconListDTO, with a title, an optional bracketed subtitle, a
 * clickable subtitle link and an AAChartView. initChartModel turns the item's name/value list into
 * categories and data points. It then picks a pie, line or column chart by item type, converts the
 * model to AAOptions, adjusts axis or legend settings and draws the chart. Any exception while
 * building the chart is caught in convert, so a bad item leaves that card's chart undrawn instead
 * of crashing the list.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AAChartView;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AATools.AAGradientColor;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AATools.AALinearGradientDirection;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.IconListDTO;
import com.rwl.utilstool.DataTool;

import java.util.Map;

/**
 * Implements AAChartViewCallBack, although both callback methods below do nothing.
 */
public class AnalysisRechargeChartViewAdapter extends BaseQuickAdapter<IconListDTO, BaseViewHolder> implements AAChartView.AAChartViewCallBack {

    public AnalysisRechargeChartViewAdapter(Context context) {
        super(R.layout.adapter_analysis_recharge_chart_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconListDTO item) {

        helper.setText(R.id.txt_recharge_chart_view, item.getTitle());
        // The end text is always set with brackets, then shown only when the subtitle is
        // non-empty.
        helper.setText(R.id.txt_recharge_chart_view_end, "(" + item.getSubtitle() + ")");
        helper.setGone(R.id.txt_recharge_chart_view_end, DataTool.isNotEmpty(item.getSubtitle()) );
        // The subtitle view's visibility is set twice, and the second call, based on whether
        // getSubtitleVOList is non-empty, is the one that stands.
        helper.setText(R.id.txt_recharge_chart_view_subtitle, DataTool.isNotStringEmpty(item.getSubtitleName()) );
        helper.setGone(R.id.txt_recharge_chart_view_subtitle, DataTool.isNotEmpty(item.getSubtitleName()) );
        helper.setGone(R.id.txt_recharge_chart_view_subtitle, DataTool.isNotEmpty(item.getSubtitleVOList()) );

        // Lets the host react to taps on the subtitle, for example to open the sub-list.
        helper.addOnClickListener(R.id.txt_recharge_chart_view_subtitle);

        // Catches failures such as a null value list or a value string that is not a number, which
        // Double.parseDouble rejects.
        try {
            AAChartView aaChartView = (AAChartView)helper.getView(R.id.aachart_view);
            initChartModel(aaChartView,item);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and draws the chart for one item; it needs getIconValueVOList to be non-null.
     */
    private void initChartModel(AAChartView aaChartView, IconListDTO item) {

        // Both arrays are sized to the value list, so categories[i] and objects[i] describe the
        // same point.
        Object[]objects = new Object[item.getIconValueVOList().size()];
        String[] categories = new String[item.getIconValueVOList().size()];
        AAChartModel aaChartModel= new AAChartModel();
        AAOptions options;

        String type="";
        String dataLabelsFormat="";

        // Each data point is a two-element array of name and number. The value is passed through
        // DataTool with "0" as fallback, then parsed as a double, so "12.5" becomes 12.5.
        for (int i = 0; i < item.getIconValueVOList().size(); i++) {
            categories[i]=item.getIconValueVOList().get(i).getName();
            objects[i]=new Object[]{
                    item.getIconValueVOList().get(i).getName(),Double.parseDouble(DataTool.isNotStringEmpty(item.getIconValueVOList().get(i).getValue(),"0"))
            };
        }

        // Both stay at their defaults unless the item is a line chart.
        Integer minWidth = 0;
        AAScrollablePlotArea scrollablePlotArea = null;

        // Type 1 is a pie with HTML data labels showing the point name and its percentage to two
        // decimals. Type 2 is a line chart and type 3 a column chart. Any other type leaves the
        // chart type as an empty string and the label format empty.
        if (item.getType()==1) {
            type="pie";
            dataLabelsFormat="<span style=color:#333333;font-weight:thin;font-size:12px>{point.name}</span> <br> " +
                    "<span style=color:#333333;font-weight:bold;font-size:16px>{point.percentage:.2f}</span><span style=color:#333333;font-weight:thin;font-size:16px=>%</span>";
        }else if (item.getType()==2) {
            type="line";
            // wide line charts scroll horizontally
            minWidth= categories.length >15 ? categories.length*30 : 0;
            // Above 15 categories each one gets 30 units of width, so 20 categories give a minimum
            // width of 600; at 15 or fewer it is 0. scrollPositionX(0f) starts the view at the
            // left edge.
            scrollablePlotArea = new AAScrollablePlotArea().minWidth(minWidth).scrollPositionX(0f);
        }else if (item.getType()==3) {
            type="column";
        }

        // The vertical gradient fades the same blue from 0.6 to 0.1 opacity. The model below takes
        // it as series fill, shows data labels, turns off animation, and sets x-axis zoom and
        // hollow markers. It hides the legend only for line charts and drops the unit subtitle
        // only for pies.
        Map<String, Object> colorMap= AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom,"rgba(73,147,236,0.6)","rgba(73,147,236,0.1)");
        //图表配置
        options = aaChartModel
                .chartType(type)//图表类型
                .categories(categories) //x轴上的文字
                .gradientColorEnable(true)  // 启用颜色渐变
                .dataLabelsEnabled(true)
                .animationType("")
                .colorsTheme(new String[]{"#FF4993EC","#00D476","#FC8D02","#F66353"})
                .markerRadius(2)
                .yAxisLineWidth(1)
                .animationDuration(0)
                .zoomType("x")
                .markerSymbolStyle("innerBlank")
                .yAxisAllowDecimals(true)
                .subtitle(item.getType()==1 ? "" : item.getUnit())
                .tooltipValueSuffix(item.getUnit())
                .subtitleAlign("left")
                .xAxisGridLineWidth(1)
                .yAxisGridLineWidth(0)
                .touchEventEnabled(false)
                .legendEnabled(item.getType() == 2 ? false : true)
                .colorsTheme(new String[]{"#4993EC","#00D476","#FC8D02","#F66353"})
                .scrollablePlotArea(scrollablePlotArea)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .innerSize("60%")//内圈大小
                                .size(130)     //外圈大小
                                .name(item.getTitle())   //设置图表名称
                                .fillOpacity(0.3)
                                .lineWidth(0.5)
                                .dataLabels(new AADataLabels()
                                        .enabled(true)
                                        .useHTML(true)
                                        .format(dataLabelsFormat))
                                .fillColor(colorMap)
                                .data(objects)
                })
                .aa_toAAOptions();

        // These changes go onto the converted AAOptions because they are set after aa_toAAOptions.
        // Line charts get a dashed x-axis grid; pie and column charts get square legend symbols,
        // centered with a top margin of 20.
        if (item.getType() == 2) {
            options.xAxis.gridLineDashStyle="Dash";
        }else {
            options.legend.symbolRadius(0);
            options.legend.align("center");
            options.legend.itemMarginTop(20);
        }

        // Draws the chart again on every bind, so a recycled card always shows the current item's
        // data.
        aaChartView.aa_drawChartWithChartOptions(options);
    }

    /**
     * Both callbacks are required by AAChartViewCallBack and have empty bodies.
     */
    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {

    }

    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {

    }
}
