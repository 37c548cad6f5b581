/*
 * onCreate reads the search type and any starting keyword, and setUp wires the toolbar, history
 * and suggestion views. loadData then makes three requests: the device history, the hot searches
 * with the server's history and hint, and the hot-rank ads. The history lives in histories and is
 * redrawn by refreshView, which setDeleteMode and the delete handlers call after each change.
 * Typing swaps the normal layout for suggestions, and every route to a search ends in search.
 * search saves the keyword, opens the result list and closes this page.
 */
package com.ch999.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.adapter.ImmediaSearchListAdapter;
import com.ch999.product.adapter.ProHotSearchAdapter;
import com.ch999.product.adapter.SearchHistoryAdapter;
import com.ch999.product.data.AdAndRankEntity;
import com.ch999.product.data.ImmediateSearchEntity;
import com.ch999.product.data.SearchHistoryShowBean;
import com.ch999.product.data.SearchHostoryEntity;
import com.ch999.product.databinding.ActivityProductSearchBinding;
import com.ch999.product.databinding.ItemSearchTextTagBinding;
import com.ch999.product.model.SearchHistoryModel;
import com.ch999.product.view.baseview.BaseSearchListActivity;
import com.cynorix.xflowlayout.XFlowLayout;
import com.gardevex.mylib.http.iface.DataResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 商品搜索页：路由 productSearch、https://m.shop.example/search-form。
 * Shows the search history (kept on the device), the hot searches and, while typing, the
 * suggestions of the server; a search opens the result list with the keyword and search type.
 * Extras: {@link BaseSearchListActivity#SEARCH_TYPE_KEY}, {@link BaseSearchListActivity#KEYWORD_KEY}.
 */
public class ProductSearchActivity extends PririlixBaseActivity
        implements View.OnClickListener, SearchHistoryAdapter.SearchHistoryListener {

    private ActivityProductSearchBinding binding;
    private SearchHistoryModel model;
    private SearchHistoryAdapter historyAdapter;
    private ImmediaSearchListAdapter immediateAdapter;
    private ProHotSearchAdapter hotSearchAdapter;
    /**
     * The history as shown; each bean carries its text and whether its delete mark is up, and
     * refreshView draws only from this list.
     */
    private final ArrayList<SearchHistoryShowBean> histories = new ArrayList<>();
    /**
     * Empty unless the intent has the extra; it is passed to every server request and to the
     * result page.
     */
    private String searchType = "";
    /**
     * While true, the history items show delete marks and the delete-all/finish bar replaces the
     * trash icon.
     */
    private boolean deleteMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        model = new SearchHistoryModel();
        Intent intent = getIntent();
        if (intent.hasExtra(BaseSearchListActivity.SEARCH_TYPE_KEY)) {
            searchType = intent.getStringExtra(BaseSearchListActivity.SEARCH_TYPE_KEY);
        }
        setUp();
        String keyword = intent.getStringExtra(BaseSearchListActivity.KEYWORD_KEY);
        if (!TextUtils.isEmpty(keyword)) {
            // Setting the text fires the TextWatcher, so a starting keyword asks for suggestions
            // at once.
            binding.toolbar.searchEdit.setText(keyword);
            binding.toolbar.searchEdit.setSelection(keyword.length());
        }
        loadData();
    }

    @Override
    public void setUp() {
        binding.toolbar.cancelButton.setOnClickListener(this);
        binding.toolbar.clearButton.setOnClickListener(this);
        binding.toolbar.searchText.setOnClickListener(this);
        binding.searchHistoryOperation.deleteIcon.setOnClickListener(this);
        binding.searchHistoryOperation.deleteAllText.setOnClickListener(this);
        binding.searchHistoryOperation.deleteFinishText.setOnClickListener(this);
        binding.toolbar.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(binding.toolbar.searchEdit.getText().toString());
                return true;
            }
            return false;
        });
        binding.toolbar.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so spaces alone count as empty and bring back the normal layout.
                onKeywordChanged(s.toString().trim());
            }
        });

        historyAdapter = new SearchHistoryAdapter(this);
        immediateAdapter = new ImmediaSearchListAdapter(new ArrayList<>());
        binding.immediateSearch.setLayoutManager(new LinearLayoutManager(context));
        binding.immediateSearch.setAdapter(immediateAdapter);
        immediateAdapter.setOnItemChildClickListener((adapter, view, position) ->
                search(immediateAdapter.getData().get(position).getName()));
        hotSearchAdapter = new ProHotSearchAdapter();
        binding.rvHotSearchList.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHotSearchList.setAdapter(hotSearchAdapter);
    }

    @Override
    public void loadData() {
        model.loadSearchHistory(context, new DataResponse() {
            @Override
            public void onSucc(Object response) {
                // The answer is cast to a list of strings, the form showHistory takes.
                showHistory((List<String>) response);
            }

            @Override
            public void onFail(String msg) {
            }
        });
        // The history is joined with commas from histories as it stands at this moment. Example:
        // ["phone", "case"] gives "phone,case", and an empty list gives an empty string.
        model.getHotAndHistorySearch(context, TextUtils.join(",", historyTexts()), searchType,
                new JsonResponseCallback2<SearchHostoryEntity>(context) {
                    @Override
                    public void onSucc(SearchHostoryEntity entity, String extra, String msg, int id) {
                        if (entity == null) {
                            return;
                        }
                        // The server's suggested keyword becomes the hint, which search uses when
                        // the box is blank.
                        if (!TextUtils.isEmpty(entity.getSearchKeyword())) {
                            binding.toolbar.searchEdit.setHint(entity.getSearchKeyword());
                        }
                        // The server's history fills the list only while histories is still empty,
                        // so here it never overwrites a list already shown.
                        if (entity.getHistory() != null && histories.isEmpty()) {
                            showHistory(entity.getHistory());
                        }
                        showDiscovery(entity.getHotSearch());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
        model.getSearchAds(new JsonResponseCallback2<AdAndRankEntity>(context) {
            @Override
            public void onSucc(AdAndRankEntity entity, String extra, String msg, int id) {
                // The rank strip shows only with a non-empty rank list, and the error path hides
                // it too.
                boolean hasRank = entity != null && entity.getRank() != null && !entity.getRank().isEmpty();
                binding.layoutHotTag.setVisibility(hasRank ? View.VISIBLE : View.GONE);
                if (hasRank) {
                    hotSearchAdapter.setList(entity.getRank());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                binding.layoutHotTag.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void refreshView() {
        // The flow layout is rebuilt from scratch on each call, with every view created and bound
        // one by one from the adapter rather than recycled.
        binding.historyList.removeAllViews();
        historyAdapter.setItems(histories);
        for (int i = 0; i < historyAdapter.getCount(); i++) {
            View view = historyAdapter.createView(binding.historyList, historyAdapter.getItem(i), i);
            historyAdapter.bindView(view, historyAdapter.getItem(i), i);
            binding.historyList.addView(view);
        }
        boolean empty = histories.isEmpty();
        binding.historyEmptyFlag.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The trash icon shows only with items and outside delete mode; the delete bar only with
        // items and inside it. Example: two items in delete mode give icon gone and bar shown,
        // while no items hide both and show the empty flag.
        binding.searchHistoryOperation.deleteIcon.setVisibility(empty || deleteMode ? View.GONE : View.VISIBLE);
        binding.searchHistoryOperation.deleteLayout.setVisibility(!empty && deleteMode ? View.VISIBLE : View.GONE);
    }

    private void showHistory(List<String> keys) {
        histories.clear();
        for (String key : keys) {
            // New beans take the current deleteMode, so a reload during deleting keeps the marks.
            histories.add(new SearchHistoryShowBean(key, deleteMode));
        }
        refreshView();
    }

    /** The hot searches as tags; tapping one searches it. */
    private void showDiscovery(List<String> words) {
        boolean has = words != null && !words.isEmpty();
        binding.discoveryTitle.setVisibility(has ? View.VISIBLE : View.GONE);
        binding.discoveryList.setVisibility(has ? View.VISIBLE : View.GONE);
        // With no words, the title and the flow are both hidden and the old adapter stays in
        // place.
        if (!has) {
            return;
        }
        binding.discoveryList.setAdapter(new XFlowLayout.Adapter() {
            @Override
            public int getCount() {
                return words.size();
            }

            @Override
            public View getView(int position) {
                ItemSearchTextTagBinding tag = ItemSearchTextTagBinding.inflate(getLayoutInflater(), binding.discoveryList, false);
                tag.searchText.setText(words.get(position));
                // position is captured per tag, so each tag searches its own word.
                tag.getRoot().setOnClickListener(v -> search(words.get(position)));
                return tag.getRoot();
            }
        });
    }

    private List<String> historyTexts() {
        List<String> texts = new ArrayList<>();
        for (SearchHistoryShowBean bean : histories) {
            texts.add(bean.getText());
        }
        return texts;
    }

    private void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        for (SearchHistoryShowBean bean : histories) {
            // Every bean changes in place before the redraw, so the marks and the bars switch
            // together.
            bean.setShowDelete(deleteMode);
        }
        refreshView();
    }

    /** While a keyword is typed the suggestions replace the history and hot searches. */
    private void onKeywordChanged(String keyword) {
        binding.toolbar.clearButton.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
        // An empty keyword sends no request and shows the normal layout.
        if (keyword.isEmpty()) {
            binding.searchListLayout.setVisibility(View.GONE);
            binding.normalLayout.setVisibility(View.VISIBLE);
            return;
        }
        model.getRecommendSearch(context, keyword, searchType,
                new JsonResponseCallback2<ArrayList<ImmediateSearchEntity>>(context) {
                    @Override
                    public void onSucc(ArrayList<ImmediateSearchEntity> list, String extra, String msg, int id) {
                        // An answer for a keyword that has since been changed is dropped.
                        if (!keyword.equals(binding.toolbar.searchEdit.getText().toString().trim())) {
                            return;
                        }
                        // With no suggestions the normal layout stays, and the suggestion adapter
                        // keeps its old data while hidden.
                        boolean hasList = list != null && !list.isEmpty();
                        binding.searchListLayout.setVisibility(hasList ? View.VISIBLE : View.GONE);
                        binding.normalLayout.setVisibility(hasList ? View.GONE : View.VISIBLE);
                        if (hasList) {
                            immediateAdapter.setData(list);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /** A blank search takes the hint (the server's suggested keyword). */
    private void search(String keyword) {
        keyword = keyword == null ? "" : keyword.trim();
        // A blank box with a hint searches the hint; a null hint or one of only spaces leaves the
        // keyword empty, and nothing happens.
        if (keyword.isEmpty() && binding.toolbar.searchEdit.getHint() != null) {
            keyword = binding.toolbar.searchEdit.getHint().toString().trim();
        }
        if (keyword.isEmpty()) {
            return;
        }
        // Example: an empty box with hint "earphones" makes the keyword "earphones", which is
        // saved here and opened below.
        model.saveSearchKey(context, keyword);
        Intent intent = new Intent(context, ProductSearchNewListActivity.class);
        intent.putExtra(BaseSearchListActivity.KEYWORD_KEY, keyword);
        intent.putExtra(BaseSearchListActivity.SEARCH_TYPE_KEY, searchType);
        startActivity(intent);
        // This page closes, so going back from the results skips it.
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.cancelButton) {
            finish();
        } else if (v == binding.toolbar.clearButton) {
            // Clearing fires the TextWatcher, which hides the clear button and brings back the
            // normal layout.
            binding.toolbar.searchEdit.setText("");
        } else if (v == binding.toolbar.searchText) {
            search(binding.toolbar.searchEdit.getText().toString());
        } else if (v == binding.searchHistoryOperation.deleteIcon) {
            setDeleteMode(true);
        } else if (v == binding.searchHistoryOperation.deleteFinishText) {
            setDeleteMode(false);
        } else if (v == binding.searchHistoryOperation.deleteAllText) {
            // Each key is deleted through the model one call at a time. The loop uses a copy of
            // the texts taken before histories is cleared.
            for (String key : historyTexts()) {
                model.deleteSearchHistory(context, key);
            }
            histories.clear();
            // setDeleteMode(false) also redraws, now showing the empty flag.
            setDeleteMode(false);
        }
    }

    @Override
    public void onTextClick(String history) {
        search(history);
    }

    @Override
    public void onDelete(int position) {
        // The model's delete takes the text while the list removal takes the position. Both run
        // before the redraw, so the index still matches the item tapped.
        model.deleteSearchHistory(context, histories.get(position).getText());
        histories.remove(position);
        refreshView();
    }

    @Override
    public void onLongClick(int position) {
        // A long press on any item only enters delete mode; it deletes nothing.
        setDeleteMode(true);
    }
}
