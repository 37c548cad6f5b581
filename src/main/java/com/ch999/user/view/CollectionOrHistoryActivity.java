/*
 * Runs one paged list for either favorites or browsing history; isCollectMode picks the title, the
 * adapter flavor and which view-model request every action calls. Loads send page and PAGE_SIZE to
 * the view model, and results come back through the public onDataLoaded, onCartCountLoaded,
 * onAddToCartResult and onDeleteResult methods. The page field is shared by refresh, load-more and
 * reload, and it is stepped back when a later page fails. Edit mode, the adapter's selection, the
 * select-all box and the delete label are kept in step through setEditMode and onSelectionChanged.
 */
package com.ch999.user.view;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.commonUI.ToastUtil;
import com.ch999.commonUI.UITools;
import com.ch999.jiujibase.aacBase.BaseAACActivity;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.user.adapter.CollectionOrHistoryAdapter;
import com.ch999.user.databinding.ActivityCollectOrHistoryBinding;
import com.ch999.user.model.CollectionsOrHistoriesData;
import com.ch999.user.viewmodel.CollectionsOrHistoriesViewModel;

/**
 * 我的收藏 / 浏览记录：分页列表、编辑（勾选、全选、删除所选）、清空、单条删除、加入购物车。
 * 收藏（{@link CollectionActivity}）与浏览记录（{@link HistoryActivity}）只在 {@link #isCollectMode()} 上不同。
 */
