/*
 * Keeps the cart page's check state consistent across reloads and fills the page's dialog area.
 * prepareCart copies each line's remembered flags from the CartCheckedStore singleton into a
 * freshly loaded group and recomputes the group's tri-state. saveCheckState and restoreCheckState
 * copy the store's flags into savedStates and back, so a caller can take a snapshot before the
 * flags change and restore it afterwards. showDiscountDetail and showCartDialog both build their
 * content in the same LinearLayout. Both close through closeDialog, which tells the Callback to
 * bring the filter back.
 */
package com.ch999.cart.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.LoadingDialog;
import com.ch999.cart.adapter.CartInfoAdapter;
import com.ch999.cart.model.CartCheckedStateData;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartStyleBean;
import com.ch999.cart.model.DiscountDetailBean;
import com.ch999.cart.presenter.CartPresenter;
import com.ch999.cart.utils.CartCheckedStore;
import com.ch999.cart.view.CartInfoFragment;
import com.ch999.commonUI.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helps the cart page: applies the remembered check state to freshly loaded groups, and shows the
 * discount detail and the activity's product list in the page's dialog area.
 */
public class CartHelper {

    /** Tells the page which way the make-up-order bar should lead. */
    public interface Callback {
        void onShowDirectLink();

        void onShowFilter();
    }

    private final Context context;
    private final Callback callback;
    /**
     * Maps a basket id to {checked, defaultSelected}. Only saveCheckState fills it, and each
     * restore empties it, so a restore without a prior save does nothing.
     */
    private final Map<Integer, Boolean[]> savedStates = new HashMap<>();

    public CartHelper(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Gives each line of the group the state the store remembers, then derives the group's own
     * state from its available lines: 1 all, 0 none, -1 some. Manage mode (1) counts the checked
     * flag, the normal mode the selected flag.
     */
    public void prepareCart(CartListData.CartBean bean, int manageMode) {
        int available = 0;
        int marked = 0;
        for (CartListData.CartBean.ProductBean product : bean.getProduct()) {
            // Lines the store doesn't know keep the flags they came with.
            CartCheckedStateData state = CartCheckedStore.getInstance().get(product.getBasketId());
            if (state != null) {
                product.setChecked(state.isChecked());
                product.setDefaultSelected(state.isDefaultSelected());
            }
            // Unavailable lines still get their remembered flags, but they don't count toward the
            // group state.
            if (!product.isAvailable()) {
                continue;
            }
            available++;
            if (manageMode == 1 ? product.isChecked() : product.isDefaultSelected()) {
                marked++;
            }
        }
        // For example, 3 available lines with 2 marked give -1, and 3 of 3 give 1. A group with no
        // available lines has marked 0 and so gets 0, never 1.
        if (marked == 0) {
            bean.setChecked(0);
        } else if (marked == available) {
            bean.setChecked(1);
        } else {
            bean.setChecked(-1);
        }
    }

    /** Remembers the store's state of every line of the cart. */
    public void saveCheckState(CartListData cartData, int manageMode) {
        // Cleared first, so a null cart leaves no stale snapshot behind.
        savedStates.clear();
        if (cartData == null || cartData.getCart() == null) {
            return;
        }
        for (CartListData.CartBean cart : cartData.getCart()) {
            for (CartListData.CartBean.ProductBean product : cart.getProduct()) {
                CartCheckedStateData state = CartCheckedStore.getInstance().get(product.getBasketId());
                if (state != null) {
                    savedStates.put(product.getBasketId(), new Boolean[]{state.isChecked(), state.isDefaultSelected()});
                }
            }
        }
    }

    /** Writes the remembered state back into the store. */
    public void restoreCheckState() {
        for (Map.Entry<Integer, Boolean[]> entry : savedStates.entrySet()) {
            // Index 0 is checked and index 1 is defaultSelected, the order saveCheckState wrote
            // them in.
            CartCheckedStore.getInstance().setChecked(entry.getKey(), entry.getValue()[0]);
            CartCheckedStore.getInstance().setDefaultSelected(entry.getKey(), entry.getValue()[1]);
        }
        savedStates.clear();
    }

    /**
     * Lists the discount items (name and amount) in the dialog area; a second tap while it shows
     * closes it.
     */
    public void showDiscountDetail(LinearLayout dialogArea, DiscountDetailBean detail) {
        // A visible area with rows means a dialog is already open, so the tap works as a toggle
        // and closes it; a visible but empty area is filled instead.
        if (dialogArea.getVisibility() == View.VISIBLE && dialogArea.getChildCount() > 0) {
            closeDialog(dialogArea);
            return;
        }
        dialogArea.removeAllViews();
        // A null detail leaves the area empty and its visibility unchanged.
        if (detail == null) {
            return;
        }
        // The title row has an empty value column.
        dialogArea.addView(newRow(detail.getTitle(), ""));
        if (detail.getDetailItems() != null) {
            for (DiscountDetailBean.ItemBean item : detail.getDetailItems()) {
                dialogArea.addView(newRow(item.getName(), item.getDiscountText()));
            }
        }
        if (detail.getTotalDiscount() != null) {
            dialogArea.addView(newRow(detail.getTotalDiscount().getName(), detail.getTotalDiscount().getDiscountText()));
        }
        // A tap anywhere on the area closes it and fires onShowFilter, for the discount detail
        // too.
        dialogArea.setOnClickListener(v -> closeDialog(dialogArea));
        dialogArea.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the products of the activity filter as a read-only cart list in the dialog area. While
     * it shows, the make-up-order bar leads to the activity's link; closing it brings the filter
     * back.
     */
    public void showCartDialog(LinearLayout dialogArea, CartListData cartList, LoadingDialog loadingDialog,
            CartInfoFragment fragment, CartPresenter presenter) {
        dialogArea.removeAllViews();
        List<CartStyleBean> styles = new ArrayList<>();
        if (cartList != null && cartList.getCart() != null) {
            for (CartListData.CartBean bean : cartList.getCart()) {
                // Every group is wrapped with style 6 for the adapter; a null list or cart gives
                // an empty list.
                styles.add(new CartStyleBean(6, bean));
            }
        }
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new CartInfoAdapter(styles, context, loadingDialog, fragment, presenter, "管理", true));
        dialogArea.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        dialogArea.setOnClickListener(v -> closeDialog(dialogArea));
        dialogArea.setVisibility(View.VISIBLE);
        // onShowDirectLink fires once the area is visible, and its counterpart onShowFilter comes
        // only from closeDialog.
        callback.onShowDirectLink();
    }

    private void closeDialog(LinearLayout dialogArea) {
        dialogArea.removeAllViews();
        dialogArea.setVisibility(View.GONE);
        callback.onShowFilter();
    }

    private View newRow(String name, String value) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The padding is 12 dp on the sides and half of that, 6 dp, on top and bottom.
        int padding = DensityUtils.dp2px(context, 12.0F);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView nameView = new TextView(context);
        nameView.setText(name);
        // Width 0 with weight 1 lets the name take all the space the value leaves, and the value
        // sits at the right end.
        row.addView(nameView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView valueView = new TextView(context);
        valueView.setText(value);
        valueView.setGravity(Gravity.END);
        row.addView(valueView);
        return row;
    }
}
