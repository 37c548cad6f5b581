/*
 * Filters the message center's first page on this device by a keyword. search() stores the trimmed
 * input in keyword and asks MsgCenterPresenter for page 1 with an empty string and false. The
 * answer arrives in showMsgCenterNewData, which keeps only the rows whose title or content
 * contains keyword. Those rows go to a SessionAdapter borrowed from MsgCenterListActivity. keyword
 * is the only state shared between the request and its answer, so it must be set before the
 * presenter is called. The list and session callbacks are left empty, and errors only show a
 * toast.
 */
package com.ch999.msgcenter.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.jiujibase.R;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.ch999.msgcenter.presenter.MsgCenterPresenter;

import java.util.ArrayList;
import java.util.List;

import contract.MsgCenterContract;

/**
 * 搜索消息（路由 MsgSearch）：在消息中心的消息类型与会话里找标题或最新一条含关键字的，
 * 空关键字不搜。
 */
public class MsgSearchActivity extends PririlixBaseActivity implements MsgCenterContract.IMsgCenterView {

    private EditText searchInput;
    private TextView emptyView;
    private MsgCenterPresenter presenter;
    /**
     * Created once with the activity and reused by every search; setList replaces the rows, so
     * results never pile up between searches.
     */
    private final MsgCenterListActivity.SessionAdapter adapter = new MsgCenterListActivity.SessionAdapter();
    /**
     * Null until the first search; an answer read while it is null matches nothing and shows the
     * empty view.
     */
    private String keyword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_search);
        presenter = new MsgCenterPresenter(this, this);
        setUp();
    }

    @Override
    public void setUp() {
        searchInput = findViewById(R.id.et_search);
        emptyView = findViewById(R.id.tv_empty);
        RecyclerView list = findViewById(R.id.rv_msg);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // The keyboard's search key runs the same search as the button; returning true consumes
        // that action, while other actions fall through with false.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        // Trimming makes blank input count as empty, e.g. "   " becomes "" and only raises the
        // toast, with no request.
        String text = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.show(this, "请输入搜索内容");
            return;
        }
        // Set before the request because showMsgCenterNewData reads it to filter the answer.
        keyword = text;
        presenter.loadMsgCenterData(this, "", false, 1);
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void showMsgCenterNewData(MsgCenterNewData data) {
        List<MsgCenterDataModel> found = new ArrayList<>();
        // A null list or null keyword leaves found empty, so the adapter is cleared and the empty
        // view shown.
        if (data.getList() != null && keyword != null) {
            for (MsgCenterDataModel row : data.getList()) {
                // Plain, case-sensitive substring match on either field, e.g. keyword "订单" keeps a
                // row titled "订单通知" even if its content does not match.
                if (contains(row.getTitle()) || contains(row.getContent())) {
                    found.add(row);
                }
            }
        }
        adapter.setList(found);
        // The empty view is visible exactly when no row matched.
        emptyView.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A null title or content never matches.
     */
    private boolean contains(String text) {
        return text != null && text.contains(keyword);
    }

    @Override
    protected void onDestroy() {
        // Asks the presenter to drop this activity's requests before the activity is torn down.
        presenter.cancelRequests(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showLoadFailed() {
        ToastUtil.show(this, "加载失败，请稍后再试");
    }

    @Override
    public void finishRefresh() {
    }

    @Override
    public void setFirstPageData(NewEditionMsgCenterData data) {
    }

    @Override
    public void addMoreData(NewEditionMsgCenterData data) {
    }

    @Override
    public void updateUnreadCount(int unreadCount, List<NewEditionMsgCenterData.MsgTopIconData> iconList) {
    }

    @Override
    public void onSessionDeleted(MsgCenterDataModel dataModel) {
    }

    @Override
    public void onSessionTopChanged(MsgCenterDataModel dataModel, int action) {
    }

    @Override
    public void onMsgTypeDeleted(MsgCenterDataModel dataModel) {
    }

    @Override
    public void onTopTypeChanged(MsgCenterDataModel dataModel) {
    }

    @Override
    public void onMessagesCleared() {
    }

    @Override
    public void onUserInfoRefreshed() {
    }

    @Override
    public void onStaffWechatResult(boolean succ, StaffWechatInfo info, int staffId, String text) {
    }
}
