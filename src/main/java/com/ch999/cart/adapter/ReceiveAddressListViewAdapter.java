/*
 * Shows delivery addresses in a RecyclerView that has two layouts. The selection layout has a
 * swipe-out delete, a check mark that is shown only for the chosen address, and an HTML-rendered
 * address. The edit layout has default-address check boxes and edit and delete buttons. The layout
 * is picked by the selectable flag. As rows are bound, bindCheckBox records which check-box view
 * sits at which position. Click handlers then walk that record to check one row, uncheck the
 * others and report the choice. Selections and actions reach the caller only through
 * AddressActionListener, so setListener must be called before the user can tap anything.
 */
package com.ch999.cart.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.cart.R;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.view.RoundButton;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class ReceiveAddressListViewAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Source position for moveSelectedToTop; nothing shown here assigns it.
     */
    int selectedPosition = -1;
    AddressActionListener listener = null;
    List<AddressBean> addresses = null;
    /**
     * Two view-type constants; getItemViewType returns one of them and onCreateViewHolder picks
     * the layout by it.
     */
    private int viewTypeSelect = 99101;
    private int viewTypeEdit = 99102;
    /**
     * Decides where moveSelectedToTop moves the selected row: position 0 when mode is 0, position
     * 1 otherwise.
     */
    private int mode;
    /**
     * 0 means no address has been chosen yet, in which case bind checks the default address
     * instead.
     */
    private int selectedAddressId = 0;
    /**
     * When false, rows use the selection layout; when true, they use the edit layout.
     */
    private Boolean selectable;

    public ReceiveAddressListViewAdapter(Boolean selectable, Context context, int mode) {
        this.context = context;
        this.selectable = selectable;
        this.mode=mode;
        checkBoxes=new ArrayList<>();
    }

    /**
     * Check box views indexed by the adapter position they were last bound to; an entry is null
     * while no view is bound there. Every selection loop walks this list by index.
     */
    List<ImageView> checkBoxes;

    /**
     * Keeps each view under one position only. For example, a recycled view last bound at position
     * 2 and now bound at 7 has slot 2 cleared to null. The list is then padded with nulls up to
     * size 8 and slot 7 is set to the view.
     */
    private void bindCheckBox(int position, ImageView box) {
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i) == box) {
                checkBoxes.set(i, null);
            }
        }
        while (checkBoxes.size() <= position) {
            checkBoxes.add(null);
        }
        checkBoxes.set(position, box);
    }

    //选择页
    private void selectAndShow(int position, View v) {
        // Checks and shows the box at the clicked position, and unchecks and hides every other
        // bound box. Null slots belong to positions with no bound view and are skipped. The
        // listener is called only when the clicked position has a bound box.
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i) == null) continue;
            if (i == position) {
                checkBoxes.get(i).setSelected(true);
                checkBoxes.get(i).setImageResource(R.mipmap.ic_new_check_true_order);
                listener.onAddressSelected(checkBoxes.get(i), position);
                checkBoxes.get(i).setVisibility(View.VISIBLE);
            } else {
                checkBoxes.get(i).setSelected(false);
                checkBoxes.get(i).setImageResource(R.mipmap.iv_none_check);
                checkBoxes.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Same check and uncheck pass as selectAndShow, but box visibility is left unchanged; used by
     * a tap on an edit-layout row.
     */
    private void selectItem(int position, View v) {
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i) == null) continue;
            if (i == position) {
                checkBoxes.get(i).setSelected(true);
                checkBoxes.get(i).setImageResource(R.mipmap.ic_new_check_true_order);
                listener.onAddressSelected(checkBoxes.get(i), position);
            } else {
                checkBoxes.get(i).setSelected(false);
                checkBoxes.get(i).setImageResource(R.mipmap.iv_none_check);
            }
        }
    }

    /**
     * The edit and delete handlers send the same callback, so the clicked view is the only thing
     * that tells them apart.
     */
    private void onEditClick(int position, View v) {
        listener.onAddressAction(v, position);
    }

    private void onDeleteClick(int position, View v) {
        listener.onAddressAction(v, position);

    }

    /**
     * Same as selectItem; wired to the check-box area of the edit layout.
     */
    private void selectOnly(int position, View v) {
        for (int i = 0; i < checkBoxes.size(); i++) {
            if (checkBoxes.get(i) == null) continue;
            if (i == position) {
                checkBoxes.get(i).setSelected(true);
                checkBoxes.get(i).setImageResource(R.mipmap.ic_new_check_true_order);
                listener.onAddressSelected(checkBoxes.get(i), position);
            } else {
                checkBoxes.get(i).setSelected(false);
                checkBoxes.get(i).setImageResource(R.mipmap.iv_none_check);
            }
        }

    }

    private void onSelDeleteClick(int position, View v) {
        listener.onAddressAction(v, position);
    }

    private void onSelEditClick(int position, View v) {
        listener.onAddressAction(v, position);

    }

    //地址data
    public void setAddresses(List<AddressBean> addresses) {
        // Replaces the data and rebinds every row, which also rebuilds the checkBoxes slots as
        // rows are bound again.
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    public void setListener(AddressActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only tells the RecyclerView about a move; the addresses list is not reordered here.
     */
    public void moveSelectedToTop() {
        if (mode == 0) {
            notifyItemMoved(selectedPosition, 0);
        } else {
            notifyItemMoved(selectedPosition, 1);
        }

    }

    /**
     * No notify call, so the new id only affects rows bound after this point.
     */
    public void setSelectedAddressId(int addressId) {
        this.selectedAddressId = addressId;
    }

    public interface AddressActionListener {
        void onAddressSelected(View view, int position);

        void onAddressChanged(int position);

        void onAddressAction(View view, int position);
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, so one adapter instance shows a single layout.
        if (!selectable) {
            return viewTypeSelect;
        } else {
            return viewTypeEdit;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressBean bean = addresses.get(position);
        String g = "";
        // The city, street and detail parts are joined with no separator. The selection layout
        // renders the result as HTML, the edit layout as plain text.
        g = bean.getCityName() + bean.getStreetName() + bean.getAddress();

        if (holder instanceof ViewHolderSel) {  //地址选择页
            ViewHolderSel sel = (ViewHolderSel) holder;
            //checkbox
            bindCheckBox(position, sel.checkBox);

            //侧拉
            if (addresses.size() == 1) {
                sel.swipeLayout.setSwipeEnabled(false);
            }

            //默认地址
            if (bean.isIsDefault()) {
                sel.tabButton.setVisibility(View.VISIBLE);
            } else {
                sel.tabButton.setVisibility(View.GONE);
            }

            //checkbox选中
            if (bean.isIsDefault() && selectedAddressId == 0) {
                sel.checkBox.setSelected(true);
                sel.checkBox.setImageResource(R.mipmap.ic_new_check_true_order);
                sel.checkBox.setVisibility(View.VISIBLE);

            } else if (selectedAddressId == bean.getId()) {
                sel.checkBox.setImageResource(R.mipmap.ic_new_check_true_order);
                sel.checkBox.setVisibility(View.VISIBLE);
            } else {
                sel.checkBox.setSelected(false);
                sel.checkBox.setImageResource(R.mipmap.iv_none_check);
                sel.checkBox.setVisibility(View.INVISIBLE);
            }

            //内容
            sel.nickView.setText(bean.getName());
            sel.addressView.setText(Html.fromHtml(g));
            sel.mobileView.setText(bean.getPhone());

            //按钮监听
            sel.checkBox.setOnClickListener(v -> {
                for (int i = 0; i < checkBoxes.size(); i++) {
                    if (checkBoxes.get(i) == null) continue;
                    if (i == position) {
                        checkBoxes.get(i).setSelected(true);
                        checkBoxes.get(i).setImageResource(R.mipmap.ic_new_check_true_order);
                        checkBoxes.get(i).setVisibility(View.VISIBLE);
                        listener.onAddressSelected(checkBoxes.get(i), position);
                    } else {
                        checkBoxes.get(i).setSelected(false);
                        checkBoxes.get(i).setImageResource(R.mipmap.iv_none_check);
                        checkBoxes.get(i).setVisibility(View.INVISIBLE);
                    }
                }
            });

            // Each lambda captures the position at bind time, so after rows are inserted or moved
            // they must be rebound for callbacks to report correct positions.
            sel.editIcon.setOnClickListener(v -> onSelEditClick(position, v));

            sel.deleteView.setOnClickListener(v -> onSelDeleteClick(position, v));

            sel.contentLayout.setOnClickListener(v -> selectAndShow(position, v));
        } else {    //地址管理页
            ViewHolderEdit edit = (ViewHolderEdit) holder;
            bindCheckBox(position, edit.cartCheckBox);

            // Both check boxes and the tag mirror the default flag: default rows show both checked
            // and the tag visible; other rows show neither.
            if (bean.isIsDefault()) {
                edit.cartCheckBox.setSelected(true);
                edit.cartCheckBox.setImageResource(R.mipmap.ic_new_check_true_order);
                edit.checkBox.setSelected(true);
                edit.checkBox.setImageResource(R.mipmap.ic_new_check_true_order);
                edit.defaultLabel.setText("默认地址");
                edit.tabButton.setVisibility(View.VISIBLE);
            } else {
                edit.cartCheckBox.setSelected(false);
                edit.cartCheckBox.setImageResource(R.mipmap.iv_none_check);
                edit.checkBox.setSelected(false);
                edit.checkBox.setImageResource(R.mipmap.iv_none_check);

                edit.defaultLabel.setText("设置为默认地址");
                edit.tabButton.setVisibility(View.GONE);
            }

            edit.addressView.setText(g);
            edit.nickView.setText(bean.getName());
            edit.mobileView.setText(bean.getPhone());

            // The check-box area and the row body both check only the tapped row, and neither
            // changes visibility.
            edit.checkBoxLayout.setOnClickListener((v -> selectOnly(position, v)));

            edit.deleteView.setOnClickListener(v -> onDeleteClick(position, v));

            edit.editIcon.setOnClickListener(v -> onEditClick(position, v));

            edit.itemView.setOnClickListener(v -> selectItem(position, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than viewTypeSelect falls through to the edit layout.
        if (viewType == this.viewTypeSelect) {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_address_info, parent, false);
            return new ViewHolderSel(itemView);
        } else {
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_address_info_edit, parent, false);
            return new ViewHolderEdit(itemView);
        }
    }

    /**
     * Holds the views of a selection-layout row; the swipe layout pulls its hidden delete view out
     * from the side.
     */
    public static class ViewHolderSel extends RecyclerView.ViewHolder {
        ImageView checkBox;
        TextView nickView;
        TextView addressView;
        TextView mobileView;
        ImageView editIcon;
        TextView deleteView;
        View bottomLine;
        SwipeLayout swipeLayout;
        TextView tabButton;
        RelativeLayout contentLayout;

        public ViewHolderSel(View itemView) {
            super(itemView);

            swipeLayout = itemView.findViewById(R.id.swipelayout);

            checkBox = itemView.findViewById(R.id.cart_check_box);

            tabButton = itemView.findViewById(R.id.item_address_text_tab);

            nickView = itemView.findViewById(R.id.item_address_text_nickContact);

            addressView = itemView.findViewById(R.id.item_address_text_address);
            mobileView = itemView.findViewById(R.id.item_address_text_mobile);

            editIcon = itemView.findViewById(R.id.iv_edit);
            contentLayout = itemView.findViewById(R.id.rlcontent);

            deleteView = itemView.findViewById(R.id.tv_delate_cart);

            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }

    /**
     * Holds the views of an edit-layout row. Both checkBox and cartCheckBox are updated on bind,
     * but only cartCheckBox is recorded in checkBoxes.
     */
    public static class ViewHolderEdit extends RecyclerView.ViewHolder {
        ImageView checkBox;
        ImageView cartCheckBox;
        LinearLayout checkBoxLayout;
        TextView nickView;
        TextView addressView;
        TextView mobileView;
        ImageView editIcon;
        TextView defaultLabel;
        View divider;
        TextView deleteView;
        SwipeLayout swipeLayout;
        RoundButton tabButton;

        public ViewHolderEdit(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check_box);

            cartCheckBox = itemView.findViewById(R.id.cart_check_box);

            checkBoxLayout = itemView.findViewById(R.id.ll_check_box);

            nickView = itemView.findViewById(R.id.item_address_text_nickContact);

            addressView = itemView.findViewById(R.id.item_address_text_address);
            mobileView = itemView.findViewById(R.id.item_address_text_mobile);

            editIcon = itemView.findViewById(R.id.item_address_icon_edit);

            defaultLabel = itemView.findViewById(R.id.tv_address);

            divider = itemView.findViewById(R.id.view_line);
            deleteView = itemView.findViewById(R.id.tv_delate);
            swipeLayout = itemView.findViewById(R.id.swipelayout);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

            tabButton = itemView.findViewById(R.id.item_address_text_tab);

        }
    }
}
