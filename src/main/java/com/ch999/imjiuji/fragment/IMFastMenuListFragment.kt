/*
 * Shows one tab's quick-menu questions as swipeable banner pages of four questions each, and
 * reports question taps and page changes to a registered listener. getNewInstance puts the
 * question JSON and tab index into the fragment arguments and stores the selected-page map in the
 * companion object. onCreateView then inflates the layout, initView finds the banner and attaches
 * the page listener, and setUp parses the JSON, splits it with groupItems and restores the saved
 * page. Each banner page is a RecyclerView created by QuestionsAdapter, and its
 * QuestionItemsAdapter binds titles and forwards clicks.
 */
package com.ch999.imjiuji.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.baseres.BaseFragment
import com.ch999.commonUI.DensityUtils
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.imjiuji.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

class IMFastMenuListFragment : BaseFragment() {

    private var mView: View? = null

    private var currPage = 0
    private var questionItems: List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>? = null
    private var tabIndex = 0

    private var questionItemClickListener: QuestionItemClickListener? = null

    fun setQuestionItemClickListener(questionItemClickListener: QuestionItemClickListener) {
        this.questionItemClickListener = questionItemClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent, so the root's layout attributes are not resolved
        // against the container.
        mView = inflater.inflate(R.layout.im_fastmenu_list, null)
        // initView must run before setUp, because setUp reads bgaBanner and skips every banner
        // call while it is still null.
        initView()
        setUp()
        return mView
    }

    private var bgaBanner: Banner<*, *>? = null
    override fun initView() {
        bgaBanner = mView?.findViewById(R.id.banner)
        bgaBanner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Passes this fragment's tab along with the page position so the listener can tell
                // tabs apart; tabIndex keeps its default of 0 until setUp has read the arguments.
                questionItemClickListener?.onQuestionPageSelected(tabIndex, position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun refreshView() {
        currPage = 1
    }

    override fun setUp() {
        // Gson returns null for a null JSON string, so with no arguments questionItems stays null
        // and the whole banner setup below is skipped.
        questionItems = Gson().fromJson(
            arguments?.getString(QUESTION_ITEMS_KEY),
            object : TypeToken<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>>() {}.type
        )

        arguments?.let { tabIndex = it.getInt(QUESTION_TAB_INDEX) }

        questionItems?.let {
            bgaBanner?.let { v ->
                @Suppress("UNCHECKED_CAST")
                (v as Banner<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>, QuestionsAdapter>)
                    .setAdapter(QuestionsAdapter(groupItems(it, 4)))
            }
            // Restores the page saved for this tab in the map shared through the companion object,
            // and falls back to page 0 when the map is null or has no entry for the tab.
            bannerSelectedIndexMap?.get(tabIndex)?.let {
                bgaBanner?.setCurrentItem(it, false)
            } ?: bgaBanner?.setCurrentItem(0, false)
            bgaBanner?.setIndicator(RectangleIndicator(mContext))
        }

    }

    inner class QuestionsAdapter(mDatas: List<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>>) :
        BannerAdapter<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>, QuestionsAdapter.BannerViewHolder>(
            mDatas
        ) {

        inner class BannerViewHolder(var recyclerView: RecyclerView) :
            RecyclerView.ViewHolder(recyclerView)

        override fun onBindView(
            holder: BannerViewHolder?,
            data: List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>,
            position: Int,
            size: Int
        ) {
            /**
             * Each bind creates a fresh item adapter over a mutable copy of that page's questions.
             */
            holder?.recyclerView?.adapter = QuestionItemsAdapter(data.toMutableList())
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            return BannerViewHolder(RecyclerView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Uses 14dp left, 8dp right and 20dp bottom padding, with no top padding.
                setPadding(
                    DensityUtils.dp2px(mContext, 14f),
                    0,
                    DensityUtils.dp2px(mContext, 8f),
                    DensityUtils.dp2px(mContext, 20f)
                )

                layoutManager = LinearLayoutManager(mContext)
            })
        }

    }


    inner class QuestionItemsAdapter(items: MutableList<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>) :
        BaseQuickAdapter<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean, BaseViewHolder>(
            R.layout.im_item_fastmenu_questionitems,
            items
        ) {
        override fun convert(
            holder: BaseViewHolder,
            item: IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean
        ) {

            // The whole row is clickable and hands the bound question bean to the listener.
            holder.setText(R.id.content, item.title).itemView.setOnClickListener {
                questionItemClickListener?.onItemClick(item)
            }

        }
    }

    companion object FactoryHolder {
        private const val QUESTION_ITEMS_KEY = "questionItemsKey"
        private const val QUESTION_TAB_INDEX = "questionTabIndex"
        fun getNewInstance(
            questionItemStr: String,
            tabIndex: Int,
            bannerSelectedIndexMap: MutableMap<Int, Int>?
        ): IMFastMenuListFragment? {
            val fragment = IMFastMenuListFragment()
            val bundle = Bundle()
            bundle.putString(QUESTION_ITEMS_KEY, questionItemStr)
            bundle.putInt(QUESTION_TAB_INDEX, tabIndex)
            // The map is stored on the companion object rather than in the bundle, so it is shared
            // by all instances and each call replaces it.
            this.bannerSelectedIndexMap = bannerSelectedIndexMap
            fragment.arguments = bundle
            return fragment
        }

        // Splits the list into pages of at most pageNum items each
        private fun groupItems(
            list: List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>,
            pageNum: Int
        ): List<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>> {
            // Ceiling division: 10 items with pageNum 4 gives (10 + 3) / 4 = 3 pages, and an empty
            // list gives 0 pages and an empty result.
            val requiredPageNum = (list.size + pageNum - 1) / pageNum
            val res = ArrayList<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>>(
                requiredPageNum
            )
            if (requiredPageNum > 0) {
                for (i in 0 until requiredPageNum) {
                    // The end index is clamped to the list size: for 10 items, page 2 spans
                    // indices 8 to min(12, 10) = 10.
                    res.add(list.subList(
                        i * pageNum,
                        if ((i + 1) * pageNum < list.size) (i + 1) * pageNum else list.size
                    ))
                }
            }
            return res

        }

        /**
         * Maps a tab index to the banner page to show first. It is set only by getNewInstance and
         * read in setUp.
         */
        private var bannerSelectedIndexMap: MutableMap<Int, Int>? = null
    }

    /**
     * Implemented by the host to receive question taps and banner page changes, each page change
     * carrying its tab index.
     */
    interface QuestionItemClickListener {
        fun onItemClick(itemBean: IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean)
        fun onQuestionPageSelected(tabIndex: Int, index: Int)
    }

}
