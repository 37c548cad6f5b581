/*
 * Binds the user's orders to rows of the im_chat_item_order layout and passes taps on to one
 * listener. The constructor registers a single item-click handler that reads the listener field
 * when the tap happens, so the listener may be set before or after the adapter is attached.
 * convert fills each row from one OrderDataBean and resets the product views when the order has no
 * products.
 */
package com.ch999.imjiuji.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ch999.im.imui.R;
import com.ch999.im.imui.databinding.ImChatItemOrderBinding;
import com.ch999.imjiuji.model.IMOrderListNewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders in the order picker of the chat: order number, date, amount, and the first
 * product's picture and name. A tap hands the order to the listener.
 */
public class IMOrderListAdapter extends BaseQuickAdapter<IMOrderListNewBean.OrderDataBean, BaseViewHolder> {

    /**
     * Receives the bean at the tapped position, taken from the adapter's current data.
     */
    public interface OnOrderClickListener {
        void onOrderClick(IMOrderListNewBean.OrderDataBean orderBean);
    }

    private OnOrderClickListener onOrderClickListener;

    public IMOrderListAdapter(Context context, List<IMOrderListNewBean.OrderDataBean> data) {
        // A null list is replaced by an empty ArrayList, so the base adapter always has a list to
        // read and add to.
        super(R.layout.im_chat_item_order, data != null ? data : new ArrayList<>());
        setOnItemClickListener((adapter, view, position) -> {
            // Until setOnOrderClickListener is called, taps on rows do nothing.
            if (onOrderClickListener != null) {
                onOrderClickListener.onOrderClick(getItem(position));
            }
        });
    }

    public void setOnOrderClickListener(OnOrderClickListener listener) {
        this.onOrderClickListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IMOrderListNewBean.OrderDataBean item) {
        ImChatItemOrderBinding binding = ImChatItemOrderBinding.bind(holder.itemView);
        // The id is a long, so an order with id 1234 shows as "订单号：1234".
        binding.tvOrderNumberRight.setText("订单号：" + item.getId());
        binding.tvOrderDateRight.setText(item.getSubDate());
        binding.tvOrderPriceRight.setText("¥" + item.getPay());
        // Only the first product is shown. Because rows are recycled, the else branch clears the
        // name and image so that another order's product never stays on a row whose order has no
        // products.
        if (item.getProducts() != null && !item.getProducts().isEmpty()) {
            IMOrderListNewBean.ProductsBean first = item.getProducts().get(0);
            binding.tvOrderTypeRight.setText(first.getProductName());
            GlideImageLoader.load(first.getImg(), binding.imgOrderPicRight);
        } else {
            binding.tvOrderTypeRight.setText("");
            binding.imgOrderPicRight.setImageDrawable(null);
        }
    }
}
