/*
 * Renders orders as cards, optionally followed by one footer row. Each card shows shop, status,
 * order id, a product list (three rows, expandable), count, total, time, service staff and action
 * buttons. When there are three or more buttons, only the last is shown inline and the others go
 * into a full-screen popup with a bubble placed above or below the card. Button, card and product
 * taps are sent to `OrderActionListener` with the order position, and those paths disable the
 * tapped view for 500 ms. As `OrderContract.OrderListView` it shows single-button dialogs for
 * results and failures, and it registers with the event bus when constructed.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.ArrowDirection;
import com.ch999.View.BubbleLayout;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.MyListView;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.order.R;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.util.SoftKeyboardHelper;
import com.ch999.util.StatusBarUtil;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;
import contract.OrderContract;

import java.util.List;

public class NewOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OrderContract.OrderListView {

    /**
     * `VIEW_TYPE_NORMAL` is an order card. `VIEW_TYPE_BOTTOM` is the footer, used only when a
     * bottom view is set and only for the last position.
     */
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_BOTTOM = 1;

    /**
     * May be null, in which case no rows are shown. `appendOrders` needs it non-null because it
     * adds to its list in place.
     */
    private NewMyOrderData orderData;
    private Context context;
    /**
     * The footer view, null when there is no footer. When set, it adds one row after the orders.
     */
    private View bottomView;
    private OrderActionListener actionListener;
    /**
     * Created anew by each `showMoreActions` call and set back to null by its dismiss listener.
     * `onMoreButtonClick` and `dismissMorePopup` use it directly, so they run only while a popup
     * exists.
     */
    private PopupWindow morePopup;

    public NewOrderListAdapter(Context context, NewMyOrderData orderData) {
        this.context = context;
        this.orderData = orderData;
        // Registers this adapter with the shared bus so it can receive posted events.
        BusProvider.getInstance().register(this);
    }

    /**
     * Builds the inline buttons for one card. Example: 2 buttons → start 0, both inline, "more"
     * hidden. 4 buttons → start 3, only index 3 inline, "more" shown, and indices 0–2 are left for
     * `showMoreActions`, whose loop stops before the last index. `data` is the order position
     * passed back on tap.
     */
    private void addActionButtons(LinearLayout parent, NewMyOrderData.OrderDataBean orderDataBeans, int data, LinearLayout lookMore) {
        // Holders are recycled, so buttons from the previous order must be removed before new ones
        // are added.
        parent.removeAllViews();
        int start = 0;
        if (orderDataBeans.getButtons() != null && orderDataBeans.getButtons().size()  > 0) {
            start = orderDataBeans.getButtons().size() < 3 ? 0 : orderDataBeans.getButtons().size() - 1;

            if(start == 0)

                lookMore.setVisibility(View.GONE);
            else{
                lookMore.setVisibility(View.VISIBLE);
                start = orderDataBeans.getButtons().size() - 1;
            }

            for (int b = start; b < orderDataBeans.getButtons().size(); b++) {
                TextView btn = new TextView(context);
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 60), DensityUtils.dip2px(context, 25));
                buttonParams.setMargins(DensityUtils.dip2px(context, 10), 0, 0, 0);
                btn.setLayoutParams(buttonParams);
                btn.setGravity(Gravity.CENTER);
                // `Color.parseColor` throws IllegalArgumentException for a string it can't parse,
                // so the server's font colour must be a form such as "#RRGGBB".
                btn.setTextColor(Color.parseColor(orderDataBeans.getButtons().get(b).getFontColor()));
                btn.setTextSize(11);
                GradientDrawable buttonBackground = new GradientDrawable();
                buttonBackground.setCornerRadius(DensityUtils.dip2px(context, 12));
                // The border uses the same colour as the text, and the fill is the `es_w` resource
                // colour.
                buttonBackground.setStroke(DensityUtils.dip2px(context, 0.5f), Color.parseColor(orderDataBeans.getButtons().get(b).getFontColor()));//边框宽度和颜色
                buttonBackground.setColor(context.getResources().getColor(R.color.es_w));
                btn.setBackgroundDrawable(buttonBackground);
                btn.setText(orderDataBeans.getButtons().get(b).getText());
                // A copy is needed because the lambda can only capture an effectively final value,
                // not the loop variable.
                int finalButtonIndex = b;
                btn.setOnClickListener(view -> onActionButtonClick(data, finalButtonIndex, view));
                parent.addView(btn);
            }
        }else{
            lookMore.setVisibility(View.GONE);
        }
    }

    private static void restoreViewEnabled(View view) {
        view.setEnabled(true);
    }

    /**
     * Does nothing when no listener is set. Otherwise the button is disabled and re-enabled after
     * 500 ms, so a quick double tap sends only one callback.
     */
    private void onActionButtonClick(int data, int b, View view) {
        if (actionListener != null) {
            view.setEnabled(false);
            view.postDelayed(() -> restoreViewEnabled(view), 500);
            actionListener.onButtonClick(data, b);
        }
    }

    /**
     * The popup is dismissed before the callback. That runs `onMorePopupDismiss`, which clears the
     * field and turns the arrow back.
     */
    private void onMoreButtonClick(int data, int b, View view) {
        morePopup.dismiss();
        if (actionListener != null) {
            actionListener.onButtonClick(data, b);
        }
    }

    private void dismissMorePopup(View view) {
        if (morePopup.isShowing())
            morePopup.dismiss();
    }

    /**
     * Clearing the field means the next "more" tap builds a new popup. The arrow rotates from
     * -180° back to 0°, undoing the turn made in `onMoreActionsClick`.
     */
    private void onMorePopupDismiss(ImageView showWindow) {
        morePopup = null;
        showWindow.startAnimation(getRotateAniTime(-180, 0, 200));
    }

    private static void restoreListEnabled(MyListView listView) {
        listView.setEnabled(true);
    }

    /**
     * The callback gets the order position `holderData`, not the product row index `i`, so any
     * product row opens the same order. The list is locked for 500 ms to ignore repeat taps.
     */
    private void onListItemClick(MyListView listView, int holderData, AdapterView<?> adapterView, View view, int i, long l) {
        if (actionListener != null) {
            listView.setEnabled(false);
            listView.postDelayed(() -> restoreListEnabled(listView), 500);
            actionListener.onItemClick(holderData, view, "");
        }
    }

    private static void restoreActionEnabled(View view) {
        view.setEnabled(true);
    }

    /**
     * Only bound when `actionListener` is non-null, so the listener is not checked here. The card
     * is disabled for 500 ms against double taps.
     */
    private void onItemClick(int data, View view) {
        view.setEnabled(false);
        view.postDelayed(() -> restoreActionEnabled(view), 500);
        actionListener.onItemClick(data, view, "");
    }

    private void onToggleProductsClick(ViewHolder holder, NewMyOrderData.OrderDataBean orderDataBeans, int data, OrderProductsAdapter productsAdapter, View v) {
        toggleProducts(holder.unfoldIcon, orderDataBeans, data, productsAdapter);
    }

    /**
     * Shops with an empty link do nothing. Otherwise the link is opened through the app router.
     */
    private void onShopClick(NewMyOrderData.OrderDataBean.ShopBean shopBean, View v) {
        if (!StringUtils.isEmpty(shopBean.getLink())) {
            new Router.RouterBuilder().setUrl(shopBean.getLink()).setContext(context).go();
        }
    }

    /**
     * Opens the popup anchored on the "more" area and turns the arrow from 0° to -180°. The
     * dismiss listener turns it back.
     */
    private void onMoreActionsClick(ViewHolder holder, NewMyOrderData.OrderDataBean orderDataBeans, int data, View v) {
        showMoreActions(holder.lookMoreLayout, holder.showWindowIcon, orderDataBeans, data);
        holder.showWindowIcon.startAnimation(getRotateAniTime(0, -180, 200));
    }

    private static void dismissAlertDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissWarningDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The order position is captured when bound, so product taps report the order the list belongs
     * to.
     */
    private void bindListItemClick(MyListView listView, int holderData) {
        listView.setOnItemClickListener((adapterView, view, i, l) ->
                onListItemClick(listView, holderData, adapterView, view, i, l));
    }

    /**
     * A count of exactly 3 is taken as collapsed. Example: an order with 5 products shows 3; a tap
     * sets the maximum to 5 and shows the up icon, and the next tap returns to 3 with the unfold
     * icon. The icon is only visible for more than 3 products.
     */
    private void toggleProducts(ImageView imageView, NewMyOrderData.OrderDataBean orderDataBeans, int data, OrderProductsAdapter adapter) {
        if (adapter.getCount() == 3) {
            adapter.setMaxCount(orderDataBeans.getProducts().size());
            imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.iv_up));
        } else {
            adapter.setMaxCount(3);
            imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.iv_unfold));
        }
    }

    /**
     * Same effect as `refreshData`: replaces the data and redraws every row.
     */
    public void setOrderData(NewMyOrderData data) {
        orderData = data;
        notifyDataSetChanged();
    }

    /**
     * The popup fills the screen with a transparent background. The bubble inside it is placed
     * with margins in screen coordinates: its left edge at the anchor's x, and its top either just
     * below the card or far enough above it to fit all rows. `pos` is the order position passed
     * back on tap.
     */
    public void showMoreActions(LinearLayout view, final ImageView showWindow, NewMyOrderData.OrderDataBean orderDataBeans, int pos) {
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_order_more_action, null, false);
        LinearLayout linLayoutType = layout.findViewById(R.id.gv_type);
        linLayoutType.setBackgroundColor(context.getResources().getColor(R.color.es_gr1));
        morePopup = new PopupWindow(layout);
        morePopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        morePopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        morePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        morePopup.setOutsideTouchable(true);
        // The popup is shown before its contents and bubble margins are filled in, and
        // `setLayoutParams` further down applies the new margins.
        morePopup.showAtLocation(view, Gravity.START | Gravity.TOP, 0, 0);
        int h = DensityUtils.dip2px(context, 30);
        int left = DensityUtils.dip2px(context, 16);
        int top = DensityUtils.dip2px(context, 2);
        int divider = DensityUtils.dip2px(context, 0.5f);
        // 浮窗位置计算
        int locations[] = new int[2];
        // Only the x value is used from this read; `locations` is reused for the card's position
        // below.
        view.getLocationOnScreen(locations);
        BubbleLayout bubbleLayout = layout.findViewById(R.id.bubble_layout);
        LinearLayout.LayoutParams bubbleParam = (LinearLayout.LayoutParams) bubbleLayout.getLayoutParams();
        bubbleParam.leftMargin = locations[0];

        // With two or fewer buttons, all are inline (see `addActionButtons`), so no popup rows are
        // built and the method ends here.
        if (orderDataBeans.getButtons() == null || orderDataBeans.getButtons().size() <= 2) {
            return;
        }

        int totalHeight = 0;
        // The loop stops before the last button because that one is already shown inline.
        for (int b = 0; b < orderDataBeans.getButtons().size() - 1; b++) {
            TextView btn = new TextView(context);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            btn.setTextColor(context.getResources().getColor(R.color.dark));
            btn.setBackgroundColor(context.getResources().getColor(R.color.es_gr3));
            btn.setText(orderDataBeans.getButtons().get(b).getText());
            btn.setPadding(left, 0, left, 0);
            btn.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            // Rows after the first get a 0.5dp top margin that acts as a divider line on the grey
            // background.
            if (b > 0)
                param.topMargin = divider;
            linLayoutType.addView(btn, param);
            int finalButtonIndex = b;
            btn.setOnClickListener(v -> onMoreButtonClick(pos, finalButtonIndex, v));
            totalHeight += h;
        }

        // 绘制位置计算
        totalHeight += orderDataBeans.getButtons().size() * divider;
        // The card's screen position overwrites `locations`, so `locations[1]` is now the card's
        // top.
        View root = (View) view.getParent();
        root.getLocationOnScreen(locations);
        // Screen coordinates are reduced by the status bar height to turn them into bubble
        // margins.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        int rootTop = locations[1];
        int rootBottom = root.getHeight() + rootTop;
        int bottomLayoutHeight = SoftKeyboardHelper.getNavigationBarHeight(context);
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // If the space below the card (screen height minus card bottom minus navigation bar) is
        // less than the popup height, the bubble goes above the card with its arrow at the bottom.
        // Otherwise it sits just below the card.
        if (screenHeight - rootBottom - bottomLayoutHeight < totalHeight) {
            bubbleParam.topMargin = locations[1] - totalHeight + top - statusBarHeight ;
            bubbleLayout.setArrowDirection(ArrowDirection.BOTTOM);

        } else {
            bubbleParam.topMargin = rootBottom - statusBarHeight;
        }
        bubbleLayout.setLayoutParams(bubbleParam);

        // A tap anywhere on the full-screen layout outside a button closes the popup.
        layout.setOnClickListener(v -> dismissMorePopup(v));
        morePopup.setOnDismissListener(() -> onMorePopupDismiss(showWindow));
    }


    @Override
    public void onFail(String msg) {
        // Shows the failure message in a one-button dialog that only closes itself.
        DensityUtils.showSingleButtonDialog(context, "温馨提示", msg, "知道了", false,
                (dialog, which) -> dismissAlertDialog(dialog, which));
    }

    public void refreshData(NewMyOrderData orderData) {
        this.orderData = orderData;
        notifyDataSetChanged();
    }

    /**
     * Adds the next page to the current list in place and redraws every row. `orderData` must
     * already be set.
     */
    public void appendOrders(List<NewMyOrderData.OrderDataBean> nextOrders) {
        orderData.getOrderData().addAll(nextOrders);
        notifyDataSetChanged();
    }

    /**
     * 按钮、Item 选中事件接口
     */
    public interface OrderActionListener {
        /**
         * `position` is the order index. `buttonPosition` indexes that order's full `getButtons()`
         * list, for both inline and popup buttons.
         */
        void onButtonClick(int position, int buttonPosition);

        /**
         * This adapter always passes an empty string for `s`.
         */
        void onItemClick(int position, View view, String s);
    }

    public void setActionListener(OrderActionListener listener) {
        actionListener = listener;
    }

    @Override
    public void onResult(Object o, Boolean aBoolean) {
        // Shows the result's `toString()` in a one-button dialog.
        DensityUtils.showSingleButtonDialog(context, "温馨提示", o.toString(), "确认", false, (dialog, which) ->
                dismissWarningDialog(dialog, which));
    }

    @Override
    public void onTypeSelected(String type, boolean isHuanhuo) {
    }

    @Override
    public int getItemCount() {
        // With no orders the count is 0 even if a footer is set, so the footer only appears next
        // to at least one order. Example: 10 orders with a footer → 11 rows.
        return orderData != null && orderData.getOrderData().size() > 0
                ? (bottomView == null  ? orderData.getOrderData().size() : orderData.getOrderData().size() + 1)
                : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (bottomView == null) {
            return VIEW_TYPE_NORMAL;
        } else {
            // With a footer, only the last position is the footer row and every other position is
            // an order.
            return (position == getItemCount() - 1)
                    ? VIEW_TYPE_BOTTOM
                    : VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        // The footer has no data, so binding stops here. Otherwise `position` would index past the
        // order list.
        if (viewType == VIEW_TYPE_BOTTOM) return;

        final NewMyOrderData.OrderDataBean orderDataBeans = orderData.getOrderData().get(position);

        // The card tap handler is only attached when a listener is set, because `onItemClick`
        // calls the listener without a check.
        if (actionListener != null)
            viewHolder.itemView.setOnClickListener(v -> onItemClick(position, v));

        ViewHolder holder = (ViewHolder) viewHolder;
        // A new products adapter is made on every bind, so no expand state is carried over when
        // the card is bound again.
        final OrderProductsAdapter productsAdapter = new OrderProductsAdapter(context, orderDataBeans);
        // Uses the order's own label as prefix, or "订单号: " when that label is empty.
        holder.orderId.setText((StringUtils.isEmpty(orderDataBeans.getTextField()) ? "订单号: " : orderDataBeans.getTextField()) + orderDataBeans.getId());
        // A status image replaces the status text. Otherwise the text is shown in its server
        // colour, which must parse with `Color.parseColor`.
        if (!StringUtils.isEmpty(orderDataBeans.getStatus().getImage())) {
            holder.stateView.setVisibility(View.GONE);
            GlideImageLoader.load(orderDataBeans.getStatus().getImage(), holder.finishIcon);
            holder.finishIcon.setVisibility(View.VISIBLE);
        } else {
            holder.stateView.setVisibility(View.VISIBLE);
            holder.finishIcon.setVisibility(View.GONE);
            holder.stateView.setTextColor(Color.parseColor(orderDataBeans.getStatus().getFontColor()));
            holder.stateView.setText(orderDataBeans.getStatus().getText());
        }
        holder.numView.setText(Html.fromHtml("共<font color=\"#000000\">" + orderDataBeans.getProductCount() + "</font>件商品"));
        // The full-width yen sign is replaced with "¥" before the amount is wrapped in red.
        holder.moneyView.setText(Html.fromHtml(orderDataBeans.getPayText() + " <font color=\"#f21c1c\">" + orderDataBeans.getPay().replace("￥", "¥") + "</font>"));
        // The amount row is hidden when `CommonUtils.isEmptyPrice` says the price is empty.
        holder.moneyView.setVisibility(CommonUtils.isEmptyPrice(orderDataBeans.getPay()) ? View.GONE : View.VISIBLE);

        if (orderDataBeans.getProducts() != null) {
            holder.evaluateList.setAdapter(productsAdapter);
            productsAdapter.notifyDataSetChanged();
            // The click handler is bound after the adapter is set, with the position of this
            // order.
            bindListItemClick(holder.evaluateList, position);
        }

        // getProducts() is null-checked here as well, so a null product list hides the unfold icon.
        if (orderDataBeans.getProducts() != null && orderDataBeans.getProducts().size() > 3) {
            holder.unfoldIcon.setVisibility(View.VISIBLE);
            // The icon is reset to "unfold" because the new products adapter starts in its default
            // state.
            holder.unfoldIcon.setImageResource(R.mipmap.iv_unfold);
        } else {
            holder.unfoldIcon.setVisibility(View.GONE);
        }

        // The same adapter instance and icon are captured, so the toggle acts on the list shown in
        // this card.
        holder.unfoldLayout.setOnClickListener(v -> onToggleProductsClick(holder, orderDataBeans, position, productsAdapter, v));

        NewMyOrderData.OrderDataBean.ShopBean shopBean = orderDataBeans.getShop();
        if (shopBean != null && !StringUtils.isEmpty(shopBean.getName())) {
            holder.storeName.setText(shopBean.getName());
            holder.storeArrow.setVisibility(View.VISIBLE);
            holder.storeLayout.setOnClickListener(v -> onShopClick(shopBean, v));
        } else {
            // Without a shop name, the app name is shown and the arrow and tap are removed, so a
            // recycled holder does not keep an old shop link.
            holder.storeName.setText(context.getString(R.string.app_name));
            holder.storeArrow.setVisibility(View.GONE);
            holder.storeLayout.setOnClickListener(null);
        }

        // getButtons() is null-checked here, as addActionButtons also checks it.
        if (orderDataBeans.getButtons() != null && orderDataBeans.getButtons().size() > 0) {
            holder.buttonLayout.setVisibility(View.VISIBLE);
        } else {
            holder.buttonLayout.setVisibility(View.GONE);
        }
        // This call also decides whether the "more" area is visible.
        addActionButtons(holder.buttonLayout, orderDataBeans, position, holder.lookMoreLayout);
        holder.timeView.setText(orderDataBeans.getSubDate());
        // The click handler is set on every bind, but the "more" area is only visible when there
        // are three or more buttons.
        holder.lookMoreLayout.setOnClickListener(v -> onMoreActionsClick(holder, orderDataBeans, position, v));
        // 服务人员
        if (orderDataBeans.getServiceStaffs().isEmpty()) {
            holder.lastLine.setVisibility(View.GONE);
            holder.staffList.setVisibility(View.GONE);
        } else {
            holder.lastLine.setVisibility(View.VISIBLE);
            holder.staffList.setVisibility(View.VISIBLE);
        }
        // The list is passed even when empty, so a recycled card does not show the previous
        // order's staff.
        holder.staffAdapter.setList(orderDataBeans.getServiceStaffs());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The footer view is used as it is, so only one footer holder can show it.
        if (bottomView != null && type == VIEW_TYPE_BOTTOM )
            return new BottomViewHolder(bottomView);

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myorder_evaluate, viewGroup, false));
    }

    /**
     * Holds the views of one order card. The staff list adapter is made once per holder and only
     * its data changes on bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView storeName;
        private ImageView storeArrow;
        private TextView stateView;
        private TextView orderId;
        private MyListView evaluateList;
        private TextView numView;
        private TextView moneyView;
        private ImageView unfoldIcon;
        private LinearLayout unfoldLayout;
        private ImageView finishIcon;
        private LinearLayout buttonLayout;
        private LinearLayout storeLayout;
        private TextView timeView;
        private LinearLayout lookMoreLayout;
        private ImageView showWindowIcon;
        private View lastLine;
        private RecyclerView staffList;
        private OrderServiceStaffAdapter staffAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            storeName = itemView.findViewById(R.id.tv_store_name);
            storeArrow = itemView.findViewById(R.id.ic_store_arrow);
            stateView = itemView.findViewById(R.id.tv_state);
            orderId = itemView.findViewById(R.id.tv_order_id);
            evaluateList = itemView.findViewById(R.id.mlv_evaluate);
            numView = itemView.findViewById(R.id.tv_num);
            moneyView = itemView.findViewById(R.id.tv_money);
            unfoldIcon = itemView.findViewById(R.id.iv_unfold);
            unfoldLayout = itemView.findViewById(R.id.ll_unfold);
            finishIcon = itemView.findViewById(R.id.iv_finish);
            buttonLayout = itemView.findViewById(R.id.ll_handle_button);
            storeLayout = itemView.findViewById(R.id.layout_store);
            timeView = itemView.findViewById(R.id.tv_order_time);
            lookMoreLayout = itemView.findViewById(R.id.layout_look_more);
            showWindowIcon = itemView.findViewById(R.id.iv_show_window);
            lastLine = itemView.findViewById(R.id.v_last_line);
            staffList = itemView.findViewById(R.id.rv_service_staffs);
            staffAdapter = new OrderServiceStaffAdapter();
            staffList.setAdapter(staffAdapter);
        }
    }

    static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Rotates around the view's centre, and `setFillAfter` keeps the final angle after the
     * animation ends.
     */
    private static RotateAnimation getRotateAniTime(int fromDegrees, int toDegrees, int duration) {
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(duration);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    public void setBottomView(View bottomView) {
        // A bottom view set again replaces the row already counted, so only the first is inserted.
        boolean added = this.bottomView == null;
        this.bottomView = bottomView;
        // This is called after the field is set, so getItemCount() already includes the new row.
        // The position passed is that count minus one, which is the last row.
        if (added && getItemCount() > 0)
            notifyItemInserted(getItemCount() - 1);
    }
}
