/*
 * Maps each VipShowBean in rows to a view by its numeric type. Most row views are built in code,
 * and child adapters are created fresh on each bind. The user row drives a horizontal card strip,
 * the privilege list and the task list. The partition row uses shared state: tabLayout,
 * selectedDivision, products and one ProductAdapter. loadDivisionPage fills that state
 * asynchronously, and a TabSelectionListener built with the divisions and this adapter is hooked
 * to the tabs. Rows whose data is null or empty report type 0 and get an empty View, and removeRow
 * drops only such rows. The host feeds rows through setRows and hears about exchanges through
 * ItemActionListener.
 */
package com.ch999.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.user.databinding.ItemVipAdlistAdBinding;
import com.ch999.user.databinding.ItemVipAdlistBinding;
import com.ch999.user.databinding.ItemVipCardDefaultBinding;
import com.ch999.user.databinding.ItemVipClubCardBinding;
import com.ch999.user.databinding.LayoutRedeemPointsGoodsBinding;
import com.ch999.user.model.ExchangeGoodsListEntity;
import com.ch999.user.model.IphoneVipBean;
import com.ch999.user.model.MemberShipProductListEntity;
import com.ch999.user.model.MembershipDivisionEntity;
import com.ch999.user.model.VipClubBean;
import com.ch999.user.model.VipClubCardMultiEntity;
import com.ch999.user.model.VipShowBean;
import com.ch999.user.request.VipClubRequest;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * The VIP club's rows, by the kind VipPresenter gives each: 1 the member's card strip with the
 * privileges and tasks below it, 18 the points, 5 the ad banner, 17 the exchange goods, 6 the
 * menus, 19 the sales title and 8 the points mall's partitions (tabs) with their products.
 * Placeholder rows without data take no room.
 */
