/*
 * Binds note records that can carry text, one audio clip and comma-separated photos. Playback goes
 * through the shared AudioPlayer singleton. The adapter keeps in pos the row that last started
 * playback, so that a click can tell a new clip from pause or resume of the current one, and so
 * that recycled rows show the right icons. While a clip plays, runTimer raises the row's
 * ClipDrawable level on a fixed-rate task to draw progress. Photos fill a nested three-column
 * GridImageAdapter, and a photo click opens ImageShowActivity through the contract view.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.contract.QueryUserContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryUserItemEntity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes.AudioPlayer;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QueryUserAdapter extends BaseQuickAdapter<QueryUserItemEntity, BaseViewHolder> {
    private Context context;
    /**
     * Contract view, used only to launch the image viewer when a photo is clicked.
     */
    private QueryUserContract.View view;
    /**
     * Adapter position of the row whose clip was last started by a click. It starts at 0, so row 0
     * counts as the current row before any click, and its first click takes the same-row branch.
     */
    private int pos;

    public QueryUserAdapter(Context context, QueryUserContract.View view) {
        super(R.layout.adapter_query_user);
        this.context = context;
        this.view = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryUserItemEntity item) {
        // Clip length, shown formatted in the duration label and passed to runTimer to pace the
        // progress bar.
        int longTime = AudioPlayer.getInstance().getDuration(item.getAudioUrl());

        // The play-progress image must hold a ClipDrawable or this cast throws; its level, from 0
        // to 10000, sets how much of the image is drawn.
        ClipDrawable clipDrawable = (ClipDrawable) ((ImageView) helper.getView(R.id.tv_add_notes_play2)).getDrawable();
        ImageView iv_add_notes_play_icon = helper.getView(R.id.iv_add_notes_play_icon);
        ImageView iv_add_notes_play = helper.getView(R.id.iv_add_notes_play);

        View playLayout = helper.getView(R.id.ll_add_notes_play);
        // Status 0 shows the 1-based row number instead, so the third row reads 记录：3; any other
        // status is shown as it is.
        helper.setText(R.id.txt_query_id, "记录：" + (item.getStatus() == 0 ? helper.getAdapterPosition() + 1 : item.getStatus()))
                .setText(R.id.txt_create_user, "记录人：" + item.getRecordName())
                .setText(R.id.txt_add_notes_play_time, "" + TimeUtil.millis2FitTimeSpan(longTime, 4))
                .setText(R.id.txt_create_time, item.getCreateTime());

        //文字
        if (DataTool.isNotEmpty(item.getTxt())) {
            helper.setText(R.id.txt_correction_detalls_1, item.getTxt())
                    .setGone(R.id.txt_correction_detalls_1, true);
        } else {
            helper.setGone(R.id.txt_correction_detalls_1, false);
        }
        //录音
        playLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // getAdapterPosition is read at click time, so it reflects where the row is now
                // rather than where it was bound. A click on a row other than pos stops whatever
                // clip is playing before this one starts.
                if (pos != helper.getAdapterPosition()) {
                    pos = helper.getAdapterPosition();
                    AudioPlayer.getInstance().stopPlay(); // 重新播放
                    iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_stop);
                    iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_1);

                    runTimer(longTime, clipDrawable);
                    AudioPlayer.getInstance().startPlay(item.getAudioUrl(), new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            runTimer(0, clipDrawable);
                            iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_info);
                            iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_play);
                        }
                    });

                } else {
                    // Same row clicked again: the three branches resume a paused clip, pause a
                    // playing one, or start the clip when it is neither paused nor playing.
                    if ((AudioPlayer.getInstance().isPause())) {//暂停中,继续播放
                        // When the player reports paused but its player object is empty, the clip
                        // is started afresh instead of resumed.
                        if (DataTool.isEmpty(AudioPlayer.getInstance().getmPlayer())) {//第一次播放
                            iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_stop);
                            iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_1);
                            runTimer(longTime, clipDrawable);
                            AudioPlayer.getInstance().startPlay(item.getAudioUrl(), new AudioPlayer.Callback() {
                                @Override
                                public void onCompletion(Boolean success) {
                                    runTimer(0, clipDrawable);
                                    iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_info);
                                    iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_play);
                                }
                            });
                        } else {
                            AudioPlayer.getInstance().startInternalPlay();
                            iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_stop);
                            iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_1);
                            runTimer(longTime, clipDrawable);
                        }
                    } else if (AudioPlayer.getInstance().isPlaying()) {//播放中,点击暂停
                        iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_play);
                        AudioPlayer.getInstance().pauseInternalPlay();
                        runTimer(0, clipDrawable);
                    } else {//开始播放
                        iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_stop);
                        iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_1);
                        runTimer(longTime, clipDrawable);
                        AudioPlayer.getInstance().startPlay(item.getAudioUrl(), new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                runTimer(0, clipDrawable);
                                iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_info);
                                iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_play);
                            }
                        });
                    }
                }
            }
        });
        // Rows are recycled, so the icons are set again on each bind. Rows other than pos show the
        // idle icons, and the pos row shows the stop icons only while AudioPlayer reports playing.
        if (pos != helper.getAdapterPosition()) {
            iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_info);
            iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_play);
        } else {
            if ((AudioPlayer.getInstance().isPlaying())) {
                iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_stop);
                iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_1);
            } else {
                iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_info);
                iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_play);
            }
        }

        RecyclerView photoList = helper.getView(R.id.rv_correction_details_photo);
        if (DataTool.isNotEmpty(item.getAudioUrl())) {
            playLayout.setVisibility(View.VISIBLE);
        } else {
            playLayout.setVisibility(View.GONE);
        }

        // Each comma-separated URL becomes one LocalMedia with mime type 1 and the URL as its
        // compress path; for example "a.jpg,b.jpg" gives two grid cells. When DataTool.isNotEmpty
        // rejects the URL string, the grid stays empty.
        List<LocalMedia> selectList = new ArrayList<>();
        if (DataTool.isNotEmpty(item.getPictureUrl())) {
            String[] push = item.getPictureUrl().split(",");
            for (String i : push) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setMimeType(1);
                localMedia.setCompressPath(i);
                selectList.add(localMedia);
            }
        }

        photoList.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        // A new nested adapter and layout manager are made on every bind, so the grid always
        // matches this item.
        GridImageAdapter photoListAdapter = new GridImageAdapter(context, null, 1001, false);
        photoListAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The clicked position indexes selectList directly, which relies on the grid
                // showing selectList in the same order. The URL and mime type go to
                // ImageShowActivity under the keys imageUrl and type.
                LocalMedia localMedia = selectList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", localMedia.getCompressPath());
                bundle.putInt("type", localMedia.getMimeType());
                view.launchActivity(ImageShowActivity.class, bundle);
            }
        });
        photoListAdapter.setList(selectList);
        photoListAdapter.setSelectMax(0);
        photoList.setAdapter(photoListAdapter);
    }

    /**
     * Raises clipDrawable from level 0 to 10000 over setLevel milliseconds. Each 50 ms tick adds
     * 50 / (setLevel / 10000), which is 500000 / setLevel. For example, setLevel 5000 adds 100 per
     * tick and reaches 10000 after 100 ticks, about 5 s. Once the level passes 10000, the task
     * cancels itself and sets the level back to 0.
     */
    private void runTimer(int setLevel, ClipDrawable clipDrawable) {
        clipDrawable.setLevel(0);
        // The first run comes after 10 ms, then one every 50 ms; onSuccess applies each computed
        // level.
        ThreadUtils.executeByCachedAtFixRate(new ThreadUtils.SimpleTask<Integer>() {

            @Override
            public Integer doInBackground() {
                if (clipDrawable.getLevel() <= 10000) {
                    // With setLevel 0, the double division gives infinity, which the int cast
                    // turns into Integer.MAX_VALUE. The next tick then finds the level above
                    // 10000, cancels the task and resets the level to 0, and that is how
                    // runTimer(0) clears the progress.
                    return (int) (clipDrawable.getLevel() + 50 / ((setLevel * 1.0) / 10000));
                }
                ThreadUtils.cancel(this);
                clipDrawable.setLevel(0);
                return 0;
            }

            @Override
            public void onSuccess(Integer result) {
                clipDrawable.setLevel(result);
            }
        }, 10, 50, TimeUnit.MILLISECONDS);
    }
}
