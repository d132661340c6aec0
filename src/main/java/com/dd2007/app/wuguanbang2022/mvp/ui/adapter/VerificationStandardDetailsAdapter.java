/*
 * Binds each rectification problem (RectMainVOListDTO) as an editable card showing the rectifier,
 * deadline and penalty, with a measure text box and a three-column photo grid. Text edits are
 * reported back by row position through OnPriceFillListener. Photo adds go to
 * VideoRecordingActivity through the host activity's startActivityForResult, and taps on the
 * delete button and two line controls arrive as item-child clicks. The flag set through setShow
 * switches rows to read-only: it hides the delete button, sets the grid limit and is passed on to
 * the grid adapter.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RectMainVOListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RectSourceVOListDTO;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.VerificationStandardDetailsActivity;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

public class VerificationStandardDetailsAdapter extends BaseQuickAdapter<RectMainVOListDTO, BaseViewHolder> {

    private Context context;
    private VerificationStandardDetailsActivity activity;
    private OnPriceFillListener onPriceFillListener;
    /**
     * False by default, so rows are editable until setShow(true) is called; rows already bound
     * keep their state until they are rebound.
     */
    private boolean isShow;

    public VerificationStandardDetailsAdapter(Context context, VerificationStandardDetailsActivity activity) {
        super(R.layout.adapter_verification_standard_details);
        this.context = context;
        this.activity = activity;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, RectMainVOListDTO item) {

        // Uses the layout position, so numbering starts at 1 and follows the rows as currently
        // laid out.
        helper.setText(R.id.txt_verification_details_name, "问题（" + (helper.getLayoutPosition() + 1) + ")");
        RecyclerView recyclerView = helper.getView(R.id.rv_verification_details_photo);

        LineControllerView self_verification_details_people = helper.getView(R.id.self_verification_details_people);
        LineControllerView self_verification_details_time = helper.getView(R.id.self_verification_details_time);
        LineControllerView self_verification_details_directions = helper.getView(R.id.self_verification_details_directions);
        EditText edt_check_details_measure = helper.getView(R.id.edt_check_details_measure);

        self_verification_details_people.setContent(item.getRectificationName());
        self_verification_details_time.setContent(item.getEndTime());
        // The penalty line shows the penalty score when it is non-empty and falls back to the
        // deduction points otherwise.
        self_verification_details_directions.setContent(DataTool.isNotEmpty(item.getPenaltyScore()) ? item.getPenaltyScore() : item.getDeductionPoints());
        edt_check_details_measure.setText(item.getDescription());

        helper.setGone(R.id.txt_verification_details_delete, !isShow);

        // Writes the box's text back into the item right after setting it, so a null description
        // becomes an empty string in the model.
        item.setDescription(DataTool.isTextEmpty(edt_check_details_measure) ? "" : edt_check_details_measure.getText().toString());
        item.setPenaltyScore(DataTool.isNotStringEmpty(self_verification_details_directions.getContent()));

        // Edits are reported with the row's current layout position rather than the item, so
        // setOnPriceFillListener must be called before the user can type.
        edt_check_details_measure.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onPriceFillListener.setDescription(helper.getLayoutPosition(), s.toString());
            }
        });


        self_verification_details_directions.getmContentText().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onPriceFillListener.setDetailsDirections(helper.getLayoutPosition(), s.toString());
            }
        });

        List<LocalMedia> selectList = new ArrayList<>();
        //创建一个布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        // The add-picture callback sends this row's adapter position as pos with isVideo false,
        // and request code 1021 brings the result back to the host activity.
        GridImageAdapter adapter = new GridImageAdapter(context, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int position) {
                Intent intent = new Intent(context, VideoRecordingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isVideo", false);
                bundle.putInt("pos", helper.getAdapterPosition());
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 1021);
            }
        }, 1001, !isShow);
        //监听
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The tapped position indexes selectList, the list given to setList below; no mime
                // type is set anywhere in this adapter, so type carries LocalMedia's default.
                LocalMedia localMedia = selectList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", localMedia.getCompressPath());
                bundle.putInt("type", localMedia.getMimeType());
                activity.launchActivity(ImageShowActivity.class,bundle);
            }
        });
        adapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The same index is removed from the grid list and from the item's source list, so
                // the two stay matched only while every source has a non-empty URL, the case in
                // which the filtered grid list mirrors the source list.
                selectList.remove(position);
                item.getRectSourceVOList().remove(position);
                adapter.notifyItemRemoved(position);
            }
        });

        List<RectSourceVOListDTO> rectSourceVOList = item.getRectSourceVOList();

        // Only sources with a URL become grid entries; a null or empty source list leaves the grid
        // empty.
        if (DataTool.isNotEmpty(rectSourceVOList)) {
            for (int i = 0; i < rectSourceVOList.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                RectSourceVOListDTO rectSourceVOListDTO = rectSourceVOList.get(i);
                localMedia.setCompressPath(rectSourceVOListDTO.getSourceUrl());
                if (DataTool.isNotEmpty(localMedia.getCompressPath())) {
                    selectList.add(localMedia);
                }

            }
        }
        // Read-only rows get a limit of 0 and editable rows a limit of 3.
        if (isShow) {
            adapter.setSelectMax(0);
        } else {
            adapter.setSelectMax(3);
        }
        adapter.setList(selectList);
        recyclerView.setAdapter(adapter);

        // Taps on the delete button and on the people and time line controls go to the adapter's
        // item-child click listener, whose handler decides what they do.
        helper.addOnClickListener(R.id.txt_verification_details_delete, R.id.self_verification_details_people, R.id.self_verification_details_time);
    }

    public void setOnPriceFillListener(OnPriceFillListener listener) {
        this.onPriceFillListener = listener;
    }


    /**
     * Callbacks for text edits, each keyed by the row's layout position: the measure box goes to
     * setDescription and the penalty line's text goes to setDetailsDirections.
     */
    public interface OnPriceFillListener {
        void setDescription(int position, String description);

        void setDetailsDirections(int position, String detailsDirections);
    }
}
