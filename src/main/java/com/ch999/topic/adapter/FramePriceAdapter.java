/*
 * Builds the option cells for one FrameData. In mode 0 each cell shows a phone pay amount with a 元
 * suffix, and in mode 1 it shows a flow amount with an M suffix. When showPrice is set, a sub
 * title shows the sale price from the matching price list at the same position. The cell at
 * selectedPosition is drawn in the selected state.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ch999.topic.R;
import com.ch999.topic.model.FrameData;
import com.joanzapata.android.BaseAdapterHelper;

public class FramePriceAdapter extends BaseAdapter {
    Context context;
    /*
     *分类mode:0表示按话费，1表示按流量
     */
    private int mode;
    /**
     * Row index to mark as selected; the value passed in stays fixed for the adapter's lifetime,
     * since nothing here changes it.
     */
    int selectedPosition = 0;
    boolean showPrice = false;
    private FrameData frame;

    public FramePriceAdapter(FrameData frame, Context context, int mode, boolean showPrice, int selectedPosition) {
        this.frame = frame;
        this.context = context;
        this.mode = mode;
        this.showPrice = showPrice;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        if (mode == 0) {
            // Rows are counted from the value list only, so with showPrice the matching price list
            // must hold at least as many entries, or getView fails at the last positions.
            return frame.getPhonePay() != null ? frame.getPhonePay().size() : 0;
        } else {
            return frame.getFlowlist() != null ? frame.getFlowlist().size() : 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseAdapterHelper holder = BaseAdapterHelper.get(context, convertView, parent, R.layout.topic_view_frame);
        if (selectedPosition == position) {
            holder.getView(R.id.title).setSelected(true);
            holder.getView().setSelected(true);
        }
        switch (mode) {
            case 0://话费
                // Example: phone pay list [30, 50] and price list [29.8, 49.5] with showPrice give
                // cell 1 the title "50元" and the sub title "售价:¥49.5".
                holder.setText(R.id.title, frame.getPhonePay().get(position) + "元");
                if (showPrice) {
                    holder.setVisible(R.id.sub_title, true);
                    holder.setText(R.id.sub_title, "售价:¥" + frame.getPhonePayPrice().get(position));
                } else {
                    // Hidden explicitly so a recycled cell does not keep a price from an earlier
                    // use.
                    holder.setVisible(R.id.sub_title, false);
                }
                break;
            case 1://流量
                holder.setText(R.id.title, frame.getFlowlist().get(position) + "M");
                if (showPrice) {
                    holder.setVisible(R.id.sub_title, true);
                    holder.setText(R.id.sub_title, "售价:¥" + frame.getPaypriselist().get(position));
                } else {
                    holder.setVisible(R.id.sub_title, false);
                }
                break;
        }
        return holder.getView();
    }
}
