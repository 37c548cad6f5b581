/*
 * Binds each order of a NewMyOrderData list into an item_allorder_list row: a header with the shop
 * name and status, a nested product list that can expand past three entries, totals, and a row of
 * action buttons. Action buttons are split by count. Fewer than three are drawn inline; otherwise
 * only the last is inline and the rest open in a full-screen popup bubble anchored to the "more"
 * view. Taps on the row, on a product or on an action are forwarded to the OnItemActionListener
 * with the adapter position and button index. Most of these taps disable their view for 500 ms so
 * repeat taps are ignored.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.ArrowDirection;
import com.ch999.View.BubbleLayout;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.MyListView;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.order.R;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.util.SoftKeyboardHelper;
import com.ch999.util.StatusBarUtil;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import contract.OrderListContract;

import java.util.ArrayList;
import java.util.List;

/*
我的订单 全部列表
 */
public class OrderAllListItemAdapter extends RecyclerView.Adapter<OrderAllListItemAdapter.ViewHolder> implements OrderListContract.OrderListView {
    /**
     * Used to inflate layouts, build button views, read colours and drawables, and show alert
     * dialogs.
     */
    private Context context;
    /**
     * Backing data: getItemCount and onBindViewHolder index into its getOrderData() list, and
     * appendOrders grows that same list in place.
     */
    private NewMyOrderData orderData;
    /**
     * Holds the popup only while it is open. showMorePopup assigns it and onMorePopupDismissed
     * sets it back to null, so dismissMorePopup and onMoreButtonClick must only run while a popup
     * is showing.
     */
    private PopupWindow mPopupWindow;
    /**
     * Receives row, product and action clicks; every click path checks it for null, so with no
     * listener set, taps do nothing.
     */
    private OnItemActionListener listener;
    