public class CollectionOrHistoryActivity extends BaseAACActivity<CollectionsOrHistoriesViewModel>
        implements CollectionOrHistoryAdapter.ItemActionListener {

    /**
     * Rows asked for per page; whether more can load is decided by the server's current and pages,
     * not by this size.
     */
    private static final int PAGE_SIZE = 20;

    private ActivityCollectOrHistoryBinding binding;
    private CollectionOrHistoryAdapter adapter;
    /**
     * 1-based page index; page 1 means the result replaces the adapter's rows instead of being
     * appended.
     */
    private int page = 1;
    private boolean editMode;

    @Override
    public Class<CollectionsOrHistoriesViewModel> getViewModelClass() {
        return CollectionsOrHistoriesViewModel.class;
    }

    /** 收藏为 true，浏览记录为 false。 */
    protected boolean isCollectMode() {
        // Base default; the two subclasses override it to choose the list.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCollectOrHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        binding.titleText.setText(isCollectMode() ? "我的收藏" : "浏览记录");
        binding.editText.setText("编辑");
        binding.completeText.setText("完成");
        binding.clearText.setText("清空");
        binding.deleteButton.setText("删除");
        // This activity is the adapter's listener, so row actions arrive in onAddToCart, onRemove
        // and onSelectionChanged.
        adapter = new CollectionOrHistoryAdapter(this, isCollectMode(), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.backImage.setOnClickListener(v -> finish());
        binding.editText.setOnClickListener(v -> setEditMode(true));
        binding.completeText.setOnClickListener(v -> setEditMode(false));
        binding.checkAllBox.setOnClickListener(v -> {
            if (binding.checkAllBox.isChecked()) {
                adapter.selectAll();
            } else {
                adapter.deselectAll();
            }
            // The box's new state drives the adapter, then the label and box are recomputed from
            // the real chosen count, so with no rows the box unchecks itself again.
            onSelectionChanged(binding.checkAllBox.isChecked(), adapter.getChosenCount());
        });
        binding.deleteButton.setOnClickListener(v -> deleteChosen());
        binding.clearText.setOnClickListener(v -> UITools.showDialog(this, "温馨提示",
                isCollectMode() ? "确定清空全部收藏吗？" : "确定清空全部浏览记录吗？", "确定", "取消", false,
                (dialog, which) -> {
                    if (isCollectMode()) {
                        viewModel.clearCollections(this);
                    } else {
                        viewModel.clearHistories(this);
                    }
                }, null));
        binding.swipeLoadLayout.setOnRefreshListener(() -> {
            // Refresh restarts at page 1, so onDataLoaded replaces the rows rather than appending.
            page = 1;
            loadData();
        });
        binding.swipeLoadLayout.setOnLoadMoreListener(() -> {
            // The page is advanced before the request; if that page fails, onDataLoaded steps it
            // back so the next load-more asks for it again.
            page++;
            loadData();
        });
        // Sets the initial non-edit visibility, and must follow adapter creation because
        // setEditMode uses the adapter.
        setEditMode(false);
    }

    @Override
    public void loadData() {
        if (isCollectMode()) {
            viewModel.loadCollectionsData(this, page, PAGE_SIZE);
        } else {
            viewModel.loadHistoriesData(this, page, PAGE_SIZE);
        }
        // The cart badge is refreshed on every load, including refresh and load-more.
        viewModel.loadCartCount(this);
    }

    @Override
    public void refreshView() {
    }

    private void setEditMode(boolean edit) {
        editMode = edit;
        adapter.setEditMode(edit);
        binding.editText.setVisibility(edit ? View.GONE : View.VISIBLE);
        binding.completeText.setVisibility(edit ? View.VISIBLE : View.GONE);
        binding.bottomLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
        // Leaving edit mode drops all choices so none carry over into the next edit.
        if (!edit) {
            adapter.deselectAll();
            binding.checkAllBox.setChecked(false);
        }
    }

    private void deleteChosen() {
        String ids = adapter.getChosenIds();
        // An empty id string means nothing is chosen, and no request is sent.
        if (TextUtils.isEmpty(ids)) {
            ToastUtil.show(this, "请选择要删除的商品");
            return;
        }
        if (isCollectMode()) {
            viewModel.deleteCollection(this, ids);
        } else {
            viewModel.deleteCollectionItem(this, ids);
        }
    }

    public void onDataLoaded(BaseObserverData<CollectionsOrHistoriesData> data) {
        // Both spinners are stopped, whichever one started this load.
        binding.swipeLoadLayout.setRefreshing(false);
        binding.swipeLoadLayout.setLoadingMore(false);
        if (!data.isSucc()) {
            // Example: load-more moved page 2 to 3 and failed, so page returns to 2; page 1 is
            // never decremented.
            if (page > 1) {
                page--;
            }
            ToastUtil.show(this, data.getMsg());
            return;
        }
        CollectionsOrHistoriesData result = data.getData();
        if (page == 1) {
            adapter.setRecords(result.getRecords());
        } else {
            adapter.appendRecords(result.getRecords());
        }
        // Load-more stays on only while current is below pages; current 3 of 3 turns it off.
        binding.swipeLoadLayout.setLoadMoreEnabled(result.getCurrent() < result.getPages());
        // Emptiness is judged on the adapter's total after the merge, not on this page's records
        // alone.
        boolean empty = adapter.getItemCount() == 0;
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.emptyText.setText(isCollectMode() ? "暂无收藏" : "暂无浏览记录");
        binding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The edit entry is hidden when there is nothing to edit or edit mode is already on.
        binding.editText.setVisibility(empty || editMode ? View.GONE : View.VISIBLE);
    }

    public void onCartCountLoaded(BaseObserverData<Integer> data) {
        // A failed or null count leaves the badge unchanged; a count of 0 hides it.
        if (data.isSucc() && data.getData() != null) {
            binding.cartNumText.setText(String.valueOf(data.getData()));
            binding.cartNumText.setVisibility(data.getData() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void onAddToCartResult(BaseObserverData<Boolean> data) {
        ToastUtil.show(this, data.isSucc() ? "已加入购物车" : data.getMsg());
        // Only a successful add refreshes the cart badge.
        if (data.isSucc()) {
            viewModel.loadCartCount(this);
        }
    }

    public void onDeleteResult(BaseObserverData data) {
        if (!data.isSucc()) {
            ToastUtil.show(this, data.getMsg());
            return;
        }
        ToastUtil.show(this, "删除成功");
        // Any successful delete, single or batch, reloads the list from page 1.
        reload();
    }

    public void onBatchDeleteResult(BaseObserverData data) {
        onDeleteResult(data);
    }

    private void reload() {
        page = 1;
        // nothing stays chosen after a delete: the button says 删除 again
        onSelectionChanged(false, 0);
        loadData();
    }

    @Override
    public void onAddToCart(int productType, int ppid, String imageUrl, Point startPoint, Point endPoint) {
        // Passes the ppid with a fixed quantity of 1 to the view model.
        viewModel.addCollection(this, ppid, 1);
    }

    @Override
    public void onRemove(String id) {
        if (isCollectMode()) {
            viewModel.deleteCollection(this, id);
        } else {
            viewModel.deleteHistory(this, id);
        }
    }

    @Override
    public void onSelectionChanged(boolean isChecked, int chosenCount) {
        binding.deleteButton.setText(chosenCount > 0 ? "删除(" + chosenCount + ")" : "删除");
        // Checked only when at least one row is chosen and every row is: 5 of 5 checks it, but 4
        // of 5 or 0 of 0 does not.
        binding.checkAllBox.setChecked(chosenCount > 0 && chosenCount == adapter.getItemCount());
    }
}
