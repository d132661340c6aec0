/*
 * Binds each customer feedback message into a card showing its number, feedback and reply text, a
 * three-column grid of attached photos and videos, and a status badge. convert turns the entity's
 * file links into LocalMedia items for GridImageAdapter. Tapping a tile collects every path and
 * asks the contract view to open ImageShowActivity at that index. The contract view is the
 * adapter's only route to another screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerNoticeListActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CustomerNoticeListActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerNoticeListActivityAdapter extends BaseQuickAdapter<CustomerNoticeListActivityEntity, BaseViewHolder> {

    public Context context;
    /**
     * Used only to launch the preview screen from a tile click.
     */
    private CustomerNoticeListActivityContract.View contractView;

    public CustomerNoticeListActivityAdapter(Context context, CustomerNoticeListActivityContract.View contractView) {
        super(R.layout.adapter_customer_notice_list);
        this.context = context;
        this.contractView = contractView;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerNoticeListActivityEntity item) {
        helper.setText(R.id.tv_msg_number, "问题编号：" + item.getId());
        RecyclerView rv_photo_list = helper.getView(R.id.rv_photo_list);
        // Three tiles per row; e.g. five files fill one full row and two tiles of a second.
        rv_photo_list.setLayoutManager(new GridLayoutManager(context, 3));
        GridImageAdapter gridImageAdapter = new GridImageAdapter(context, null, false);
        gridImageAdapter.setSelectMax(0);
        rv_photo_list.setAdapter(gridImageAdapter);

        // Final so the click listener below can read the same list it was filled from.
        final List<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < item.getFileList().size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            // A link containing mp4 anywhere is tagged with the video/mp4 type; all other links
            // keep LocalMedia's default type.
            if (item.getFileList().get(i).getLink().contains("mp4")) {
                localMedia.setPictureType("video/mp4");
            }
            localMedia.setPath(item.getFileList().get(i).getLink());
            list.add(localMedia);
        }
        gridImageAdapter.setList(list);

        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 预览图片、视频
                ArrayList<String> imageUrlList = new ArrayList<>();
                // Paths are copied in list order, so the clicked position indexes the same file in
                // the preview.
                for (int i = 0; i < list.size(); i++) {
                    imageUrlList.add(list.get(i).getPath());
                }
                Bundle bundle = new Bundle();
                // Bundle keys are plain strings, so the launched screen must read them with
                // exactly this spelling.
                bundle.putStringArrayList("imageUrlList", imageUrlList);
                bundle.putInt("getPosition", position);
                contractView.launchActivity(ImageShowActivity.class, bundle);
            }
        });

        TextView tv_custom_isConsult = helper.getView(R.id.tv_custom_isConsult);
        TextView tv_msgTitle = helper.getView(R.id.tv_msgTitle);
        TextView tv_msgSendTime = helper.getView(R.id.tv_msgSendTime);
        TextView tv_feedbackContent = helper.getView(R.id.tv_feedbackContent);
        TextView txt_feedback_date = helper.getView(R.id.txt_feedback_date);
        TextView tv_msgContent = helper.getView(R.id.tv_msgContent);

        tv_msgSendTime.setText(item.getFeedbackTime());
        tv_feedbackContent.setText(item.getContent());
        txt_feedback_date.setText(item.getReplyTime());
        tv_msgContent.setText(item.getReplyContent());
        // setGone with true keeps the reply block visible, so it shows only when isReply is
        // non-zero.
        helper.setGone(R.id.ll_reply, item.getIsReply() != 0);

        // isReply 0 shows "pending reply" in orange; any other value, including 1, shows
        // "replied".
        if (item.getIsReply() == 0) {
            helper.setText(R.id.txt_message_status, "待回复").setBackgroundRes(R.id.txt_message_status, R.drawable.shape_solid_colorff6f24_radius4);
        } else {
            helper.setText(R.id.txt_message_status, "已回复").setBackgroundRes(R.id.txt_message_status, R.drawable.shape_solid_primary_radius4);
        }
    }
}
