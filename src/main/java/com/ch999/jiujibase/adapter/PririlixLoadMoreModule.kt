/*
 * Plugs a custom footer into BaseQuickAdapter's load-more module by replacing loadMoreView when
 * the module is created. The footer is one inflated layout whose binding is kept in the root
 * view's tag. The four state views the library asks for are taken from that binding. convert then
 * adjusts the prompt and spinner text for the current state, after the library's own handling.
 */
package com.ch999.jiujibase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.jiujibase.databinding.NewViewLoadMoreBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 列表的加载更多：滑到底部时请求下一页，底部显示 App 统一的加载更多视图（new_view_load_more）——
 * 加载中、加载失败（点击重试）、没有更多了。
 */
open class PririlixLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>) :
    BaseLoadMoreModule(baseQuickAdapter) {

    init {
        // Set in init, so the footer is replaced during construction, and subclasses get the same
        // footer.
        loadMoreView = PririlixLoadMoreView()
    }

    private class PririlixLoadMoreView : BaseLoadMoreView() {

        override fun getRootView(parent: ViewGroup): View {
            val binding = NewViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // binding(holder) finds the binding through this tag later; without it, the cast there
            // would fail.
            binding.root.tag = binding
            binding.loadingText.text = LOADING_TEXT
            return binding.root
        }

        override fun getLoadingView(holder: BaseViewHolder): View = binding(holder).loadMoreLoadingView

        override fun getLoadComplete(holder: BaseViewHolder): View = binding(holder).loadMoreLoadCompleteView

        override fun getLoadEndView(holder: BaseViewHolder): View = binding(holder).loadMoreLoadEndView

        override fun getLoadFailView(holder: BaseViewHolder): View = binding(holder).loadMoreLoadFailView

        override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
            // The library's handling runs first, so the changes below come after it and are not
            // overwritten by it.
            super.convert(holder, position, loadMoreStatus)
            val binding = binding(holder)
            // The loading text and arrow show only while Loading, never in Complete, End or Fail.
            val loading = loadMoreStatus == LoadMoreStatus.Loading
            binding.loadingText.visibility = if (loading) View.VISIBLE else View.GONE
            binding.srlClassicsArrow.visibility = if (loading) View.VISIBLE else View.GONE
            // End and Fail share tvPrompt with different text; any other state hides it.
            when (loadMoreStatus) {
                LoadMoreStatus.End -> {
                    binding.tvPrompt.text = END_TEXT
                    binding.tvPrompt.visibility = View.VISIBLE
                }
                LoadMoreStatus.Fail -> {
                    binding.tvPrompt.text = FAIL_TEXT
                    binding.tvPrompt.visibility = View.VISIBLE
                }
                else -> binding.tvPrompt.visibility = View.GONE
            }
        }

        /**
         * Casts the tag set in getRootView, so it works only for holders whose view came from that
         * method.
         */
        private fun binding(holder: BaseViewHolder) = holder.itemView.tag as NewViewLoadMoreBinding
    }

    companion object {
        const val LOADING_TEXT = "正在加载..."
        const val END_TEXT = "没有更多了"
        const val FAIL_TEXT = "加载失败，点击重试"
    }
}
