/*
 * Screen that runs in one of two modes, fixed once from the itemType extra. With 0 or no extra it
 * is the center, listing message types and sessions through sessionAdapter. Otherwise it pages
 * through one type's messages through messageAdapter. Requests go to MsgCenterPresenter, which
 * answers by calling the MsgCenterContract view methods below: showMsgCenterNewData for the
 * center, setFirstPageData and addMoreData for a type list. Pin, delete and clear end either in a
 * full reload from page 1 or in a local row removal, and the static MessageConfig flag decides
 * whether onResume reloads.
 */
package com.ch999.msgcenter.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.util.MessageConfig;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.jiujibase.R;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.ch999.msgcenter.presenter.MsgCenterPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import contract.MsgCenterContract;

/**
 * 消息中心（路由 MsgCenterList）。不带 itemType 时是消息中心本身：消息类型的图标行与未读数、
 * 消息类型和专属会话的列表（长按置顶/删除）、一键清空；带 itemType 时是这一类型的消息列表，
 * 滑到底加载下一页，右上角进入该类型的免打扰设置。
 */
public class MsgCenterListActivity extends PririlixBaseActivity
        implements MsgCenterContract.IMsgCenterView, MDToolbar.MenuClickListener {

    private MDToolbar toolbar;
    private LinearLayout iconRow;
    private TextView emptyView;
    private RecyclerView recyclerView;

    /**
     * Built in onCreate with this activity passed twice; its pending requests are cancelled in
     * onDestroy.
     */
    private MsgCenterPresenter presenter;
    /**
     * 0 selects the center mode, any other value is the type whose messages are listed (see
     * isTypeList).
     */
    private int itemType;
    /**
     * Only passed on to the no-disturb settings screen from onRightClick.
     */
    private boolean noDisturb;
    /**
     * Last page requested in type mode: loadData resets it to 1 and the scroll listener advances
     * it, while totalPage, taken from each response, caps it.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * Confirmation text for clear-all, from the last center response; when empty the dialog falls
     * back to a fixed question.
     */
    private String clearTip;

    /**
     * Both adapters exist in either mode, but setUp attaches only one of them to recyclerView.
     */
    private final SessionAdapter sessionAdapter = new SessionAdapter();
    private final MessageAdapter messageAdapter = new MessageAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center_list);
        // A missing extra gives 0, which means the center mode.
        itemType = getIntent().getIntExtra("itemType", 0);
        noDisturb = getIntent().getBooleanExtra("noDisturb", false);
        presenter = new MsgCenterPresenter(this, this);
        // Views must be bound before setUp wires listeners, and setUp must attach the adapter
        // before loadData's response arrives.
        findViewById();
        setUp();
        loadData();
    }

    @Override
    public void findViewById() {
        toolbar = findViewById(R.id.toolbar);
        iconRow = findViewById(R.id.ll_icons);
        emptyView = findViewById(R.id.tv_empty);
        recyclerView = findViewById(R.id.rv_msg);
    }

    private boolean isTypeList() {
        return itemType != 0;
    }

    @Override
    public void setUp() {
        toolbar.setOnMenuClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (isTypeList()) {
            toolbar.setMainTitle(getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "消息列表");
            toolbar.setRightTitle("设置");
            iconRow.setVisibility(View.GONE);
            // Search is only offered in the center.
            findViewById(R.id.tv_search).setVisibility(View.GONE);
            recyclerView.setAdapter(messageAdapter);
            // open ignores rows whose url is empty.
            messageAdapter.setOnItemClickListener((adapter, view, position) ->
                    open(messageAdapter.getItem(position).getUrl()));
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    // 滑到底且还有下一页时加载下一页
                    if (!rv.canScrollVertically(1) && page < totalPage) {
                        // Pre-increment: with page 1 and totalPage 3 this asks for page 2, and the
                        // answer is appended in addMoreData.
                        presenter.loadData(String.valueOf(itemType), false, ++page);
                    }
                }
            });
        } else {
            toolbar.setMainTitle("消息中心");
            toolbar.setRightTitle("清空");
            // The search entry opens the MsgSearch route.
            findViewById(R.id.tv_search).setOnClickListener(v ->
                    new Router.RouterBuilder().setPath("MsgSearch").setContext(this).go());
            recyclerView.setAdapter(sessionAdapter);
            sessionAdapter.setOnItemClickListener((adapter, view, position) ->
                    openType(sessionAdapter.getItem(position)));
            // Returning true consumes the long press so it does not also count as a click.
            sessionAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                showRowActions(sessionAdapter.getItem(position));
                return true;
            });
        }
    }

    @Override
    public void loadData() {
        // Cleared before the request, so onResume won't load again unless something sets the flag
        // anew.
        MessageConfig.setNeedRefresh(false);
        // Every full load starts over at page 1; in type mode that page arrives in
        // setFirstPageData, which replaces the list.
        page = 1;
        if (isTypeList()) {
            presenter.loadData(String.valueOf(itemType), false, page);
        } else {
            // The center asks for page 1 with an empty string as its second argument; the answer
            // comes back in showMsgCenterNewData.
            presenter.loadMsgCenterData(this, "", false, page);
        }
    }

    @Override
    public void refreshView() {
        loadData();
    }

    /** 登录身份变了（MessageConfig）又回到这页时重新加载。 */
    @Override
    protected void onResume() {
        super.onResume();
        if (MessageConfig.isNeedRefresh()) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        // Requests tied to this activity are cancelled before the base class tears it down.
        presenter.cancelRequests(this);
        super.onDestroy();
    }

    /** 消息类型的行打开这一类型的列表；专属会话的行什么也不开。 */
    private void openType(MsgCenterDataModel model) {
        // A non-empty targetId marks a session row; the same test splits the actions in
        // showRowActions.
        if (!TextUtils.isEmpty(model.getTargetId())) {
            return;
        }
        Bundle bundle = new Bundle();
        // The bundle reopens this same activity in type mode, carrying the row's type, no-disturb
        // state and title.
        bundle.putInt("itemType", model.getType());
        bundle.putBoolean("noDisturb", model.isNoDisturb());
        bundle.putString("title", model.getTitle());
        new Router.RouterBuilder().setPath("MsgCenterList").setBundle(bundle).setContext(this).go();
    }

    private void open(String url) {
        if (!TextUtils.isEmpty(url)) {
            new Router.RouterBuilder().setUrl(url).setContext(this).go();
        }
    }

    /** 长按一行：置顶或取消置顶、删除；专属会话按会话改，消息类型按类型改。 */
    private void showRowActions(MsgCenterDataModel model) {
        // Session rows and type rows go to different presenter calls for both pin and delete.
        boolean session = !TextUtils.isEmpty(model.getTargetId());
        // action is 0 to unpin a pinned row and 1 to pin an unpinned one; the first item's label
        // follows the same isTop test.
        int action = model.isTop() ? 0 : 1;
        String[] items = {model.isTop() ? "取消置顶" : "置顶", "删除"};
        new AlertDialog.Builder(this)
                .setItems(items, (d, which) -> {
                    // which is the index into items: 0 is the pin toggle, 1 is delete.
                    if (which == 0) {
                        if (session) {
                            presenter.setTopSession(model, action);
                        } else {
                            presenter.setTopType(model, action);
                        }
                    } else if (session) {
                        presenter.deleteSession(model);
                    } else {
                        presenter.deleteMsgType(model);
                    }
                })
                .show();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // In type mode the right button opens this type's settings; in the center it asks before
        // clearing everything.
        if (isTypeList()) {
            Bundle bundle = new Bundle();
            bundle.putInt("itemType", itemType);
            bundle.putBoolean("noDisturb", noDisturb);
            new Router.RouterBuilder().setPath("MsgNoDisturbSetting").setBundle(bundle).setContext(this).go();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(TextUtils.isEmpty(clearTip) ? "确定清空全部消息吗？" : clearTip)
                .setNegativeButton("取消", null)
                .setPositiveButton("清空", (d, w) -> presenter.clearAllMessages())
                .show();
    }

    @Override
    public void showLoading() {
        // dialog is the loading dialog inherited from the base activity.
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismissed only when showing, so a hide without a matching show does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showLoadFailed() {
        // Reuses the empty-state view for the failure text; showEmpty puts its own text back on
        // the next successful load.
        emptyView.setText("加载失败，请稍后再试");
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishRefresh() {
    }

    @Override
    public void showMsgCenterNewData(MsgCenterNewData data) {
        // A null list becomes empty so the adapter and the empty view are still reset.
        clearTip = data.getClearTip();
        updateUnreadCount(data.getUnreadCount(), data.getIconList());
        List<MsgCenterDataModel> list = data.getList() == null ? new ArrayList<>() : data.getList();
        sessionAdapter.setList(list);
        showEmpty(list.isEmpty());
    }

    @Override
    public void setFirstPageData(NewEditionMsgCenterData data) {
        // totalPage from the first page bounds the scroll listener's paging.
        totalPage = data.getTotalPage();
        List<NewEditionMsgCenterData.MsgItemData> list = data.getMsgList() == null ? new ArrayList<>() : data.getMsgList();
        messageAdapter.setList(list);
        showEmpty(list.isEmpty());
    }

    @Override
    public void addMoreData(NewEditionMsgCenterData data) {
        // totalPage is refreshed from every page; a null list appends nothing.
        totalPage = data.getTotalPage();
        if (data.getMsgList() != null) {
            messageAdapter.addData(data.getMsgList());
        }
    }

    private void showEmpty(boolean empty) {
        // The text is set every time because showLoadFailed may have replaced it.
        emptyView.setText("暂无消息");
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateUnreadCount(int unreadCount, List<NewEditionMsgCenterData.MsgTopIconData> iconList) {
        // Only the center shows the unread count and icon row; in type mode the call is ignored.
        if (isTypeList()) {
            return;
        }
        // unreadCount 5 gives the title 消息中心(5); 0 or less drops the count.
        toolbar.setMainTitle(unreadCount > 0 ? "消息中心(" + unreadCount + ")" : "消息中心");
        // Old icons are removed before the null check, so a null list leaves the row empty.
        iconRow.removeAllViews();
        if (iconList == null) {
            return;
        }
        for (NewEditionMsgCenterData.MsgTopIconData icon : iconList) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_msg_center_icon, iconRow, false);
            GlideImageLoader.load(icon.getImg(), (ImageView) view.findViewById(R.id.iv_icon));
            ((TextView) view.findViewById(R.id.tv_name)).setText(icon.getName());
            TextView unread = view.findViewById(R.id.tv_unread);
            unread.setText(String.valueOf(icon.getUnreadNB()));
            // INVISIBLE rather than GONE keeps the badge's space when the count is 0 or less.
            unread.setVisibility(icon.getUnreadNB() > 0 ? View.VISIBLE : View.INVISIBLE);
            view.setOnClickListener(v -> {
                // A bare model without targetId makes openType treat the icon as a type row;
                // noDisturb is not set on it here.
                MsgCenterDataModel model = new MsgCenterDataModel();
                model.setType(icon.getType());
                model.setTitle(icon.getName());
                openType(model);
            });
            iconRow.addView(view);
        }
    }

    @Override
    public void onSessionDeleted(MsgCenterDataModel dataModel) {
        // The row is removed locally with no reload, and the empty text shows if it was the last
        // one.
        sessionAdapter.remove(dataModel);
        showEmpty(sessionAdapter.getData().isEmpty());
    }

    @Override
    public void onMsgTypeDeleted(MsgCenterDataModel dataModel) {
        // Deleting a type takes the session path: both just drop the row from sessionAdapter.
        onSessionDeleted(dataModel);
    }

    @Override
    public void onSessionTopChanged(MsgCenterDataModel dataModel, int action) {
        // Pin changes reload the whole center from page 1 instead of editing the row in place.
        loadData();
    }

    @Override
    public void onTopTypeChanged(MsgCenterDataModel dataModel) {
        loadData();
    }

    @Override
    public void onMessagesCleared() {
        // After clearing, the center reloads from page 1.
        loadData();
    }

    @Override
    public void onUserInfoRefreshed() {
    }

    @Override
    public void onStaffWechatResult(boolean succ, StaffWechatInfo info, int staffId, String text) {
    }

    /** 消息中心的行：标题、最新一条、时间、置顶标记与未读数。 */
    static class SessionAdapter extends BaseQuickAdapter<MsgCenterDataModel, BaseViewHolder> {
        SessionAdapter() {
            super(R.layout.item_msg_center);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MsgCenterDataModel item) {
            // The badge is gone at 0 or below, and the pin marker shows only for pinned rows.
            holder.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, item.getContent())
                    .setText(R.id.tv_time, item.getTime())
                    .setText(R.id.tv_unread, String.valueOf(item.getUnreadCount()))
                    .setGone(R.id.tv_unread, item.getUnreadCount() <= 0)
                    .setGone(R.id.tv_top, !item.isTop());
            GlideImageLoader.load(item.getImg(), (ImageView) holder.getView(R.id.iv_img));
        }
    }

    /** 一种类型的消息：标题、内容、时间。 */
    static class MessageAdapter extends BaseQuickAdapter<NewEditionMsgCenterData.MsgItemData, BaseViewHolder> {
        MessageAdapter() {
            // Reuses the center's row layout; convert hides its unread badge and pin marker.
            super(R.layout.item_msg_center);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, NewEditionMsgCenterData.MsgItemData item) {
            holder.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, item.getContent())
                    .setText(R.id.tv_time, item.getReleaseTime())
                    .setGone(R.id.tv_unread, true)
                    .setGone(R.id.tv_top, true);
            GlideImageLoader.load(item.getImg(), (ImageView) holder.getView(R.id.iv_img));
        }
    }
}