    public OrderAllListItemAdapter(Context context, NewMyOrderData orderData) {
        this.context = context;
        this.orderData = orderData;
    }
    /**
     * Rebuilds the inline buttons on every bind. removeAllViews first clears the buttons a
     * recycled row still holds from the order it showed before.
     */
    private void addActionButtons(LinearLayout layout, NewMyOrderData.OrderDataBean orderDataBean, int position, LinearLayout layoutLookMoreAll) {
        layout.removeAllViews();
        if (orderDataBean.getButtons() != null && orderDataBean.getButtons().size() > 0) {
            int i;
            // Picks the first inline index. With 2 buttons, i starts at 0 and both are drawn. With
            // 4 buttons, i starts at 3, so only the last is drawn and indices 0 to 2 are left for
            // showMorePopup.
            if (orderDataBean.getButtons().size() < 3) {
                layoutLookMoreAll.setVisibility(View.GONE);
                i = 0;
            } else {
                layoutLookMoreAll.setVisibility(View.VISIBLE);
                i = orderDataBean.getButtons().size() - 1;
            }
            for (; i < orderDataBean.getButtons().size(); i++) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 69), DensityUtils.dp2px(context, 24));
                params.setMargins(DensityUtils.dp2px(context, 10), 0, 0, 0);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER);
                // The font colour doubles as the border colour below, so getFontColor must be a
                // string that Color.parseColor accepts, or binding throws.
                textView.setTextColor(Color.parseColor(orderDataBean.getButtons().get(i).getFontColor()));
                textView.setTextSize(12);

                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(DensityUtils.dp2px(context, 12));
                gradientDrawable.setStroke(DensityUtils.dp2px(context, 0.5f), Color.parseColor(orderDataBean.getButtons().get(i).getFontColor()));
                gradientDrawable.setColor(context.getResources().getColor(R.color.es_w));
                textView.setBackgroundDrawable(gradientDrawable);

                textView.setText(orderDataBean.getButtons().get(i).getText());
                // The loop variable is copied into a final local so the lambda captures this
                // button's index. That index is the button's position in getButtons(), which the
                // listener uses to pick the action.
                final int buttonIndex = i;
                textView.setOnClickListener((v) -> onButtonClick(position, buttonIndex, v));
                layout.addView(textView);

            }
        } else {
            layoutLookMoreAll.setVisibility(View.GONE);
        }
    }

    /**
     * Disables the tapped button for 500 ms before notifying the listener, so a quick double tap
     * cannot fire the same action twice. enableView turns it back on from the posted runnable.
     */
    private void onButtonClick(int position, int buttonIndex, View v) {
        if (listener != null) {
            v.setEnabled(false);
            v.postDelayed(() -> enableView(v), 500);

            listener.onActionClick(position, buttonIndex);
        }
    }

    private static void enableView(View v) {
        v.setEnabled(true);
    }

    /**
     * Closes the popup first, then reports the chosen button index. The dismissal also runs
     * onMorePopupDismissed, which clears mPopupWindow and turns the arrow back.
     */
    private void onMoreButtonClick(int position, int buttonIndex, View v) {
        mPopupWindow.dismiss();
        if (listener != null) {
            listener.onActionClick(position, buttonIndex);
        }
    }

    /**
     * Runs on a tap on the popup's transparent backdrop outside the bubble; the isShowing check
     * skips a popup that is already closing.
     */
    private void dismissMorePopup(View v) {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Runs when the more popup closes. It drops the reference so the next tap builds a fresh
     * popup, and rotates the arrow from -180 back to 0 degrees over 200 ms, undoing the turn
     * started in onMoreClick. setFillAfter keeps the final angle once the animation ends.
     */
    private void onMorePopupDismissed(ImageView iv_show_window_all) {
        mPopupWindow = null;
        RotateAnimation rotateAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        iv_show_window_all.startAnimation(rotateAnimation);
    }

    private static void enableListView(MyListView listView) {
        listView.setEnabled(true);
    }

    /**
     * Product taps report the order's adapter position, not rowPosition, so every product in one
     * order opens the same order. The list is disabled for 500 ms to swallow repeat taps.
     */
    private void onListItemClick(MyListView listView, int position, AdapterView<?> parent, View view, int rowPosition, long id) {
        if (listener != null) {
            listView.setEnabled(false);
            listView.postDelayed(() -> enableListView(listView), 500);

            listener.onItemClick(position, view, "");
        }
    }

    private void onUnfoldClick(ViewHolder holder, NewMyOrderData.OrderDataBean orderDataBean, int position, OrderProductsAdapter orderProductsAdapter, View v) {
        toggleProducts(holder.iv_unfold, orderDataBean, position, orderProductsAdapter);
    }

    /**
     * Opens the shop link through Router only when one is present; with an empty link the tap has
     * no effect.
     */
    private void onShopClick(NewMyOrderData.OrderDataBean.ShopBean shopBean, View v) {
        if (!StringUtils.isEmpty(shopBean.getLink())) {
            new Router.RouterBuilder().url(shopBean.getLink()).context(context).open();
        }
    }

    /**
     * Shows the popup, then turns the arrow from 0 to -180 degrees; onMorePopupDismissed turns it
     * back when the popup closes.
     */
    private void onMoreClick(ViewHolder holder, NewMyOrderData.OrderDataBean orderDataBean, int position, View v) {
        showMorePopup(holder.layout_look_more_all, holder.iv_show_window_all, orderDataBean, position);
        RotateAnimation rotateAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        holder.iv_show_window_all.startAnimation(rotateAnimation);
    }

    /**
     * Performs the same back rotation as onMorePopupDismissed, for when the PopupMenu from
     * showActionMenu closes; the menu argument is not read.
     */
    private static void resetArrowRotation(ImageView iv_show_window_all, PopupMenu perv) {
        RotateAnimation rotateAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        iv_show_window_all.startAnimation(rotateAnimation);
    }

    /**
     * Set again on every bind, so a recycled list reports the position of the order it now shows.
     */
    private void bindListItemClick(MyListView listView, int position) {
        listView.setOnItemClickListener((parent, view, rowPosition, id) -> onListItemClick(listView, position, parent, view, rowPosition, id));
    }

    /**
     * A product adapter count of exactly 3 counts as collapsed. It then raises the cap to the full
     * product count and shows the up arrow; any other count resets the cap to 3 and shows the fold
     * icon. For example, 5 products toggle between 3 and 5 visible rows.
     */
    private void toggleProducts(ImageView iv_unfold, NewMyOrderData.OrderDataBean orderDataBean, int position, OrderProductsAdapter orderProductsAdapter) {
        if (orderProductsAdapter.getCount() == 3) {
            orderProductsAdapter.setMaxCount(orderDataBean.getProducts().size());
            iv_unfold.setImageDrawable(context.getResources().getDrawable(R.mipmap.iv_up));
        } else {
            orderProductsAdapter.setMaxCount(3);
            iv_unfold.setImageDrawable(context.getResources().getDrawable(R.mipmap.iv_unfold));
        }
    }

    /**
     * Builds an overflow PopupMenu from every button except the last, matching the split in
     * addActionButtons, and only when there are more than two buttons. Menu ids are i + 1, so the
     * key the listener receives is one higher than the button index: the first entry reports 1.
     */
    private void showActionMenu(View anchor, ImageView iv_show_window, final int position, NewMyOrderData.OrderDataBean bean) {
        PopupMenu popup = new PopupMenu(context, anchor);
        Menu menu = popup.getMenu();
        List<String> stringList = new ArrayList<>();
        if (bean.getButtons() != null && bean.getButtons().size() > 2) {
            for (int i = 0; i < bean.getButtons().size() - 1; i++) {
                stringList.add(bean.getButtons().get(i).getText());
            }
        }
        for (int i = 0; i < stringList.size(); i++) {
            menu.add(0, i + 1, i, stringList.get(i));
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (listener != null) {

                    // Disables the anchor for 500 ms, as the other click paths do, before passing
                    // the menu id on.
                    anchor.setEnabled(false);
                    anchor.postDelayed(() -> enableAnchor(anchor), 500);

                    listener.onActionClick(position, id);
                }
                return true;
            }
        });
        popup.setOnDismissListener((popupMenu) -> resetArrowRotation(iv_show_window, popupMenu));
        popup.show();
    }

    private static void enableAnchor(View anchor) {
        anchor.setEnabled(true);
    }

    /**
     * Replaces the whole data set and rebinds every row.
     */
    public void setOrderData(NewMyOrderData orderData) {
        this.orderData = orderData;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the references instead
     * of searching the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_store_name;
        private ImageView ic_store_arrow;
        private TextView tv_state;
        private TextView tv_order_id;
        private MyListView mlv_evaluate;
        private TextView tv_num;
        private TextView tv_money;
        private ImageView iv_unfold;
        private LinearLayout ll_unfold;
        private ImageView iv_finish;
        private LinearLayout ll_handle_button;
        private LinearLayout layout_store;
        private TextView tv_line;
        private TextView tv_order_time;
        private LinearLayout layout_look_more_all;
        private ImageView iv_show_window_all;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_store_name = itemView.findViewById(R.id.tv_store_name);
            ic_store_arrow = itemView.findViewById(R.id.ic_store_arrow);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_order_id = itemView.findViewById(R.id.tv_order_id);
            mlv_evaluate = itemView.findViewById(R.id.mlv_evaluate);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_money = itemView.findViewById(R.id.tv_money);
            iv_unfold = itemView.findViewById(R.id.iv_unfold);
            ll_unfold = itemView.findViewById(R.id.ll_unfold);
            iv_finish = itemView.findViewById(R.id.iv_finish);
            ll_handle_button = itemView.findViewById(R.id.ll_handle_button);
            layout_store = itemView.findViewById(R.id.layout_store);
            tv_order_time = itemView.findViewById(R.id.tv_order_time);
            layout_look_more_all = itemView.findViewById(R.id.layout_look_more_all);
            iv_show_window_all = itemView.findViewById(R.id.iv_show_window_all);
            tv_line = itemView.findViewById(R.id.tv_line);
        }
    }

    /**
     * Fills and positions the bubble for orders with more than two buttons. The popup itself
     * covers the whole screen with a transparent background, so a tap anywhere outside the bubble
     * reaches contentView and closes it.
     */
    public void showMorePopup(LinearLayout layout_look_more_all, ImageView iv_show_window_all, NewMyOrderData.OrderDataBean bean, int position) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_order_more_action, null, false);
        LinearLayout gv_type = contentView.findViewById(R.id.gv_type);
        gv_type.setBackgroundColor(context.getResources().getColor(R.color.es_gr1));
        // 创建PopupWindow对象
        mPopupWindow = new PopupWindow(contentView);
        // 设置宽度和高度
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击外部可退出
        mPopupWindow.setOutsideTouchable(true);
        // The popup is shown before the bubble is placed; the bubble's position is applied
        // afterwards through its layout params.
        mPopupWindow.showAtLocation(layout_look_more_all, Gravity.TOP | Gravity.START, 0, 0);

        int paddingPx = DensityUtils.dp2px(context, 16);
        int transTopPx = DensityUtils.dp2px(context, 2);
        int stroke = DensityUtils.dp2px(context, 0.5f);
        int itemHeight = DensityUtils.dp2px(context, 30);
        int[] location = new int[2];
        // location first holds the more view's screen x, used as the bubble's left margin. It is
        // later overwritten with the parent row's position.
        layout_look_more_all.getLocationOnScreen(location);

        BubbleLayout layout_bubble = contentView.findViewById(R.id.bubble_layout);

        LinearLayout.LayoutParams bubbleParams = (LinearLayout.LayoutParams) layout_bubble.getLayoutParams();
        bubbleParams.leftMargin = location[0];
        if (bean.getButtons() != null && bean.getButtons().size() > 2) {
            int wrapHeight = 0;
            // Adds one row per overflow button, meaning every button except the last, which stays
            // inline. Rows after the first get a stroke-sized top gap that lets the gv_type
            // background show through as a divider.
            for (int i = 0; i < bean.getButtons().size() - 1; i++) {
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setTextColor(context.getResources().getColor(R.color.dark));
                textView.setBackgroundColor(context.getResources().getColor(R.color.es_gr3));
                textView.setText(bean.getButtons().get(i).getText());
                textView.setPadding(paddingPx, 0, paddingPx, 0);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams button = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
                if (i > 0) {
                    button.topMargin = stroke;
                }
                gv_type.addView(textView, button);
                final int buttonIndex = i;
                textView.setOnClickListener((v) -> onMoreButtonClick(position, buttonIndex, v));
                wrapHeight += itemHeight;
            }
            // Height estimate is the rows plus one stroke per button. With 4 buttons that is 3 ×
            // 30 dp + 4 × 0.5 dp = 92 dp, in pixels.
            wrapHeight += bean.getButtons().size() * stroke;
            View parent = (View) layout_look_more_all.getParent();
            parent.getLocationOnScreen(location);
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
            // Space left below the parent row: screen height, minus the row's bottom edge, minus
            // the navigation bar height.
            int windowAvailHeight = context.getResources().getDisplayMetrics().heightPixels - (location[1] + parent.getHeight()) - SoftKeyboardHelper.getNavigationBarHeight(context);
            // Default placement is just under the row, with the status bar height subtracted from
            // the row's screen y.
            bubbleParams.topMargin = location[1] + parent.getHeight() - statusBarHeight;
            // If the bubble would not fit below, it goes above the row instead: its bottom sits at
            // the row's top plus transTopPx, and the arrow points down.
            if (windowAvailHeight < wrapHeight) {
                bubbleParams.topMargin = location[1] - wrapHeight + transTopPx - statusBarHeight;
                layout_bubble.setArrowDirection(ArrowDirection.BOTTOM);
            }
            layout_bubble.setLayoutParams(bubbleParams);
            // 点击整个PopupWindow以外的地方使 PopupWindow消失
            contentView.setOnClickListener(v -> dismissMorePopup(v));
            // 设置关闭监听
            mPopupWindow.setOnDismissListener(() -> onMorePopupDismissed(iv_show_window_all));
        }
    }
    /**
     * Shows tip as the text of a single-button alert; tip must be non-null because toString is
     * called on it.
     */
    @Override
    public void showTip(Object tip, Boolean fromDelete) {
        DensityUtils.showAlertDialog(context, "温馨提示", tip.toString(), "确认", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // position must lie within getOrderData(). bean.getStatus() and bean.getPay() must be
        // non-null, since they are read directly.
        NewMyOrderData.OrderDataBean bean = orderData.getOrderData().get(position);
        // The row handler is installed only if a listener exists at bind time. The lambda reads
        // the field again when clicked.
        if (listener != null) {
            viewHolder.itemView.setOnClickListener((v) -> {
                v.setEnabled(false);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                }, 500);
                listener.onItemClick(position, v, "");
            });
        }
        // A new product adapter is made on each bind, so the expanded or collapsed state starts
        // over whenever the row is rebound.
        OrderProductsAdapter orderProductsAdapter = new OrderProductsAdapter(context, bean);
        // getTextField is used as the label before the id, falling back to the fixed order number
        // label when it is empty.
        viewHolder.tv_order_id.setText((StringUtils.isEmpty(bean.getTextField()) ? "订单号: " : bean.getTextField()) + bean.getId());
        // A status image replaces the status text; without one, the text is drawn in the status
        // font colour.
        if (!StringUtils.isEmpty(bean.getStatus().getImage())) {
            viewHolder.tv_state.setVisibility(View.GONE);
            GlideImageLoader.load(bean.getStatus().getImage(), viewHolder.iv_finish);
            viewHolder.iv_finish.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_state.setVisibility(View.VISIBLE);
            viewHolder.iv_finish.setVisibility(View.GONE);
            viewHolder.tv_state.setTextColor(Color.parseColor(bean.getStatus().getFontColor()));
            viewHolder.tv_state.setText(bean.getStatus().getText());
        }
        viewHolder.tv_num.setText(Html.fromHtml("共<font color=\"#000000\">" + bean.getProductCount() + "</font>件商品"));
        // The amount is shown in red after its label, with any fullwidth yen sign replaced by the
        // regular one. The whole view is hidden when isPricePending reports the amount.
        viewHolder.tv_money.setText(Html.fromHtml(bean.getPayText() + " <font color=\"#f21c1c\">" + bean.getPay().replace("￥", "¥") + "</font>"));
        viewHolder.tv_money.setVisibility(JijiCommonUtils.isPricePending(bean.getPay()) ? View.GONE : View.VISIBLE);
        if (bean.getProducts() != null) {
            viewHolder.mlv_evaluate.setAdapter(orderProductsAdapter);
            orderProductsAdapter.notifyDataSetChanged();
            bindListItemClick(viewHolder.mlv_evaluate, position);
        }

        // The fold arrow appears only with more than 3 products, matching the cap of 3 in
        // toggleProducts. It is reset to the fold icon on every bind.
        if (bean.getProducts() != null && bean.getProducts().size() > 3) {
            viewHolder.iv_unfold.setVisibility(View.VISIBLE);
            viewHolder.iv_unfold.setImageResource(R.mipmap.iv_unfold);
        } else {
            viewHolder.iv_unfold.setVisibility(View.GONE);
        }

        viewHolder.ll_unfold.setOnClickListener((v) -> onUnfoldClick(viewHolder, bean, position, orderProductsAdapter, v));

        NewMyOrderData.OrderDataBean.ShopBean shopBean = bean.getShop();
        if (shopBean != null && !StringUtils.isEmpty(shopBean.getName())) {
            viewHolder.tv_store_name.setText(shopBean.getName());
            viewHolder.ic_store_arrow.setVisibility(View.VISIBLE);
            viewHolder.layout_store.setOnClickListener((v) -> onShopClick(shopBean, v));
        } else {
            // Without a shop name, the app name is shown and the click listener is cleared, so a
            // recycled row cannot open the previous order's shop.
            viewHolder.tv_store_name.setText(context.getString(R.string.app_name));
            viewHolder.ic_store_arrow.setVisibility(View.GONE);
            viewHolder.layout_store.setOnClickListener(null);
        }

        if (bean.getButtons() != null && bean.getButtons().size() > 0) {
            viewHolder.ll_handle_button.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_handle_button.setVisibility(View.GONE);
        }
        addActionButtons(viewHolder.ll_handle_button, bean, position, viewHolder.layout_look_more_all);
        viewHolder.tv_order_time.setText(bean.getSubDate());
        viewHolder.layout_look_more_all.setOnClickListener((v) -> onMoreClick(viewHolder, bean, position, v));
        // The divider is hidden under the last order only.
        if (position == orderData.getOrderData().size() - 1) {
            viewHolder.tv_line.setVisibility(View.GONE);
        } else {
            viewHolder.tv_line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the row gets RecyclerView layout
        // params from its root attributes.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_allorder_list,viewGroup,false);
        return new ViewHolder(convertView) ;
    }

    /**
     * 上拉加载,页面追加
     */
    public void appendOrders(List<NewMyOrderData.OrderDataBean> orderData_list) {
        // Appends to the existing list in place and rebinds every row, so the list inside
        // orderData must be mutable.
        orderData.getOrderData().addAll(orderData_list);
        notifyDataSetChanged();
    }

    @Override
    public void onResult(String content, boolean fromDelete) {

    }

    @Override
    public void onFail(String error) {
        DensityUtils.showAlertDialog(context, "温馨提示", error, "知道了", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

    }

    /**
     * 用来设置整体的OnClickListener接口
     */

    public  void  setItemListener(OnItemActionListener listener){
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever rows shift.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null data object and an empty order list both yield zero rows.
        if (orderData != null && orderData.getOrderData().size() > 0) {
            return orderData.getOrderData().size();
        }
        return 0;
    }

    /**
     * 列表项与操作按钮的点击回调
     */
    public interface OnItemActionListener {

        void onItemClick(int position, View v, String s);
        /**
         * key is the index in getButtons() for inline and popup buttons. From showActionMenu it is
         * the menu id instead, which is the button index plus one.
         */
        void onActionClick(int index, int key);

    }
}
