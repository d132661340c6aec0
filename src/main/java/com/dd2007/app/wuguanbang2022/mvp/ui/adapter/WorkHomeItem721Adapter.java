/*
 * Draws one function tile with a name and an icon; the icon is a fixed add drawable for the
 * "editAdd" path, otherwise it is loaded with a fallback image. In modes 3, 4 and 5, entries that
 * are not locked show an add or remove toggle; every other case may show a count badge taken from
 * menuNumber. When getTopWork is set, entries with a matching id get the remove icon and have
 * isAdd cleared. The class extends BaseItemDraggableAdapter so that the parent row can enable
 * dragging.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.contract.WorkContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class WorkHomeItem721Adapter extends BaseItemDraggableAdapter<WorkEntity, BaseViewHolder> {

    private Context getContext;
    /**
     * Entries whose ids match an item here are drawn with the remove icon; this list is set only
     * through setGetTopWork.
     */
    private List<WorkEntity> getTopWork;
    public Map<String, Integer> menuNumber;
    private int getType;

    public void setMenuNumber(Map<String, Integer> menuNumber) {
        this.menuNumber = menuNumber;
        notifyDataSetChanged();
    }

    public WorkHomeItem721Adapter(int layoutResId, List<WorkEntity> data, Context context, int type, WorkContract.View view) {
        super(layoutResId, data);
        this.getContext = context;
        this.getType = type;
    }

    public void setGetTopWork(List<WorkEntity> getTopWork) {
        this.getTopWork = getTopWork;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkEntity item) {
        helper.setText(R.id.iv_work_tiem_name, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_work_tiem_icon);
        if ("editAdd".equals(item.getPath())) {
            helper.setImageResource(R.id.iv_work_tiem_icon, R.drawable.icon_work_add);
        } else {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext);
            ImageLoader imageLoader = appComponent.imageLoader();
            imageLoader.loadImage(getContext, ImageConfigImpl
                    .builder()
                    .url(item.getSource())
                    .errorPic(R.drawable.icon_work_721_null)
                    .imageView(imageView)
                    .build());
        }

        ImageView ivWorkReduceIncrease = helper.getView(R.id.iv_work_reduce_increase);

        // An isCommon value of 1 marks the item as added in place; other values leave isAdd as it
        // was.
        if(item.getIsCommon()==1){
            item.setAdd(true);
        }
        TextView tvBottomMessage = helper.getView(R.id.iv_work_tiem_num);
        // The badge is hidden first because a recycled holder may still show an earlier count.
        tvBottomMessage.setVisibility(View.GONE);

        // The toggle appears only when isCommonLock is 0 in modes 3, 4 or 5; it shows the reduce
        // icon for added items and the increase icon otherwise.
        if (item.getIsCommonLock() == 0 && (getType == 3 || getType == 4 || getType == 5)) {
            ivWorkReduceIncrease.setVisibility(View.VISIBLE);
            if (item.isAdd()) {
                ivWorkReduceIncrease.setImageDrawable(getContext.getResources().getDrawable(R.drawable.icon_work_721_reduce));
            } else {
                ivWorkReduceIncrease.setImageDrawable(getContext.getResources().getDrawable(R.drawable.icon_work_721_increase));
            }
        } else {
            if (ObjectUtils.isNotEmpty(menuNumber)){
                for (Map.Entry<String, Integer> entry : menuNumber.entrySet()) {
                    if (ObjectUtils.isNotEmpty(item.getId()) && item.getId().equals(entry.getKey())) {
                        // The "#" pattern rounds the value to a whole number; for example, 150
                        // shows "99+", 7 shows "7", and 0 keeps the badge hidden.
                        DecimalFormat df = new DecimalFormat("#");
                        int num = Integer.parseInt(df.format(entry.getValue()));
                        if (num>0){
                            tvBottomMessage.setText(num > 99 ? "99+" : num + "");
                            tvBottomMessage.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            ivWorkReduceIncrease.setVisibility(View.GONE);
        }

        // This runs after both branches, so a match overrides them: isAdd is cleared and the
        // reduce icon is set, even when the toggle itself is hidden.
        if (DataTool.isNotEmpty(getTopWork)) {
            for (int i = 0; i < getTopWork.size(); i++) {
                if (DataTool.isNotEmpty(ivWorkReduceIncrease) && ObjectUtils.isNotEmpty(item.getId()) && item.getId().equals(getTopWork.get(i).getId())) {
                    item.setAdd(false);
                    ivWorkReduceIncrease.setImageDrawable(getContext.getResources().getDrawable(R.drawable.icon_work_721_reduce));
                }
            }
        }
    }
}
