/*
 * Lists the user's saved addresses and marks one row as selected with a red pin and a tick icon. A
 * tap reports the address to the registered listener, moves the selection to that row and redraws
 * the whole list. setSelectedIndex only changes the field, so the caller must refresh the list to
 * show the new selection.
 */
package com.ch999.product.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ch999.product.R;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.common.RecyclerViewHolderCommon;
import com.ch999.product.data.DetailNoCacheEntity;

public class UserAddressAdapter extends RecyclerViewAdapterCommon<DetailNoCacheEntity.AddressStockBean> {
    /**
     * Position of the marked row; a value outside the data range leaves every row unmarked.
     */
    private int selectedIndex;
    private OnAddressSelectedListener listener;
    public UserAddressAdapter(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void initLayout() {
        setItemLayoutId(R.layout.item_product_detail_useraddr_text);
    }

    @Override
    protected void onBindItem(RecyclerViewHolderCommon holder, DetailNoCacheEntity.AddressStockBean object, int position) {
        TextView tvTitle = holder.getView(R.id.tv_tile);
        TextView tvAddress = holder.getView(R.id.tv_address);
        ImageView ivSelected = holder.getView(R.id.iv_selected);
        // City and address are joined with no separator and then parsed as HTML, so any markup in
        // them is rendered, not shown as text.
        tvAddress.setText(Html.fromHtml(object.getCityName() + object.getAddress()));
        tvTitle.setText(object.getConsignee() + " " + object.getPhone());
        ImageView ivLoc = holder.getView(R.id.iv_loc);
        if(position == selectedIndex){
            ivLoc.setVisibility(View.VISIBLE);
            ivLoc.setImageResource(R.mipmap.icon_location_red_solid);
            ivSelected.setVisibility(View.VISIBLE);
        }else {
            // The pin stays visible on every row; only its image shows the selection, and the tick
            // uses INVISIBLE so row layouts stay the same width.
            ivLoc.setVisibility(View.VISIBLE);
            ivLoc.setImageResource(R.mipmap.ic_location_light_gray);
            ivSelected.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void onAfterBindItem(RecyclerViewHolderCommon holder, DetailNoCacheEntity.AddressStockBean object, int position) {
        super.onAfterBindItem(holder, object, position);
        // The position is captured when the row is bound, so it is the position used when that row
        // is tapped.
        holder.setClickListener(v -> onItemClick(object, position, v));
    }

    private void onItemClick(DetailNoCacheEntity.AddressStockBean bean, int position, View v) {
        if (listener!=null){
            listener.onAddressSelected(bean, position);
        }
        // notifyDataSetChanged rebinds every row so the old row loses its marks and the tapped row
        // gains them; the listener is called first and sees the old selection still drawn.
        selectedIndex = position;
        notifyDataSetChanged();
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public interface OnAddressSelectedListener{
        void onAddressSelected(DetailNoCacheEntity.AddressStockBean bean, int position);
    }
}
