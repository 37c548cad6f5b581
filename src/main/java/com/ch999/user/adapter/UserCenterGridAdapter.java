/*
 * Feeds a grid on the user-center screen in one of two modes: account-property cells when the
 * property list is set, or order-menu cells when only the order list is set; with neither list
 * there are no cells. The mode is fixed in the constructor and recomputed in updateData, and
 * getCount and getView both branch on it. Order cells route clicks through onOrderItemClick, which
 * may wait on an asynchronous login check from BaseInfo before opening a link with Router or
 * asking the presenter for sign-in status.
 */
package com.ch999.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.user.R;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.presenter.UserCenterPresenter;
import com.ch999.user.request.UserCenterCallbacks;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class UserCenterGridAdapter extends BaseAdapter {

    private Context context;
    private List<NewUserCenterData.PropertyBean> properties;
    private List<NewUserCenterData.OrderMenuBean.ItemBean> orderMenus;
    /**
     * Mode flag: -1 when both lists are null, 1 when properties is non-null, 0 when only
     * orderMenus is non-null.
     */
    private int viewType;
    /**
     * Used only to load sign-in status after a successful login check; it is built with a null
     * second argument.
     */
    private UserCenterPresenter presenter;

    public UserCenterGridAdapter(Context context, UserCenterCallbacks.UserCenterCallback callback, List<NewUserCenterData.PropertyBean> properties, List<NewUserCenterData.OrderMenuBean.ItemBean> orderMenus) {
        this.context = context;
        this.properties = properties;
        this.orderMenus = orderMenus;

        // Properties take precedence, so if both lists are non-null only the property cells are
        // shown.
        if (properties == null && orderMenus == null){
            this.viewType = -1;
        }else if (properties != null){  // 账户栏
            this.viewType = 1;
        }else{  // 订单栏
            this.viewType = 0;
        }

        presenter = new UserCenterPresenter(callback,null);

    }

    /**
     * The check is asynchronous; handleLoginResult receives the result and does nothing when the
     * user is not logged in.
     */
    private void checkLoginThenHandle() {
        BaseInfo.getInstance(context)
                .checkLogin()
                .subscribe(this::handleLoginResult);
    }

    private void handleLoginResult(Boolean loggedIn) {
        if (loggedIn) {
            presenter.loadSignInStatus(context);
        }
    }

    /**
     * Runs inside the login-check callback and re-reads the item at position at that time, so it
     * uses whatever list is current when the result arrives.
     */
    private void openOrderLinkIfLoggedIn(int position, Boolean loggedIn) {
        if (loggedIn && !StringUtils.isEmpty(orderMenus.get(position).getLink())){
            new Router.RouterBuilder().setUrl(orderMenus.get(position).getLink()).setContext(context).go();
        }
    }

    /**
     * The title is read without a null check; an item with a null link falls through to the
     * empty-link check and does nothing.
     */
    private void onOrderItemClick(final int position, View v) {
        // Three-way dispatch: a title containing the payment-password text triggers a login check
        // and sign-in status load, member-area and similar links open only after login, and any
        // other non-empty link opens at once.
        if (orderMenus.get(position).getTitle().contains("支付密码")){
            checkLoginThenHandle();
        }else if (orderMenus.get(position).getLink() != null && (orderMenus.get(position).getLink().contains("https://m.shop.example/user/") || orderMenus.get(position).getLink().equals("https://m.shop.example/event/1363.html") || orderMenus.get(position).getLink().contains("https://m.shop.example/member") || orderMenus.get(position).getLink().contains("https://m.shop.example/invoice/menu.aspx"))){
            // The clicked position is captured by the lambda so the callback opens the same index
            // that was tapped.
            BaseInfo.getInstance(context).checkLogin().subscribe(loggedIn -> openOrderLinkIfLoggedIn(position, loggedIn));
        }else if (!StringUtils.isEmpty(orderMenus.get(position).getLink())){
            new Router.RouterBuilder().setUrl(orderMenus.get(position).getLink()).setContext(context).go();
        }
    }

    /**
     * Recomputes the mode with the same rule as the constructor, then notifies so the grid
     * rebuilds with the new counts and views.
     */
    public void updateData(List<NewUserCenterData.PropertyBean> properties, List<NewUserCenterData.OrderMenuBean.ItemBean> orderMenus){
        this.properties = properties;
        this.orderMenus = orderMenus;

        if (properties == null && orderMenus == null){
            this.viewType = -1;
        }else if (properties != null){  // 账户栏
            this.viewType = 1;
        }else{  // 订单栏
            this.viewType = 0;
        }

        this.notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // Item view types must lie in 0 to getViewTypeCount() - 1, which the values 0 and 1 from
        // getItemViewType satisfy.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on which list is set, not on position; with both lists null it
        // returns 0, but getCount is then 0 so no item is requested.
        if (properties != null){  // 用户财产栏
            return 1;
        }else{  // 订单栏
            return 0;
        }
    }

    @Override
    public int getCount() {
        // Only the list for the current mode is read, since the other list may be null.
        if (viewType == 1){ // 财产栏
            return properties.size();
        }else if (viewType == 0){  // 订单栏
            return orderMenus.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        int type = getItemViewType(position);
        return type == 1 ? properties.get(position) : orderMenus.get(position) ;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reads the mode once so the whole bind uses one branch.
        int viewType = this.viewType;
        if (viewType == 0) {

            OrderItemHolder holder;
            View resultView = convertView;
            if (convertView == null) {
                holder = new OrderItemHolder();
                resultView = LayoutInflater.from(context).inflate(R.layout.item_orders_gridview, null);
                holder.title = resultView.findViewById(R.id.tv_item_title);
                holder.count = resultView.findViewById(R.id.tv_item_count);
                holder.image = resultView.findViewById(R.id.iv_item_img);
                holder.description = resultView.findViewById(R.id.tv_item_show);
                resultView.setTag(holder);
            } else {
                holder = (OrderItemHolder) convertView.getTag();
            }

            GlideImageLoader.loadWithErrorResource(this.orderMenus.get(position).getImagePath(), holder.image, R.mipmap.default_log);
            holder.title.setText(this.orderMenus.get(position).getTitle());

            // Server colors are used only when a text color is present; otherwise the default red
            // outline and red text are set, so a recycled view never keeps another item's colors.
            if (this.orderMenus.get(position).getBadgeColor() != null && !StringUtils.isEmpty(this.orderMenus.get(position).getBadgeColor().getText())){  // 后台已配置badge样式

                GradientDrawable bg = new GradientDrawable();
                // A 50dp radius on a 50dp square gives a round badge.
                bg.setCornerRadius(DensityUtils.dpToPx(context,50));
                bg.setSize(DensityUtils.dpToPx(context,50), DensityUtils.dpToPx(context,50));
                bg.setStroke(DensityUtils.dpToPx(context,1.5f), Color.parseColor(orderMenus.get(position).getBadgeColor().getBorder()));
                bg.setColor(Color.parseColor(orderMenus.get(position).getBadgeColor().getBackground()));

                holder.count.setBackgroundDrawable(bg);
                holder.count.setTextColor(Color.parseColor(this.orderMenus.get(position).getBadgeColor().getText()));

            }else{
                holder.count.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_red_stroke_round));
                holder.count.setTextColor(context.getResources().getColor(R.color.es_red1));
            }

            // Badge 0 hides the count but keeps its space; values above 99 are capped, so a badge
            // of 150 shows "99".
            if (this.orderMenus.get(position).getBadge() != 0) {
                holder.count.setVisibility(View.VISIBLE);
                if (this.orderMenus.get(position).getBadge() > 99) {
                    holder.count.setText("99");
                } else {
                    holder.count.setText(this.orderMenus.get(position).getBadge() + "");
                }
            } else {
                holder.count.setVisibility(View.INVISIBLE);
                holder.count.setText("");
            }

            // The count is prefixed to the description text, e.g. count "3" with description "x"
            // shows "3x"; an empty count removes the line.
            if (this.orderMenus.get(position).getCount() != null && !TextUtils.isEmpty(this.orderMenus.get(position).getCount())){
                holder.description.setText(this.orderMenus.get(position).getCount() + this.orderMenus.get(position).getDescription());
                holder.description.setVisibility(View.VISIBLE);
            }else{
                holder.description.setVisibility(View.GONE);
            }

            // The listener is set on every bind so a recycled view always reports its current
            // position.
            resultView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOrderItemClick(position,v);
                }
            });

            return resultView;
        }else if (viewType == 1){

            PropertyItemHolder propertyItemHolder;
            View resultView =convertView;
            if (convertView == null) {
                propertyItemHolder = new PropertyItemHolder();
                resultView = LayoutInflater.from(context).inflate(R.layout.item_useraccount_gridview,parent,false);
                propertyItemHolder.title = resultView.findViewById(R.id.tv_account_title);
                propertyItemHolder.count = resultView.findViewById(R.id.tv_account_count);
                propertyItemHolder.bubbleTips = resultView.findViewById(R.id.tv_bubble_tips);
                // Cell width is the screen width minus 24dp split evenly, e.g. 1080px minus 72px
                // at density 3 with 4 items gives 252px each; it is set only when the view is
                // first inflated.
                int width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(context,24);
                resultView.setLayoutParams(new RecyclerView.LayoutParams(width/getCount(), RecyclerView.LayoutParams.WRAP_CONTENT));
                resultView.setTag(propertyItemHolder);
            } else {
                propertyItemHolder = (PropertyItemHolder) convertView.getTag();
            }

            NewUserCenterData.PropertyBean propertyBean = properties.get(position);
            // The last property decides how cells without a bubble hide it: INVISIBLE keeps the
            // bubble's space when the last item has bubble data, otherwise GONE drops it.
            NewUserCenterData.PropertyBean lastPropertyBean = properties.get(getCount()-1);

            if(propertyBean.getMyPointOverVO() != null && propertyBean.getMyPointOverVO().isShow()) {
                // Sizes the bubble to its text by measuring the plain string at 10sp and adding
                // the view's left and right padding.
                Paint paint = new Paint();
                paint.setTextSize(DensityUtils.spToPx(context,10));
                SpannableStringBuilder content = ViewDialogHelper.buildAttributedText(propertyBean.getMyPointOverVO().getTexts(),10,10);
                float width = paint.measureText(content.toString())+propertyItemHolder.bubbleTips.getPaddingLeft()+propertyItemHolder.bubbleTips.getPaddingRight();
                propertyItemHolder.bubbleTips.getLayoutParams().width = Math.round(width);
                propertyItemHolder.bubbleTips.setText(content);
                propertyItemHolder.bubbleTips.setVisibility(View.VISIBLE);
            }else {
                propertyItemHolder.bubbleTips.setVisibility(lastPropertyBean.getMyPointOverVO() != null ? View.INVISIBLE : View.GONE);
            }

            propertyItemHolder.title.setText(propertyBean.getTitle());
            // Empty shows "0"; "12.3456" gives min(2 + 3, 7) = 5 and shows "12.34"; "5.1" gives
            // min(1 + 3, 3) = 3 and shows "5.1". Digits are cut, not rounded.
            if (StringUtils.isEmpty(propertyBean.getNumber())){
                propertyItemHolder.count.setText("0");
            }else if (propertyBean.getNumber().contains(".")){
                // 最多保留两位小数
                propertyItemHolder.count.setText(propertyBean.getNumber().substring(0, Math.min(propertyBean.getNumber().indexOf('.') + 3, propertyBean.getNumber().length())));
            }else{
                propertyItemHolder.count.setText(propertyBean.getNumber());
            }

            return resultView;
        }else{
            // In mode -1 getCount is 0, so this branch only hands back convertView unchanged.
            return convertView;
        }
    }

    /**
     * Holders are stored as the view tag so recycled views skip the findViewById lookups.
     */
    static class PropertyItemHolder {
        public TextView title, count;
        public TextView bubbleTips;
    }

    static class OrderItemHolder {
        public TextView title, count;
        public ImageView image;
        public TextView description;
    }
}
