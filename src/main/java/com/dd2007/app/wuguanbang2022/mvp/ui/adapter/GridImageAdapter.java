/*
 * Shows a grid of LocalMedia thumbnails, followed by an add tile at index list.size() while fewer
 * than selectMax items are held. Item count, view type and binding all derive from list.size() and
 * selectMax, so a change to either must be followed by a notify call. The setters do this, but
 * removals from the shared list are left to the caller. Taps go by position to three listeners,
 * for add, item and delete, and each tap is debounced.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.Glide;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.rwl.utilstool.DataTool;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片、视频九宫格：已选的图片加一个“添加”格（数量未到 selectMax 时显示）。
 * setList 传入的列表直接持有，调用方删除其中一项后自己 notifyItemRemoved。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Both view types use the same layout. Only the bound content and the visibility of the badges
     * differ.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    /**
     * 点击“添加”格，为 null 时不响应
     */
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * 原样回传给 onAddPicClick，调用方用作 requestCode 区分多个九宫格
     */
    private final int type;
    /**
     * 是否显示删除按钮
     */
    private boolean showX;
    /**
     * Never null, because setList replaces a null argument with a new empty list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9. With 9 items held the add tile disappears, and with 8 it appears as the ninth
     * cell.
     */
    private int selectMax = 9;
    /**
     * Either listener may stay null, and the matching taps are then ignored.
     */
    private OnItemClickListener mItemClickListener;
    private OnItemDelClickListener mItemDelClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        // The chained constructors default type to 0 and showX to true.
        this(context, mOnAddPicClickListener, 0, true);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, int type) {
        this(context, mOnAddPicClickListener, type, true);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, boolean showX) {
        this(context, mOnAddPicClickListener, 0, showX);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, int type, boolean showX) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.type = type;
        this.showX = showX;
    }

    /**
     * 最多可选数量，0 为只展示（没有“添加”格）
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        // A full refresh is needed because changing the maximum can add or remove the add tile.
        notifyDataSetChanged();
    }

    public void setShowX(boolean showX) {
        this.showX = showX;
        // The delete icon's visibility is set only in onBindViewHolder, so every cell must be
        // rebound.
        notifyDataSetChanged();
    }

    public void setList(List<LocalMedia> list) {
        // The argument is held, not copied, so the caller's later edits to it show up once it
        // notifies.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setOnItemDelClickListener(OnItemDelClickListener l) {
        this.mItemDelClickListener = l;
    }

    private boolean showAdd() {
        // With selectMax 0 this is never true, so the grid only displays. A list already at or
        // above selectMax also hides the tile.
        return list.size() < selectMax;
    }

    @Override
    public int getItemCount() {
        // For example, 3 items with selectMax 9 give 4 cells, the last being the add tile, while 9
        // items give 9 cells.
        return showAdd() ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when showAdd is true, because otherwise getItemCount
        // ends at list.size() - 1.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The add tile reuses the picture cell, so the delete and video badges must be hidden,
            // or a recycled picture cell would leave them showing.
            holder.iv_grid_image.setImageResource(R.drawable.icon_group_info_add);
            holder.iv_grid_image_del.setVisibility(View.GONE);
            holder.iv_grid_image_video.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick(type);
                    }
                }
            });
            // Returning here keeps the picture branch from calling list.get(list.size()).
            return;
        }

        LocalMedia media = list.get(position);
        // 网络地址、本地拍摄的文件都放在 compressPath；只有 path 时用 path
        String path = DataTool.isNotEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
        Glide.with(context).load(path).centerCrop().into(holder.iv_grid_image);
        // isVideo is true when getMimeType() returns 2 or the picture type string starts with
        // "video". Either test alone is enough.
        boolean isVideo = media.getMimeType() == 2
                || (DataTool.isNotEmpty(media.getPictureType()) && media.getPictureType().startsWith("video"));
        holder.iv_grid_image_video.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // showX applies to every picture cell. The add tile always hides the delete icon.
        holder.iv_grid_image_del.setVisibility(showX ? View.VISIBLE : View.GONE);

        // 位置在点击时取，删除后其余项的位置随之变化
        holder.iv_grid_image_del.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // getAdapterPosition returns NO_POSITION when the holder has been removed or the
                // data is changing, and the tap is dropped then.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && mItemDelClickListener != null) {
                    mItemDelClickListener.onItemClick(index, v);
                }
            }
        });
        // A tap on the delete icon is consumed by that icon's own listener and does not also reach
        // this one.
        holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && mItemClickListener != null) {
                    mItemClickListener.onItemClick(index, v);
                }
            }
        });
    }

    /**
     * 上传时文件的 MediaType，按扩展名判断，未知时为 application/octet-stream
     */
    public static String fileToType(File file) {
        // For example, photo.jpg gives image/jpeg, and a name with an unrecognised extension gets
        // the fallback.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? "application/octet-stream" : type;
    }

    /**
     * Finds the three image views once per inflated cell, so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_grid_image;
        ImageView iv_grid_image_del;
        ImageView iv_grid_image_video;

        ViewHolder(View view) {
            super(view);
            iv_grid_image = view.findViewById(R.id.iv_grid_image);
            iv_grid_image_del = view.findViewById(R.id.iv_grid_image_del);
            iv_grid_image_video = view.findViewById(R.id.iv_grid_image_video);
        }
    }

    public interface onAddPicClickListener {
        /**
         * @param type 构造时传入的 type
         */
        void onAddPicClick(int type);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Its method has the same signature as OnItemClickListener's, so one object implementing both
     * has a single onItemClick serving item taps and delete taps alike.
     */
    public interface OnItemDelClickListener {
        void onItemClick(int position, View v);
    }
}
