/*
 * Shows a home-feed floor with a clickable title banner above a vertical list of products. Each
 * product has a picture, a name, a styled price and a button that opens its own link. initViews
 * sizes the banner and sets up the list. bindData takes a RecycleVOBean from the style and feeds
 * its item list to the inner adapter, whose RecyclerHolder keeps each row's views. The banner and
 * the buttons both navigate through the Router using the holder's Context.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.UITools;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeRecycleListHolder extends BaseHolder<HomeStyleBean> {

    private Context context;
    private ImageView titleImage;
    private RecyclerView recyclerView;
    private RecyclerListAdapter adapter;

    public HomeRecycleListHolder(View itemView) {
        super(itemView);
    }

    /**
     * Opens the floor's banner link. bindData sets this listener only when the floor bean exists.
     */
    private void onTitleClick(RecycleFloorBean.RecycleVOBean model, View v){
        new Router.Builder().setUrl(model.getCommonFloorBean().getLink()).setContext(context).navigate();
    }

    @Override
    public void initViews(View view) {
        context = view.getContext();
        titleImage = view.findViewById(R.id.iv_home_recycle_title);
        recyclerView = view.findViewById(R.id.rv_home_recycle);
        int mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The banner spans the screen width at a height of 11.667% of it, so a 1080px-wide screen
        // gives a 126px-tall banner.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mScreenWidth, (int) (0.11667f * mScreenWidth));
        titleImage.setLayoutParams(layoutParams);
        // Nested scrolling is off, so the inner list leaves scrolling to the enclosing feed.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindData(HomeStyleBean model) {
        // Adds a 10dp top gap only when the style asks for spacing, and resets it to 0 otherwise.
        int topPadding = model.hasInterval ? UITools.dip2px(context, 10f) : 0;
        View view = getItemView();
        view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), view.getPaddingBottom());

        setItemBackground(model.backgroundPicture, model.backgroundColor);

        RecycleFloorBean.RecycleVOBean recycleData = (RecycleFloorBean.RecycleVOBean) model.object;
        // Visibility follows isShowFloor; the banner and the list are still bound while the floor
        // is hidden.
        setItemVisibility(recycleData.isShowFloor()?View.VISIBLE:View.GONE);

        // One adapter per holder, created on the first bind and refilled on later binds.
        if (adapter == null) {
            adapter = new RecyclerListAdapter();
            recyclerView.setAdapter(adapter);
        }

        if (recycleData.getCommonFloorBean() != null) {
            ImageLoader.load(recycleData.getCommonFloorBean().getImagePath(), titleImage);
            titleImage.setOnClickListener(v -> onTitleClick(recycleData, v));
        }

        // Replaces all rows with this floor's items.
        adapter.setItems(recycleData.getHuishouList());
    }

    public class RecyclerHolder extends RecyclerView.ViewHolder {
        private ImageView productImage;
        private TextView nameView;
        private TextView priceView;
        private TextView buyButton;

        public RecyclerHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.iv_recycle_product);
            nameView = itemView.findViewById(R.id.tv_recycle_product_name);
            priceView = itemView.findViewById(R.id.tv_recycle_product_price);
            buyButton = itemView.findViewById(R.id.btn_recycle_product);
        }
    }

    public class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerHolder> {

        /**
         * The adapter's own copy of the rows, refilled by setItems.
         */
        List<RecycleFloorBean.RecycleVOBean.HuishouList> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates rows with the holder's Context and without attaching them to the parent, as
            // RecyclerView requires.
            return new RecyclerHolder(LayoutInflater.from(context).inflate(R.layout.item_homestyle_recycle_product, parent, false));
        }

        private void onItemButtonClick(RecycleFloorBean.RecycleVOBean.HuishouList data, View v){
            new Router.Builder().setUrl(data.getButtonLink()).setContext(context).navigate();
        }

        /**
         * Copies the given entries into the adapter's own list, and null or empty input leaves
         * that list empty. The whole list is redrawn on every call.
         */
        public void setItems(List<RecycleFloorBean.RecycleVOBean.HuishouList> items) {
            this.items.clear();
            if (items != null && items.size() > 0) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
            RecycleFloorBean.RecycleVOBean.HuishouList data = items.get(position);
            ImageLoader.load(data.getPic(), holder.productImage);
            holder.nameView.setText(data.getName());
            // For example, a description "Est." and a price 1200 give "Est.¥1200", with start 4
            // and end 9. The red bold spans cover 4 to 9, "¥" at 4 gets 11dp, and the digits from
            // 5 to 9 get 14dp.
            SpannableString spanStr = new SpannableString(data.getPriceDesc() + "¥" + data.getRecyclePrice());
            int start = data.getPriceDesc().length();
            int end = spanStr.length();
            // 价格部分标红加粗，货币符号字号小于数字
            spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.es_red1)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new AbsoluteSizeSpan(11, true), start, start + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new AbsoluteSizeSpan(14, true), start + 1, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.priceView.setText(spanStr);
            holder.buyButton.setText(data.getButtonName());
            // Each row's button opens that item's own button link through the Router.
            holder.buyButton.setOnClickListener(v -> onItemButtonClick(data, v));
        }
    }

}
