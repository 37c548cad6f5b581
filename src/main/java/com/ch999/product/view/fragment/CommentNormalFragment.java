/*
 * One tab of the comment list. onViewCreated reads the product id, comment type and sort from the
 * arguments, builds the presenter and adapter, and loads page one; load-more asks for the page
 * after the last one received. showComments replaces or extends the shared comments list, updates
 * the empty view and reports each answer to the listener. filterByTag restarts from page one with
 * a new tag.
 */
package com.ch999.product.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.baseres.BaseFragment;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.product.R;
import com.ch999.product.adapter.CommentAdapter;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.ch999.product.databinding.FragmentAllCommentChildBinding;
import com.ch999.product.model.ProductCommentModel;
import com.ch999.product.presenter.ProductCommentPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import product.contract.ProductDetailContract;

/**
 * 评价列表（全部评价页的一个标签页）: one page of comments of its type at a time, more on load-more,
 * filtered by the comment tag picked on the first tab. Each answer is handed to the listener too,
 * so the tabs show their counts.
 */
public class CommentNormalFragment extends BaseFragment implements ProductDetailContract.CommentContract.CommentView {

    public interface OnCommentDataListener {
        void onCommentDataLoaded(ProductDetailCommentDataEntity data, boolean hasTab);
    }

    /**
     * Set by the constructor, or in onAttach from the parent fragment or activity when the
     * no-argument constructor was used, as when the system recreates the fragment.
     */
    private OnCommentDataListener listener;
    private FragmentAllCommentChildBinding binding;
    private ProductDetailContract.CommentContract.CommentPresenter presenter;
    private CommentAdapter adapter;
    /**
     * The one list the adapter shows; showComments clears and refills it rather than replacing it.
     */
    private final List<CommentDataListBean> comments = new ArrayList<>();

    private String proId;
    private String commentType;
    private int sortType;
    private String tagId = "";
    /**
     * The page last answered, taken from the response; load-more asks for the one after it.
     */
    private int currentPage = 1;

    public CommentNormalFragment(OnCommentDataListener listener) {
        this.listener = listener;
    }

    public CommentNormalFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener passed to the constructor wins; the parent fragment is tried before the
        // activity.
        if (listener == null) {
            if (getParentFragment() instanceof OnCommentDataListener) {
                listener = (OnCommentDataListener) getParentFragment();
            } else if (context instanceof OnCommentDataListener) {
                listener = (OnCommentDataListener) context;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAllCommentChildBinding.inflate(inflater, container, false);
        // rootView is the base fragment's field and is kept pointing at the binding's root.
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        proId = args.getString(AllCommentFragment.PROID_KEY);
        commentType = args.getString(AllCommentFragment.TYPE_KEY);
        sortType = args.getInt(AllCommentFragment.SORT_TYPE_KEY, AllCommentFragment.SORT_BY_DEFAULT);
        // The presenter is not kept from this call; load uses the one handed to setPresenter.
        new ProductCommentPresenter(getContext(), this, new ProductCommentModel(getContext()));
        adapter = new CommentAdapter(getContext());
        adapter.setData(comments, null, 0);
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.swipeTarget.setAdapter(adapter);
        // Pull-to-refresh is off, so only load-more reaches the listener and onRefresh has nothing
        // to do.
        binding.swipeLoadLayout.setEnableRefresh(false);
        binding.swipeLoadLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(currentPage + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        load(1);
    }

    private void load(int page) {
        // The fourth argument marks a first-page load, which comes back to showComments as
        // isFirstPage and makes it clear the list.
        presenter.loadComments(proId, commentType, sortType, page == 1, page, tagId);
    }

    /** Shows only the comments with this tag ("" for all), from the first page. */
    public void filterByTag(String tagId) {
        // Null becomes "", so the tag sent is never null.
        this.tagId = tagId == null ? "" : tagId;
        load(1);
    }

    /** A tap on the tab shown: back to the top of the list. */
    public void onReselected() {
        if (binding != null) {
            binding.swipeTarget.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setPresenter(ProductDetailContract.CommentContract.CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showComments(ProductDetailCommentDataEntity entity, boolean isFirstPage) {
        binding.swipeLoadLayout.finishLoadMore();
        if (isFirstPage) {
            // A first page replaces the list and later pages are appended: with 10 comments shown,
            // a second page of 10 more makes 20.
            comments.clear();
        }
        if (entity.getList() != null) {
            comments.addAll(entity.getList());
        }
        // Taken from the answer rather than counted up, so a load-more after a failure asks for
        // the same page again.
        currentPage = entity.getCurrentPage();
        adapter.setData(comments, null, comments.size());
        adapter.notifyDataSetChanged();
        boolean empty = comments.isEmpty();
        binding.emptyFlag.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.swipeTarget.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (listener != null) {
            // hasTab is true when at least one comment is listed after this answer.
            listener.onCommentDataLoaded(entity, !empty);
        }
    }

    @Override
    public void onFail(String message) {
        // A failure only stops the load-more spinner; the comments shown and currentPage stay as
        // they were.
        binding.swipeLoadLayout.finishLoadMore();
    }
}
