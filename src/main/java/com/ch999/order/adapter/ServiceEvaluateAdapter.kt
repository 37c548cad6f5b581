/*
 * Binds each EmployeesBean row to a star rating, a "not served me" checkbox and a flex-box list of
 * tags, rebuilding all of them from the item's score and notServiceMe on every bind. Each convert
 * creates a fresh FlexBoxAdapter for the row's tags. The rating and checkbox listeners write the
 * user's choice back into the item (score, notServiceMe, evaluateAddScore) and then invoke
 * allEvaluateCallback so the host can re-check the whole list. applyScoreLevel turns a 1-based
 * score into an emoji drawable and a tag level. bindEvaluateTags shows or hides the tag list
 * through the shared flowRecycler field.
 */
package com.ch999.order.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.ch999.order.BR
import com.ch999.order.R
import com.ch999.order.model.bean.EmployeesBean
import com.ch999.order.model.bean.ScoreTypesBean
import com.ch999.order.model.bean.TagsBean
import com.ch999.order.view.CustomRatingBar
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class ServiceEvaluateAdapter(
    layoutResId: Int,
    data: MutableList<EmployeesBean>,
    emojiArray: IntArray?,
    private val allEvaluateCallback: (() -> Unit)? = null,
) : BaseQuickDataBindingAdapter<EmployeesBean>(layoutResId, data) {
    /**
     * Returns the generated binding variable id BR.item, not a layout resource.
     */
    override fun getLayoutId(): Int {
        return BR.item
    }

    /**
     * A null array becomes empty; the array needs at least as many drawables as the highest score,
     * since applyScoreLevel reads emojiArray[score - 1].
     */
    private val emojiArray: IntArray = emojiArray ?: intArrayOf()
    /**
     * Holds the tag recycler of the row most recently bound or rated; bindEvaluateTags toggles
     * this view's visibility.
     */
    private var flowRecycler: RecyclerView? = null

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: EmployeesBean) {
        super.convert(holder, item)
        holder.setVisible(R.id.line, holder.adapterPosition != data.size)
        val layoutManager: FlexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        this.flowRecycler = holder.getView<RecyclerView>(R.id.flow_recycler_view)
        // The tag adapter starts empty and is enabled only while item.score is zero or negative,
        // that is, before a score exists.
        val evaluateAdapter: FlexBoxAdapter = FlexBoxAdapter(R.layout.flex_box_evaluate_item, ArrayList()).apply { this.setEnabled(item.score <= 0) }
        val evaluateTips2 = holder.getView<TextView>(R.id.evaluate_tips2)
        val evaluateFraction = holder.getView<TextView>(R.id.evaluate_fraction)
        flowRecycler?.let {
            it.layoutManager = FlexboxLayoutManager(it.context)
            it.adapter = evaluateAdapter
        }
        val lLayout = holder.getView<LinearLayout>(R.id.l_service_layout)
        val ratingBar = holder.getView<CustomRatingBar>(R.id.rating)
        ratingBar.setStarEmptyDrawable(ContextCompat.getDrawable(context, R.drawable.bg_transparent))
        val serviceCbox = holder.getView<CheckBox>(R.id.cb_service)
        // The listener is detached before isChecked is restored, so a recycled row does not fire
        // onServiceCheckedChanged and overwrite the item.
        serviceCbox.setOnCheckedChangeListener(null)
        serviceCbox.isChecked = item.notServiceMe
        serviceCbox.isClickable = true
        // An opted-out item locks its checkbox and already counts as evaluated.
        if (item.notServiceMe) {
            serviceCbox.isClickable = false
            item.evaluateAddScore = true
            allEvaluateCallback?.invoke()
        }
        // With a saved score, say 4, the fill becomes emojiArray[3] and level-4 tags load. The
        // stars lock, the checkbox hides and the tag panel shows.
        if (item.score > 0) {
            applyScoreLevel(item.score, item, evaluateAdapter, ratingBar, evaluateFraction, evaluateTips2)
            ratingBar.setStar(item.score.toFloat())
            ratingBar.isClickable = false
            serviceCbox.visibility = View.GONE
            lLayout.visibility = View.VISIBLE
            item.evaluateAddScore = true
            allEvaluateCallback?.invoke()
        } else {
            // With no score, the bar shows zero stars and accepts taps unless the user has opted
            // out.
            ratingBar.setStar(0f)
            ratingBar.isClickable = !item.notServiceMe
            serviceCbox.visibility = View.VISIBLE
            lLayout.visibility = View.GONE
        }

        ratingBar.setOnRatingChangeListener { ratingCount ->
            flowRecycler = holder.getView<RecyclerView>(R.id.flow_recycler_view)
            onRatingSelected(
                lLayout, evaluateAdapter, this, item, ratingBar, evaluateFraction, evaluateTips2, ratingCount
            )
        }

        serviceCbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onServiceCheckedChanged(
                ratingBar, this, lLayout, evaluateFraction, item, buttonView, isChecked
            )
        }
    }

    private fun onRatingSelected(
        lLayout: LinearLayout,
        evaluateAdapter: FlexBoxAdapter,
        adapter: ServiceEvaluateAdapter,
        item: EmployeesBean,
        ratingBar: CustomRatingBar,
        evaluateFraction: TextView,
        evaluateTips2: TextView,
        ratingCount: Float
    ) {
        // Ratings below one are ignored, so clearing the bar keeps the previous score.
        if (ratingCount < 1) return
        if (lLayout.visibility == View.GONE) lLayout.visibility = View.VISIBLE
        // A new score clears the tags picked for the previous one
        if (evaluateAdapter.data.isNotEmpty()) {
            evaluateAdapter.data.forEach { tagBean: TagsBean -> tagBean.setSelect(false) }
        }
        // toInt truncates, so 3.5 stars becomes score 3.
        val position = ratingCount.toInt()
        adapter.applyScoreLevel(position, item, evaluateAdapter, ratingBar, evaluateFraction, evaluateTips2)
        item.score = position
        item.evaluateAddScore = true
        adapter.allEvaluateCallback?.invoke()
    }

    private fun onServiceCheckedChanged(
        ratingBar: CustomRatingBar,
        adapter: ServiceEvaluateAdapter,
        lLayout: LinearLayout,
        evaluateFraction: TextView,
        item: EmployeesBean,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Checking the box blanks the fill, resets to zero stars, hides the tag panel and counts
        // the item as evaluated. Unchecking only re-enables the stars and marks the item
        // unevaluated until a star is picked.
        if (isChecked) {
            ratingBar.setStarFillDrawable(ContextCompat.getDrawable(adapter.context, R.drawable.bg_transparent))
            ratingBar.setStar(0f)
            lLayout.visibility = View.GONE
            evaluateFraction.setText("")
            ratingBar.isClickable = false
            item.evaluateAddScore = true
        } else {
            ratingBar.isClickable = true
            item.evaluateAddScore = false
        }
        // The callback runs before notServiceMe is assigned, so at that moment the item still
        // holds the previous value.
        adapter.allEvaluateCallback?.invoke()
        item.notServiceMe = isChecked
    }

    // position is the 1-based score; the emoji and tag level lookups use it zero-based
    private fun applyScoreLevel(
        position: Int,
        bean: EmployeesBean,
        evaluateAdapter: FlexBoxAdapter,
        ratingBar: CustomRatingBar,
        evaluateFraction: TextView,
        evaluateTips2: TextView
    ) {
        // For example, score 2 uses emojiArray[1].
        ratingBar.setStarFillDrawable(ContextCompat.getDrawable(context, emojiArray[position - 1]))
        bindEvaluateTags(bean, evaluateAdapter, evaluateFraction, evaluateTips2, position - 1)
    }

    private fun bindEvaluateTags(
        bean: EmployeesBean,
        evaluateAdapter: FlexBoxAdapter,
        evaluateFraction: TextView,
        evaluateTips2: TextView,
        level: Int
    ) {
        // Only the first score type is read. The tips text and recycler start hidden and are shown
        // only when a tag group's level equals level + 1. If several groups match, the last one
        // wins.
        if (bean.scoreTypes.size > 0) {
            evaluateTips2.visibility = View.GONE
            flowRecycler?.visibility = View.GONE
            for (tags in (bean.scoreTypes[0] as ScoreTypesBean).evaluateTags) {
                if (tags.level == level + 1) {
                    evaluateAdapter.setList(tags.tags)
                    evaluateFraction.setText(tags.desc)
                    // Zero-based level 0 to 2 (scores 1 to 3) takes the one-to-three tip, level 3
                    // (score 4) takes the four tip, and anything higher takes the five tip.
                    evaluateTips2.setText(
                        if (level < 3) {
                            StringUtils.getString(R.string.evaluate_tips_one_to_three)
                        } else if (level == 3) {
                            StringUtils.getString(R.string.evaluate_tips_four)
                        } else {
                            StringUtils.getString(R.string.evaluate_tips_five)
                        }
                    )
                    evaluateTips2.visibility = View.VISIBLE
                    flowRecycler?.visibility = View.VISIBLE
                }
            }
        } else {
            // With no score types, the tips text and tag list stay hidden, and the tag adapter and
            // fraction text are left unchanged.
            evaluateTips2.visibility = View.GONE
            flowRecycler?.visibility = View.GONE
        }
    }
}
