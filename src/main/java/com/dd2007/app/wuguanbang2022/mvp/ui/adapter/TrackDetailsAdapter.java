/*
 * Renders each ListDTO step of a correction track as one timeline row: the operator and time, a
 * three-column grid of the step's attached images or videos, and up to four detail lines whose
 * labels and visibility depend on the step's schedule code. On each bind, convert turns the item's
 * sources into LocalMedia entries and hands them to a fresh GridImageAdapter. A tap on a grid cell
 * opens ImageShowActivity with that entry's URL and media type. The grid's visibility and the four
 * detail fields are set on every bind, because BaseQuickAdapter recycles rows and a reused row
 * would otherwise keep the previous step's grid or fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SourcesDTO;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

public class TrackDetailsAdapter extends BaseQuickAdapter<ListDTO, BaseViewHolder> {

    /**
     * Context used to build the grid layout manager, the grid adapter and the viewer intent.
     */
    private Context context;

    public TrackDetailsAdapter(Context context) {
        super(R.layout.adapter_correction_details);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListDTO item) {

        // setGone here takes a visible flag, so the connecting line shows on every row except the
        // one at position 0, which starts the timeline.
        helper.setGone(R.id.line,!(helper.getAdapterPosition()==0));

        helper.setText(R.id.txt_correction_detalls_name, item.getOperateUserName())
                .setText(R.id.txt_correction_detalls_time, item.getSubTime());

        // Holds only the sources that have a URL; it is created per bind and captured by the click
        // listener below, so a tap reads the list of the bind that created it.
        List<LocalMedia> selectList = new ArrayList<>();

        RecyclerView recyclerView = helper.getView(R.id.rv_correction_details_photo);
        //创建一个布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        // A new grid adapter is built on each bind, with no add-picture callback passed in.
        GridImageAdapter adapter = new GridImageAdapter(context, null, 1001, false);
        //监听
        adapter.setOnItemClickListener((position, v) -> {
            Intent intent=new Intent();
            // The tapped position indexes the same filtered list that was handed to setList, so a
            // source dropped at the URL check below never takes a slot: for sources [a, empty, b],
            // position 1 opens b.
            LocalMedia localMedia=selectList.get(position);
            Bundle bundle=new Bundle();
            bundle.putString("imageUrl",localMedia.getCompressPath());
            // The viewer receives the URL under imageUrl and the media type under type, which is 2
            // for sources of type 2 and 1 otherwise.
            bundle.putInt("type",localMedia.getMimeType());
            intent.setClass(context, ImageShowActivity.class);
            intent.putExtras(bundle);
            Preconditions.checkNotNull(intent);
            ArmsUtils.startActivity(intent);
        });

        // A limit of zero matches what VerificationStandardDetailsAdapter passes for its read-only
        // rows.
        adapter.setSelectMax(0);
        // An adapter is attached only for a non-empty source list; otherwise the grid is just
        // hidden, so a recycled row may still hold its earlier adapter but does not show it.
        if (DataTool.isNotEmpty(item.getSources())){
            for (int i=0;i<item.getSources().size();i++){
                LocalMedia localMedia=new LocalMedia();
                SourcesDTO sourcesDTO=item.getSources().get(i);
                localMedia.setCompressPath(sourcesDTO.getSourceUrl());

                // A missing source type counts as type 1, as does any value other than 2.
                if (DataTool.isNotEmpty(sourcesDTO.getSourceType())){
                    if (sourcesDTO.getSourceType()==2){
                        localMedia.setMimeType(2);
                    }else {
                        localMedia.setMimeType(1);
                    }
                }else {
                    localMedia.setMimeType(1);
                }

                // Entries without a URL are skipped; if every URL is empty, the grid is still
                // shown, holding an empty list.
                if (DataTool.isNotEmpty(localMedia.getCompressPath())){
                    selectList.add(localMedia);
                }

            }
            adapter.setList(selectList);
            recyclerView.setAdapter(adapter);
            // Visibility is set back to visible explicitly because an earlier bind with no sources
            // may have hidden this recycled row's grid.
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.GONE);
        }

        TextView txt_correction_detalls_1=helper.getView(R.id.txt_correction_detalls_1);
        TextView txt_correction_detalls_2=helper.getView(R.id.txt_correction_detalls_2);
        TextView txt_correction_detalls_3=helper.getView(R.id.txt_correction_detalls_3);
        TextView txt_correction_detalls_4=helper.getView(R.id.txt_correction_detalls_4);
        // With a null or unknown schedule, the describe text ends up empty, and the four detail
        // fields are shown empty.
        String describe="";
        // The four fields are cleared and made visible on every bind, so each case starts from the
        // same state on a recycled row and hides only the fields it does not need.
        for (TextView textView : new TextView[]{txt_correction_detalls_1, txt_correction_detalls_2, txt_correction_detalls_3, txt_correction_detalls_4}) {
            textView.setText("");
            textView.setVisibility(View.VISIBLE);
        }
        if (DataTool.isNotEmpty(item.getSchedule())){
            // Each case sets the describe label, fills the fields it needs with a label plus the
            // item's value (a null value is appended as the text null), and hides the rest.
            switch (item.getSchedule()){
                case 1:
                    describe="提交问题";
                    txt_correction_detalls_1.setText("整改人 :"+item.getRectificationName());
                    txt_correction_detalls_2.setText("处罚分数 :"+item.getPenaltyScore());
                    txt_correction_detalls_3.setVisibility(View.GONE);
                    txt_correction_detalls_4.setVisibility(View.GONE);
                    break;
                // The follow-up and close steps (2 and 5) show a single field holding the
                // explanation.
                case 2:
                    describe="整改人跟进";
                    txt_correction_detalls_1.setText("跟进说明 :"+item.getExplanation());
                    txt_correction_detalls_2.setVisibility(View.GONE);
                    txt_correction_detalls_3.setVisibility(View.GONE);
                    txt_correction_detalls_4.setVisibility(View.GONE);
                    break;
                case 3:
                    describe="整改人转交";
                    txt_correction_detalls_1.setText("转交人 :"+item.getProcessor());
                    txt_correction_detalls_2.setText("转交说明 :"+item.getExplanation());
                    txt_correction_detalls_3.setVisibility(View.GONE);
                    txt_correction_detalls_4.setVisibility(View.GONE);
                    break;
                case 4:
                    describe="整改人完成";
                    txt_correction_detalls_1.setText("整改说明 :"+item.getExplanation());
                    txt_correction_detalls_2.setText("整改措施 :"+item.getRectificationMeasure());
                    txt_correction_detalls_3.setVisibility(View.GONE);
                    txt_correction_detalls_4.setVisibility(View.GONE);
                    break;
                case 5:
                    describe="整改人关闭";
                    txt_correction_detalls_1.setText("关闭说明 :"+item.getExplanation());
                    txt_correction_detalls_2.setVisibility(View.GONE);
                    txt_correction_detalls_3.setVisibility(View.GONE);
                    txt_correction_detalls_4.setVisibility(View.GONE);
                    break;
                case 6:
                    describe="核查人转交";
                    txt_correction_detalls_1.setText("转交人 :"+item.getProcessor());
                    txt_correction_detalls_2.setText("转交说明 :"+item.getExplanation());
                    txt_correction_detalls_3.setVisibility(View.GONE);
                    txt_correction_detalls_4.setVisibility(View.GONE);
                    break;
                case 7:
                    describe="复查通过";
                    txt_correction_detalls_1.setText("复查结果 :"+item.getRectResult());
                    txt_correction_detalls_2.setText("复查说明 :"+item.getExplanation());
                    txt_correction_detalls_3.setVisibility(View.GONE);
                    txt_correction_detalls_4.setVisibility(View.GONE);
                    break;
                // Schedule 8 is the only case that uses all four fields, adding the deadline and
                // the penalty score to the review result and explanation.
                case 8:
                    describe="二次整改";
                    txt_correction_detalls_1.setText("复查结果 :"+item.getRectResult());
                    txt_correction_detalls_2.setText("限期整改时间:"+item.getRectificationTime());
                    txt_correction_detalls_3.setText("处罚分数:"+item.getPenaltyScore());
                    txt_correction_detalls_4.setText("复查说明:"+item.getExplanation());
                    break;
                case 9:
                    describe="扣分关闭";
                    txt_correction_detalls_1.setText("复查结果 :"+item.getRectResult());
                    txt_correction_detalls_2.setText("处罚分数 :"+item.getPenaltyScore());
                    txt_correction_detalls_3.setText("复查说明 :"+item.getExplanation());
                    txt_correction_detalls_4.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        // Written once after the switch, so each case only has to assign describe.
        helper.setText(R.id.txt_correction_detalls_describe,describe);

    }
}
