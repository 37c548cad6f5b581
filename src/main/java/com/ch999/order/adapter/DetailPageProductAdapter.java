/*
 * Binds each product line of an order into a RecyclerView row: image, title with optional labels,
 * price, config, count, service end time, red-packet button, stock status, DIY, service link and
 * after-sale warranty tags, hiding each section whose data is absent. Row clicks go to the
 * product's link or to the product detail route. The status and warranty sections open a bottom
 * sheet through createDialog, the DIY section opens a centered dialog, and the red-packet button
 * starts one of two activities. Product rows come from the NewOrderData given to the constructor,
 * and red-packet records are read again from that same object's order record on every bind.
 * currentView holds the last sheet content and serves as the inflate root for the next sheet.
 */
package com.ch999.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.util.RoundBackgroundSpan;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.order.R;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.view.HongBaoActivity;
import com.ch999.order.view.KaActivity;
import com.gcssloop.widget.RCImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.cynorix.xflowlayout.XFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class DetailPageProductAdapter extends RecyclerView.Adapter<DetailPageProductAdapter.ItemHoder> {
    private Context context;
    /**
     * Replaced in the constructor by the order's product list; getItemCount and the status dialog
     * both read this same list.
     */
    private List<NewOrderData.ProductListBean> productList = new ArrayList<>();
    /**
     * Last view shown in a bottom sheet, null before the first one; the dialog builders pass it as
     * the inflate root, so it must be null or a ViewGroup.
     */
    private View currentView = null;
    private NewOrderData orderData;
    /**
     * Shows the given view in a new BottomSheetDialog whose content is slightly over half the
     * screen tall, with a transparent sheet background, a half-screen peek height and the sheet
     * opened fully expanded; a null view does nothing.
     */
    public void createDialog(View view) {
        if (view==null){
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        // A view can have only one parent, and adding one that still has a parent throws
        // IllegalStateException, so a reused view is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);//重复使用一个view时需要移除
        }
        // This must precede BottomSheetBehavior.from(view.getParent()), because only after
        // setContentView is the view's parent the sheet container that carries the behavior.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewDialogHelper.getSlightlyOverHalfHeight(context)));
        currentView= view;
        //透明背景
        dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet)
                .setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        //设置peekheight为设备高一半,以及dialog的展开状态
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is half the display height in pixels, e.g. 2400 px gives 1200 px.
        behavior.setPeekHeight(context.getResources().getDisplayMetrics().heightPixels / 2);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A swipe that hides the sheet dismisses the dialog and puts the behavior back to
                // collapsed instead of leaving it hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    DialogGuard.safeHelper.dismissSafely(dialog);
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        DialogGuard.safeHelper.showSafely(dialog);
        // The expanded state is set after the dialog is shown, so the sheet opens at full height
        // rather than at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Every content view passed here needs an iv_cancel child, whose click dismisses this
        // dialog.
        view.findViewById(R.id.iv_cancel).setOnClickListener(v->dismissSheet(dialog,v));
    }

    /**
     * data must not be null: the product list is taken from it here, and its order record is read
     * on every bind.
     */
    public DetailPageProductAdapter(Context context, NewOrderData data) {
        this.context = context;
        this.orderData = data;
        productList = data.getProductList();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemHoder holder, final int position) {
        // Every section sets visibility on both branches because holders are recycled. The title
        // is built in two passes: the old-machine label is applied first, then a non-empty type
        // name is prefixed to nameText's text via toString(), which drops the earlier span. So
        // with type "A" on an old item the text reads "A旧机…", but only "A" keeps the red
        // background.
        NewOrderData.ProductListBean bean = productList.get(position);
        //商品图片
        GlideImageLoader.load(bean.getImage(),holder.productImage);
        //旧机标签
        if(bean.isOld())
            holder.nameText.setText(buildOldProductTitle("旧机",bean.getName()+bean.getSpecifications()));
        else
            holder.nameText.setText(bean.getName()+bean.getSpecifications());
        //商品价格
        holder.priceText.setText(ViewDialogHelper.setYuanSymbolSize("¥"+bean.getPriceText(),11));
        //商品配置
        if(StringUtils.isEmpty(bean.getConfig())){
            holder.paramText.setVisibility(View.GONE);
        }else{
            holder.paramText.setVisibility(View.VISIBLE);
            // Config text is shown with a "配置:" prefix only when non-empty; otherwise the whole
            // line is hidden.
            holder.paramText.setText("配置:"+bean.getConfig());
        }
        //服务到期时间
        holder.serviceEndLayout.setVisibility(StringUtils.isEmpty(bean.getServiceEndTime())?View.GONE:View.VISIBLE);
        // The text is set only when the layout is visible, since a hidden layout needs no text.
        if (!StringUtils.isEmpty(bean.getServiceEndTime())) {
            holder.serviceEndTimeText.setText("服务到期时间："+bean.getServiceEndTime());
        }
        //底线
        if (!productList.isEmpty()) {
            // Only the last row hides its divider: with 3 products, positions 0 and 1 show it and
            // position 2 hides it.
            if (position == productList.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }
        //购买数量
        holder.numText.setText("x"+bean.getCount());
        //标签
        if(!StringUtils.isEmpty(bean.getTypeName()))
            holder.nameText.setText(buildOldProductTitle(bean.getTypeName(),holder.nameText.getText().toString()));
        else
            holder.nameText.setText(holder.nameText.getText().toString());
        //半款复购
        if (bean.isHalfBuy() && bean.getHalfBuyCount() > 0) {
            // The rebuy button needs both the half-buy flag and a positive half-buy count; it
            // routes to the half-buy link.
            holder.rebuyButton.setVisibility(View.VISIBLE);
            holder.rebuyButton.setOnClickListener(v -> onHalfBuyClick(bean,v));
        } else {
            holder.rebuyButton.setVisibility(View.GONE);
        }
        //额外内容
        List<String> strings = bean.getExtraInfo();
        // Extra lines are joined with a newline between entries and none at the end, e.g.
        // ["a","b"] gives "a\nb".
        if(strings!=null&&strings.size()>0){
            holder.extraText.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            for(int i = 0;i<strings.size();i++) {
                stringBuilder.append(strings.get(i));
                if(i != strings.size()-1)stringBuilder.append("\n");
            }
            holder.extraText.setText(stringBuilder.toString());
        }else {
            holder.extraText.setVisibility(View.GONE);
        }
        //红包领取
        holder.redPacketText.setVisibility(View.GONE);
        // Each red packet whose basketid, parsed with Integer.parseInt and so required to be
        // numeric, equals this product's basketid is stored as the button's tag and sets its text
        // and enabled state; with several matches the last one wins.
        if (orderData.getOrderRecord().getRedPacket()!=null && orderData.getOrderRecord().getRedPacket().size() > 0) {
            for(int k=0;k<orderData.getOrderRecord().getRedPacket().size();k++){
                if(bean.getBasketid() == Integer.parseInt(orderData.getOrderRecord().getRedPacket().get(k).getBasketid())){
                    holder.redPacketText.setTag(orderData.getOrderRecord().getRedPacket().get(k));
                    if(bean.getName().contains("红包")){
                        // The packet button is hidden above for every row and only made visible
                        // here.
                        holder.redPacketText.setVisibility(View.VISIBLE);
                        // The listener receives both the row position and the packet, but its
                        // onClick takes the packet from the tag set just above.
                        holder.redPacketText.setOnClickListener(new RedPacketClickListener(position,orderData.getOrderRecord().getRedPacket().get(k)));
                    }
                    // isgrant 0 leaves the button enabled with "立即领取"; any other value disables it
                    // with "已领取".
                    if (orderData.getOrderRecord().getRedPacket().get(k).getIsgrant() == 0) {
                        holder.redPacketText.setText("立即领取");
                        holder.redPacketText.setEnabled(true);
                    } else {
                        holder.redPacketText.setText("已领取");
                        holder.redPacketText.setEnabled(false);
                    }
                }
            }
        }
        //商品状态
        if (bean.getMkcInfo() != null && bean.getMkcInfo().size() > 0) {
            // The row shows only the first mkc entry's status; the status sheet lists every
            // product that has one.
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.statusText.setText(bean.getMkcInfo().get(0).getStatus());
            holder.statusLayout.setOnClickListener(v -> onStatusClick(v));
        } else {
            holder.statusLayout.setVisibility(View.GONE);
        }
        //diy
        boolean isDiy = bean.getDiyInfo()!=null&&!StringUtils.isEmpty(bean.getDiyInfo().getImage());
        holder.diyLayout.setVisibility(isDiy?View.VISIBLE:View.GONE);
        // The listener is set even when the layout is hidden; showDiyDialog repeats the same image
        // check, so the click has no effect without DIY data.
        holder.diyLayout.setOnClickListener(v -> onDiyClick(bean,v));
        //服务
        final String serviceTitle = bean.getServiceTitle();
        final String serviceLink = bean.getServiceLink();
        // The service line needs both a title and a link; a missing one hides it.
        if (!TextUtils.isEmpty(serviceTitle) && !TextUtils.isEmpty(serviceLink)) {
            holder.serviceLayout.setVisibility(View.VISIBLE);
            holder.serviceTitleText.setText(serviceTitle);
            holder.serviceLayout.setOnClickListener(v -> onServiceClick(serviceLink,v));
        } else {
            holder.serviceLayout.setVisibility(View.GONE);
        }
        //提升售后权益标签
        List<NewOrderData.ServiceContentBean> list = bean.getAfterSaleWarranty();
        // The warranty list must not be null, since isEmpty is called on it directly; a non-empty
        // list shows tags and a sheet listing the same entries on click.
        holder.flowLayout.setVisibility(list.isEmpty()?View.GONE:View.VISIBLE);
        if(!list.isEmpty()){
            bindWarrantyTags(holder.flowLayout,list);
            holder.flowLayout.setOnClickListener(v -> onWarrantyClick(list, v));
        }
        //点击跳转
        holder.itemView.setOnClickListener(v -> onItemClick(bean,v));

    }
    /**
     * Joins label and title and draws the rounded red background only over the label prefix. For example,
     * with label "旧机" the span covers characters 0 to 2.
     */
    private Spannable buildOldProductTitle(String label, String title) {
        String text = label + title;
        Spannable spannable = new SpannableString(text);
        RoundBackgroundSpan span = new RoundBackgroundSpan(context, 10F, 3F, 5F, 1F, context.getResources().getColor(R.color.es_red1), 0.5F, 8F);
        spannable.setSpan(span, 0, label.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * With no link, routes to the product detail page with ppid, name, price and image in a
     * Bundle; otherwise routes straight to the link.
     */
    private void onItemClick(NewOrderData.ProductListBean bean,View view){
        if(StringUtils.isEmpty(bean.getLink())){
            Bundle bd = new Bundle();
            // Numeric fields are put as strings by concatenating them with an empty string.
            bd.putString("ppid", "" + bean.getPpid());
            bd.putString("product_name", bean.getName());
            bd.putString("product_price", "" + bean.getPrice());
            bd.putString("product_image", bean.getImage());
            new Router.RouterBuilder().setBundle(bd).setUrl(RouterPaths.PRODUCT_DETAIL).setContext(context).start();
        }else{
            new Router.RouterBuilder().setUrl(bean.getLink()).setContext(context).start();
        }
    }
    private void onDiyClick(NewOrderData.ProductListBean bean,View view){
        showDiyDialog(bean.getDiyInfo());
    }
    private void onServiceClick(String link,View view){
        new Router.RouterBuilder().setUrl(link).setContext(context).start();
    }
    private void onHalfBuyClick(NewOrderData.ProductListBean bean,View view){
        new Router.RouterBuilder().setUrl(bean.getHalfBuyLink()).setContext(context).start();
    }
    private void onStatusClick(View view){
        // The status sheet content is rebuilt on each click, so it reflects the current product
        // list.
        createDialog(buildProductStatusView());
    }
    private void onWarrantyClick(List<NewOrderData.ServiceContentBean> list,View v){
        createDialog(buildServiceView(list));
    }
    private View buildProductStatusView(){
        // attachToRoot is false, so currentView only supplies layout params and the inflated view
        // stays free to be added to the sheet.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_product_status, (ViewGroup) currentView ,false);
        LinearLayout productStatusLayout = view.findViewById(R.id.list_product_status);
        productStatusLayout.removeAllViews();
        for(NewOrderData.ProductListBean o : productList){
            // Only products with at least one mkc entry get a line, each showing its first entry.
            if (o.getMkcInfo() != null && o.getMkcInfo().size() > 0) {
                View productStatusItemView = LayoutInflater.from(context).inflate(R.layout.item_product_status, null, false);
                RCImageView ivProductIcon = productStatusItemView.findViewById(R.id.iv_product_icon);
                TextView tvProductName = productStatusItemView.findViewById(R.id.tv_product_name);
                TextView tvStatusDetail = productStatusItemView.findViewById(R.id.tv_status_detail);
                GlideImageLoader.load(o.getImage(), ivProductIcon);
                tvProductName.setText(o.getName());
                // The text is "[status] description"; both spans run from 0 to one past the first
                // ']', e.g. "[ABC] x" has ']' at 4, so 0 to 5 covers "[ABC]" in bold red.
                SpannableString spannableString = new SpannableString("[" + o.getMkcInfo().get(0).getStatus() + "] " + o.getMkcInfo().get(0).getDescription());
                //中括号加粗
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, (spannableString.toString().indexOf("]") + 1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                //红色
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.es_red1)), 0, (spannableString.toString().indexOf("]") + 1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvStatusDetail.setText(spannableString);
                productStatusLayout.addView(productStatusItemView);
            }
        }
        return view;
    }
    private View buildServiceView(List<NewOrderData.ServiceContentBean> list){
        View detailView = LayoutInflater.from(context).inflate(R.layout.dialog_sales_order, (ViewGroup) currentView , false);
        RecyclerView serviceRecyclerView = detailView.findViewById(R.id.dialog_service_recycler_view);
        serviceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        serviceRecyclerView.setAdapter(new SalesOrderAdapter(R.layout.dialog_item_sales_order, list,true));
        return detailView;
    }
    @Override
    public ItemHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent only for layout params; RecyclerView attaches it
        // itself.
        return new ItemHoder(LayoutInflater.from(context).inflate(R.layout.item_product_information, parent, false));
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }
    /**
     * Looks up each row view of item_product_information once per holder, so binding does no view
     * searches.
     */
    static class ItemHoder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView priceText,nameText,paramText,statusText,redPacketText,
                serviceTitleText,extraText,rebuyButton,numText,serviceEndTimeText;
        XFlowLayout flowLayout;
        RelativeLayout statusLayout;
        LinearLayout serviceLayout,diyLayout;
        LinearLayout serviceEndLayout;
        View divider;
        public ItemHoder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.img_product);
            nameText = itemView.findViewById(R.id.tv_product_name);
            paramText = itemView.findViewById(R.id.tv_parameter);
            priceText = itemView.findViewById(R.id.tv_price);
            numText = itemView.findViewById(R.id.tv_product_num);
            extraText = itemView.findViewById(R.id.tv_extra);
            redPacketText = itemView.findViewById(R.id.tv_red_packet);
            statusLayout = itemView.findViewById(R.id.rl_product_status);
            diyLayout = itemView.findViewById(R.id.ll_product_diy);
            statusText = itemView.findViewById(R.id.tv_product_status);
            serviceLayout = itemView.findViewById(R.id.ll_service_introduce);
            serviceTitleText = itemView.findViewById(R.id.tv_service_title);
            rebuyButton = itemView.findViewById(R.id.btn_rebuy);
            flowLayout = itemView.findViewById(R.id.flow_layout);
            serviceEndLayout = itemView.findViewById(R.id.ll_service_end);
            serviceEndTimeText = itemView.findViewById(R.id.tv_service_end_time);
            divider = itemView.findViewById(R.id.line);
        }
    }
    /**
     * The clicked view is unused; the sheet is closed through DialogGuard like a swipe-hide.
     */
    private static void dismissSheet(BottomSheetDialog dialog,View v) {
        DialogGuard.safeHelper.dismissSafely(dialog);
    }
    /**
     * 红包查询
     *
     */
    private final class RedPacketClickListener implements View.OnClickListener {
        /**
         * Index of the bound row in orderData's product list, passed to HongBaoActivity as the
         * basket.
         */
        private int position;
        private NewOrderData.OrderRecordBean.RedPacketBean packet;

        @Override
        public void onClick(View v) {
            // The packet is re-read from the clicked view's tag, which bind sets to the last
            // matching packet for that row.
            packet = (NewOrderData.OrderRecordBean.RedPacketBean) v.getTag();
            Intent intent = null;
            // Only types 0 and 1 are handled; any other type leaves intent null and nothing opens.
            switch (packet.getType()) {
                case 0:
                    intent = new Intent(context, HongBaoActivity.class);
                    intent.putExtra("data",orderData);
                    intent.putExtra("basket_entity",packet);
                    // The product at this position is cast to Serializable to be put as an extra.
                    intent.putExtra("basket",(Serializable) orderData.getProductList().get(position));
                    break;
                case 1:
                    intent = new Intent(context, KaActivity.class);
                    intent.putExtra("data",orderData);
                    intent.putExtra("basketid",packet.getBasketid());
                    break;
            }
            if (intent != null) {
                context.startActivity(intent);
            }
        }

        /**
         * Stores the row position and the matched packet; onClick replaces the packet from the
         * view tag.
         */
        private RedPacketClickListener(int position,NewOrderData.OrderRecordBean.RedPacketBean packet) {
            this.packet = packet;
            this.position = position;
        }
    }

    private static void dismissDialog(BottomDialog dialog, View v){
        // The clicked view is unused; the DIY dialog is closed directly.
        dialog.dismiss();
    }
    /**
     * Shows the DIY title, a square image and an optional phone line in a centered wrap-content
     * dialog; nothing happens without an image URL.
     */
    private void showDiyDialog(NewOrderData.ProductListBean.DiyInfo diyInfo) {
        if(diyInfo!=null&&!StringUtils.isEmpty(diyInfo.getImage())){
            BottomDialog dialog = new BottomDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_diyinfo, null);
            TextView title = view.findViewById(R.id.tv_diy_title);
            ImageView img = view.findViewById(R.id.iv_diy_info);
            LinearLayout phoneLayout = view.findViewById(R.id.ll_diy_phone);
            TextView phone = view.findViewById(R.id.tv_diy_phone);
            // The image side is 75% of the screen width minus 40dp, e.g. 1080 px width at density
            // 3 gives 810 − 120 = 690 px, used for both width and height.
            int imgWidth = (int) ((context.getResources().getDisplayMetrics().widthPixels)*0.75 - DensityUtils.dpToPx(context,40));
            ViewGroup.LayoutParams  layoutParams = img.getLayoutParams();
            layoutParams.width = imgWidth;
            layoutParams.height = imgWidth;
            title.setText(diyInfo.getTitle());
            // The phone line is hidden when empty, but its text is set either way.
            phoneLayout.setVisibility(StringUtils.isEmpty(diyInfo.getPhone())?View.GONE:View.VISIBLE);
            phone.setText(diyInfo.getPhone());
            // A failed image load shows default_log instead.
            GlideImageLoader.loadWithErrorResource(diyInfo.getImage(),img,R.mipmap.default_log);
            view.findViewById(R.id.btn_ok).setOnClickListener(v->dismissDialog(dialog,v));
            dialog.setCustomView(view);
            dialog.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setGravity(Gravity.CENTER);
            dialog.setPadding(0);
            dialog.show();
            DialogGuard.safeHelper.showSafely(dialog.getDialog());
        }
    }
    /**
     * Gives the flow layout an adapter that builds one tag view per warranty entry, each with a
     * 14-unit square icon left of its title and an 8dp right margin.
     */
    private void bindWarrantyTags(XFlowLayout flowLayout,List<NewOrderData.ServiceContentBean> firstWarrantyContent){
        if (firstWarrantyContent.isEmpty()) return;
        flowLayout.setAdapter(new XFlowLayout.Adapter() {
            @Override
            public int getCount() {
                return firstWarrantyContent.size();
            }

            @Override
            public View getView(int position) {
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Inflated without a parent, so the wrap-content params are set explicitly before
                // the view is returned.
                View view = LayoutInflater.from(context).inflate(R.layout.item_sales_order, null);
                TextView title = view.findViewById(R.id.tv_service_title);
                LinearLayout.LayoutParams pt = (LinearLayout.LayoutParams) title.getLayoutParams();
                final Drawable drawable = ViewDialogHelper.getSquareDrawable(context, R.mipmap.service_sales_right, 14);
                title.setCompoundDrawables(drawable, null, null, null);
                title.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.es_pitch6));
                pt.rightMargin = DensityUtils.dpToPx(context, 8);
                title.setText(firstWarrantyContent.get(position).getTitle());
                view.setLayoutParams(p);
                return view;
            }
        });
    }


}
