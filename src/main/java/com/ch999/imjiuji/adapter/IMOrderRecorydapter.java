/*
 * Binds browsed products to rows of the im_chat_item_product layout and passes taps on to one
 * listener. The constructor registers one item-click handler that reads the listener field at tap
 * time, so the order in which listener and data are set does not matter. convert writes name with
 * colour, id and price, and loads the picture on every bind.
 */
package com.ch999.imjiuji.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ch999.im.imui.R;
import com.ch999.im.imui.databinding.ImChatItemProductBinding;
import com.ch999.imjiuji.model.IMWatchRecordListNewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

/**
 * The products the user looked at, in the product picker of the chat: picture, name and colour,
 * id and price. A tap hands the product to the listener.
 */
public class IMOrderRecorydapter extends BaseQuickAdapter<IMWatchRecordListNewBean.BrowsingHistoryV3ListBean, BaseViewHolder> {

    public interface OnRecordClickListener {
        void onRecordClick(IMWatchRecordListNewBean.BrowsingHistoryV3ListBean item);
    }

    private OnRecordClickListener onRecordClickListener;

    public IMOrderRecorydapter(Context context, List<IMWatchRecordListNewBean.BrowsingHistoryV3ListBean> data) {
        super(R.layout.im_chat_item_product, data);
        setOnItemClickListener((adapter, view, position) -> {
            // Taps are ignored until setOnRecordClickListener has been called.
            if (onRecordClickListener != null) {
                onRecordClickListener.onRecordClick(getItem(position));
            }
        });
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.onRecordClickListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IMWatchRecordListNewBean.BrowsingHistoryV3ListBean item) {
        ImChatItemProductBinding binding = ImChatItemProductBinding.bind(holder.itemView);
        // A null colour adds nothing, and any other colour gets a leading space. For example, name
        // "Phone" and colour "Black" give "Phone Black", and a null colour gives "Phone".
        String color = item.getColor() == null ? "" : " " + item.getColor();
        binding.tvOrderRecordDetailRight.setText(item.getProductName() + color);
        // The long id is shown in decimal, so 10086 shows as "10086".
        binding.tvOrderRecordPpidRight.setText(String.valueOf(item.getUqId()));
        binding.tvOrderRecordPriceRight.setText("¥" + item.getPrice());
        GlideImageLoader.load(item.getImage(), binding.imgOrderRecordPicRight);
    }
}