public class VipClubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values match each row's getType and double as RecyclerView view types; getItemViewType
     * uses 0 for empty placeholders.
     */
    private static final int TYPE_USER = 1;
    private static final int TYPE_POINTS = 18;
    private static final int TYPE_AD_INFO = 5;
    private static final int TYPE_EXCHANGE = 17;
    private static final int TYPE_AD = 6;
    private static final int TYPE_SALES_TITLE = 19;
    private static final int TYPE_PARTITION = 8;

    /** What the rows hand to the page: a partition picked, a goods to exchange. */
    public interface ItemActionListener {
        void onPositionChanged(int position);

        void onExchange(VipClubBean.CouponBean coupon);
    }

    /** The privileges shown under the card strip, refilled from the first visible card. */
    public final List<VipClubBean.PrivilegeBean> privilegeList = new ArrayList<>();
    private final Context context;
    private final List<VipShowBean> rows = new ArrayList<>();
    /**
     * Position stored by updateFirstVisible, never below 0, and read back through getCurrentIndex.
     */
    private int currentIndex;
    /**
     * Obtained once per adapter from the factory's singleton.
     */
    private final VipClubRequest request = RequestProviderFactory.INSTANCE.invoke();
    private ItemActionListener itemActionListener;
    /** The partition row's tabs and the partition they show, with its products. */
    private TabLayout tabLayout;
    /**
     * Division whose products are wanted: loadDivisionPage drops replies for any other instance,
     * and bindPartitions uses it only to pick the first tab before clearing it.
     */
    private MembershipDivisionEntity selectedDivision;
    /**
     * Backs the single productAdapter: a page 1 reply replaces it, later pages append.
     */
    private final List<MemberShipProductListEntity.ProductBean> products = new ArrayList<>();
    /**
     * One instance serves every partition row view, so rebinding the row reattaches the same
     * product list.
     */
    private final ProductAdapter productAdapter = new ProductAdapter();

    public VipClubAdapter(Context context) {
        this.context = context;
    }

    public void setItemActionListener(ItemActionListener listener) {
        itemActionListener = listener;
    }

    public ItemActionListener getItemActionListener() {
        return itemActionListener;
    }

    @Nullable
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Nullable
    public MembershipDivisionEntity getSelectedDivision() {
        return selectedDivision;
    }

    public void setSelectedDivision(MembershipDivisionEntity division) {
        selectedDivision = division;
    }

    /** The selected tab reads bold and red, the others plain. */
    public void updateTabState(@Nullable TabLayout.Tab tab, boolean selected) {
        // Only tabs whose custom view is a TextView, as bindPartitions creates them, are restyled;
        // a null tab is ignored.
        if (tab != null && tab.getCustomView() instanceof TextView) {
            TextView text = (TextView) tab.getCustomView();
            text.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            text.setTextColor(selected ? Color.parseColor("#F21C1C") : Color.parseColor("#333333"));
        }
    }

    /** Loads the partition's page of products; page 1 replaces the list, a later page adds to it. */
    public void loadDivisionPage(@Nullable MembershipDivisionEntity division) {
        if (division == null) {
            return;
        }
        // The division carries its own page number; this method reads it and never advances it.
        request.getUserWelfareProducts(context, division.getId(), division.getPage(),
                new JsonResponseCallback2<MemberShipProductListEntity>(context) {
                    @Override
                    public void onSucc(MemberShipProductListEntity data, @Nullable String msg, @Nullable String succset, int position) {
                        // Identity check: a reply for a division that is no longer the selected
                        // instance, say after the tab changed mid-request, is dropped.
                        if (division != selectedDivision) {
                            return;
                        }
                        // Page 1 clears first so a new partition doesn't keep the previous one's
                        // goods; a null page 1 reply therefore leaves the list empty.
                        if (division.getPage() == 1) {
                            products.clear();
                        }
                        if (data != null && data.getList() != null) {
                            products.addAll(data.getList());
                        }
                        productAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Call call, @NonNull Exception e, int position) {
                    }
                });
    }

    public void setRows(List<VipShowBean> data) {
        // Replaces all rows and redraws everything; the items are copied into the adapter's own
        // list rather than keeping the caller's list.
        rows.clear();
        rows.addAll(data);
        notifyDataSetChanged();
    }

    /** Drops a placeholder row whose request found nothing (a row that takes no room). */
    public void removeRow(int position) {
        // Only a row that now reports type 0 is removed; a row with data stays.
        if (getItemViewType(position) == 0) {
            rows.remove(position);
            notifyItemRemoved(position);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void updateFirstVisible(int position) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), are stored as 0.
        currentIndex = Math.max(position, 0);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        VipShowBean row = rows.get(position);
        // a placeholder whose request found nothing takes no room
        if (row.getType() != TYPE_USER && isEmpty(row.getObject())) {
            // For example, type 17 holding an ExchangeGoodsListEntity with an empty goods list
            // yields 0, while type 1 keeps its type even with null data.
            return 0;
        }
        return row.getType();
    }

    /**
     * Null, an empty List, an empty String and an exchange entity without goods count as empty;
     * any other object counts as data.
     */
    private static boolean isEmpty(Object data) {
        return data == null || (data instanceof List && ((List<?>) data).isEmpty())
                || (data instanceof String && ((String) data).isEmpty())
                || (data instanceof ExchangeGoodsListEntity && isEmpty(((ExchangeGoodsListEntity) data).getExchangeGoods()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_USER) {
            // The user row gets a dedicated holder class, so bindUser can reach its binding.
            return new UserInfoViewHolderOrnateHolderNew(
                    ItemVipClubCardBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        if (viewType == TYPE_AD_INFO) {
            ItemVipAdlistBinding banner = ItemVipAdlistBinding.inflate(LayoutInflater.from(context), parent, false);
            // The binding is stored as the root's tag so onBindViewHolder can reach it from a
            // plain ViewHolder.
            banner.getRoot().setTag(banner);
            return new RecyclerView.ViewHolder(banner.getRoot()) {
            };
        }
        View view;
        // Points, exchange and menu rows are bare RecyclerViews whose adapters are set on each
        // bind.
        if (viewType == TYPE_POINTS || viewType == TYPE_EXCHANGE || viewType == TYPE_AD) {
            view = new RecyclerView(context);
        } else if (viewType == TYPE_SALES_TITLE) {
            view = new TextView(context);
        } else if (viewType == TYPE_PARTITION) {
            // The TabLayout must stay child 0, because onBindViewHolder fetches it by index; the
            // list below always uses the shared productAdapter.
            LinearLayout partition = new LinearLayout(context);
            partition.setOrientation(LinearLayout.VERTICAL);
            partition.addView(new TabLayout(context));
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(productAdapter);
            partition.addView(list);
            view = partition;
        } else {
            // Type 0 and any unknown type get an empty View with wrap height, so the row takes no
            // room.
            view = new View(context);
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VipShowBean row = rows.get(position);
        // Switches on the holder's view type, not the row's type, so placeholder rows fall through
        // to default.
        switch (holder.getItemViewType()) {
            case TYPE_USER:
                bindUser((UserInfoViewHolderOrnateHolderNew) holder, (VipClubBean) row.getObject());
                break;
            case TYPE_POINTS:
                // A fresh adapter is created on every bind, so nothing carries over between
                // rebinds.
                VipPropertyAdapter points = new VipPropertyAdapter(context);
                ((RecyclerView) holder.itemView).setAdapter(points);
                points.setProperties((List<VipClubBean.PropertyBean>) row.getObject());
                break;
            case TYPE_AD_INFO:
                bindAds((ItemVipAdlistBinding) holder.itemView.getTag(), (List<VipClubBean.MenuBean>) row.getObject());
                break;
            case TYPE_EXCHANGE:
                VipCouponAdapter goods = new VipCouponAdapter(context);
                ((RecyclerView) holder.itemView).setAdapter(goods);
                goods.setCoupons(((com.ch999.user.model.ExchangeGoodsListEntity) row.getObject()).getExchangeGoods());
                // Clicks reach the page only when a listener has been set; otherwise they are
                // ignored.
                goods.setOnCouponClickListener(coupon -> {
                    if (itemActionListener != null) {
                        itemActionListener.onExchange(coupon);
                    }
                });
                break;
            case TYPE_AD:
                VipMenuAdapter menus = new VipMenuAdapter(context);
                RecyclerView menuList = (RecyclerView) holder.itemView;
                // When this is a List it is non-empty, since an empty list reports type 0, so the
                // grid below gets at least one column.
                List<VipClubBean.MenuBean> menuData = (List<VipClubBean.MenuBean>) row.getObject();
                // one line, the width shared out among the menus (as the adapter sizes its icons)
                menuList.setLayoutManager(new GridLayoutManager(context, menuData.size()));
                menuList.setAdapter(menus);
                menus.setMenus(menuData);
                break;
            case TYPE_SALES_TITLE:
                TextView title = (TextView) holder.itemView;
                title.setText((String) row.getObject());
                // the sales link rides on the partition row that follows
                Object link = position + 1 < rows.size() ? rows.get(position + 1).getExtra() : null;
                // link is read at bind time: a title at 3 takes row 4's extra, while a last-row
                // title or a non-String extra leaves the click doing nothing.
                title.setOnClickListener(v -> {
                    if (link instanceof String && !((String) link).isEmpty()) {
                        new Router.RouterBuilder().setPath((String) link).withContext(context).navigate();
                    }
                });
                break;
            case TYPE_PARTITION:
                // Child 0 of the LinearLayout built in onCreateViewHolder is the TabLayout.
                bindPartitions((TabLayout) ((ViewGroup) holder.itemView).getChildAt(0),
                        (List<MembershipDivisionEntity>) row.getObject());
                break;
            default:
                break;
        }
    }

    private void bindAds(ItemVipAdlistBinding banner, List<VipClubBean.MenuBean> ads) {
        // One page per ad, each opening its link on click when the link is set; the new set
        // replaces the banner's data.
        List<View> pages = new ArrayList<>();
        for (VipClubBean.MenuBean ad : ads) {
            ItemVipAdlistAdBinding page = ItemVipAdlistAdBinding.inflate(LayoutInflater.from(context));
            GlideImageLoader.load(ad.getIcon(), page.ivImage);
            page.ivImage.setContentDescription(ad.getTitle());
            page.getRoot().setOnClickListener(v -> {
                if (!TextUtils.isEmpty(ad.getLink())) {
                    new Router.RouterBuilder().setPath(ad.getLink()).withContext(context).navigate();
                }
            });
            pages.add(page.getRoot());
        }
        banner.bannerAdList.setData(pages);
    }

    /** One tab a partition; the first is picked and its products load. */
    private void bindPartitions(TabLayout tabs, List<MembershipDivisionEntity> divisions) {
        // The TabLayout bound most recently is kept for getTabLayout.
        tabLayout = tabs;
        // Clearing listeners first means removing and re-adding tabs reaches no old listener, and
        // tabs are added unselected (false), so nothing fires until the select below.
        tabs.clearOnTabSelectedListeners();
        tabs.removeAllTabs();
        for (MembershipDivisionEntity division : divisions) {
            TextView text = new TextView(context);
            text.setText(division.getName());
            tabs.addTab(tabs.newTab().setCustomView(text), false);
        }
        tabs.addOnTabSelectedListener(new TabSelectionListener(divisions, this));
        int selected = 0;
        // Matches by id, not identity, so an earlier choice survives a new division list; with no
        // match or no prior choice tab 0 is picked, and if ids repeat the last match wins.
        for (int i = 0; selectedDivision != null && i < divisions.size(); i++) {
            if (divisions.get(i).getId() == selectedDivision.getId()) {
                selected = i;
            }
        }
        // Cleared before select; from here product replies are kept only once selectedDivision is
        // set again.
        selectedDivision = null;
        // getTabAt returns null when there are no divisions, so no tab is selected then.
        TabLayout.Tab tab = tabs.getTabAt(selected);
        if (tab != null) {
            // select notifies the listener added above.
            tab.select();
        }
    }

    /** The products of the selected partition (the points-mall goods). */
    private class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return products.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutRedeemPointsGoodsBinding binding = LayoutRedeemPointsGoodsBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LayoutRedeemPointsGoodsBinding binding = (LayoutRedeemPointsGoodsBinding) holder.itemView.getTag();
            MemberShipProductListEntity.ProductBean product = products.get(position);
            GlideImageLoader.load(product.getImagePath(), binding.pointProductRc);
            binding.productNameTv.setText(product.getName());
            binding.redeemPointsTv.setText(product.getPoint() + "积分");
            binding.numberOfProductsTv.setText("剩余" + product.getStock() + "件");
            // Max is at least 1 so a total of 0 still gives a valid bar; stock 3 of total 10 fills
            // 3/10.
            binding.surplusGoodsSb.setMax(Math.max(product.getTotal(), 1));
            binding.surplusGoodsSb.setProgress(product.getStock());
            // Stock of 0 or less reads as sold out, though the row's click still follows the link.
            binding.productFunBt.setText(product.getStock() > 0 ? "立即兑换" : "已兑完");
            binding.getRoot().setOnClickListener(v -> {
                if (!TextUtils.isEmpty(product.getLink())) {
                    new Router.RouterBuilder().setPath(product.getLink()).withContext(context).navigate();
                }
            });
        }
    }

    private void bindUser(UserInfoViewHolderOrnateHolderNew holder, VipClubBean data) {
        // The strip gets exactly one card here, an immutable single-item list wrapping the same
        // bean.
        List<VipClubCardMultiEntity> cards = Collections.singletonList(new VipClubCardMultiEntity(data));
        RecyclerView strip = holder.binding.relegationLayout;
        strip.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        strip.setAdapter(new UserInfoViewPagerAdapter(context, cards));
        // Old scroll listeners are removed first, so rebinding the holder doesn't stack them.
        strip.clearOnScrollListeners();
        strip.addOnScrollListener(new ShowUserInfoScrollListener(this, holder, cards));

        // Refilled in place because the field is final; a null privilege list leaves it empty.
        privilegeList.clear();
        if (data.getPrivilege() != null) {
            privilegeList.addAll(data.getPrivilege());
        }
        // The first title is shown without the detail arrow (showDetail false).
        showPrivilegeInfo(data.getPrivilegeLink(), "我的权益", false, privilegeList, holder);

        VipTaskAdapter tasks = new VipTaskAdapter(context);
        holder.binding.taskList.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.taskList.setAdapter(tasks);
        // Tasks are set only when both taskInfo and its basics list exist; otherwise the task list
        // stays empty.
        if (data.getTaskInfo() != null && data.getTaskInfo().getBasicsTasks() != null) {
            tasks.setTasks(data.getTaskInfo().getBasicsTasks());
        }
    }

    /** Shows the privileges under the card strip; the title opens the link when there is one. */
    public void showPrivilegeInfo(String openLink, String title, boolean showDetail,
                                  List<VipClubBean.PrivilegeBean> privileges,
                                  UserInfoViewHolderOrnateHolderNew holder) {
        // With showDetail the title gets a trailing " >", e.g. 我的权益 >.
        holder.binding.privilegeTitle.setText(showDetail ? title + " >" : title);
        holder.binding.privilegeTitle.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(openLink)) {
                new Router.RouterBuilder().setPath(openLink).withContext(context).navigate();
            }
        });
        VipPrivilegeAdapter adapter = new VipPrivilegeAdapter(context);
        holder.binding.privilegeList.setAdapter(adapter);
        // The count passed is the list's own size.
        adapter.setPrivileges(privileges, privileges.size());
    }

    public static class UserInfoViewHolderOrnateHolderNew extends RecyclerView.ViewHolder {
        /**
         * Public so bindUser and showPrivilegeInfo can reach the card's views.
         */
        public final ItemVipClubCardBinding binding;

        public UserInfoViewHolderOrnateHolderNew(ItemVipClubCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The card strip: the member's level card (and a paid-VIP card when there is one). */
    public static class UserInfoViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context context;
        /**
         * Kept as passed, not copied; bindUser passes a single-item immutable list.
         */
        private final List<VipClubCardMultiEntity> cards;

        public UserInfoViewPagerAdapter(Context context, List<VipClubCardMultiEntity> cards) {
            this.context = context;
            this.cards = cards;
        }

        public Context getContext() {
            return context;
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemVipCardDefaultBinding binding = ItemVipCardDefaultBinding.inflate(LayoutInflater.from(context), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
            };
            // Same tag pattern as the outer adapter: onBindViewHolder gets the binding back from
            // the root view.
            binding.getRoot().setTag(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemVipCardDefaultBinding binding = (ItemVipCardDefaultBinding) holder.itemView.getTag();
            Object data = cards.get(position).getData();
            // A VipClubBean without user info binds nothing and leaves the layout's defaults; an
            // IphoneVipBean fills only the name.
            if (data instanceof VipClubBean && ((VipClubBean) data).getUserInfo() != null) {
                VipClubBean.UserInfoBean user = ((VipClubBean) data).getUserInfo();
                binding.textGrowthValue1.setText(user.getUserClassName());
                binding.textGrowthValueCurrent.setText("成长值 " + user.getCurrentGrowth());
                binding.textGrowthValue3.setText(String.valueOf(user.getNextGrowth()));
                binding.textNextUserClassName.setText(user.getNextUserClassName());
                // The growth bar takes both the current and the next level's growth values.
                binding.sbVipGrowthValue.setGrowth(user.getCurrentGrowth(), user.getNextGrowth());
            } else if (data instanceof IphoneVipBean) {
                binding.textGrowthValue1.setText(((IphoneVipBean) data).getName());
            }
        }
    }
}
