/*
 * Binds coupon beans to a RecyclerView, one card per coupon. Selection is stored in each bean's
 * isSelected, not in the adapter. Every selection query (codes, count, total) rebuilds a position
 * map from data on demand, so it always matches the current list. A tap goes through toggle, which
 * flips the bean, redraws that row and hands the listener a fresh copy of the selected map.
 */
package com.ch999.jiujibase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.databinding.ItemCouponsNewListBinding
import com.ch999.jiujibase.model.CouponBean
import com.ch999.jiujibase.util.JijiCommonUtils

/**
 * 订单可用 / 不可用优惠券列表。
 *
 * In the usable list ([usable] true) a tap selects or deselects a coupon and the listener hears
 * the selected coupons by position; the selection is kept on the coupons themselves, so a list the
 * server sends back with its own selection shows that selection. The unusable list is shown faded
 * and cannot be chosen.
 */
class NewCouponsListAdapter(
    private val context: Context,
    private var data: List<CouponBean.ListBean>,
    private val usable: Boolean
) : RecyclerView.Adapter<NewCouponsListAdapter.CouponHolder>() {

    /** Told the selected coupons, by position, after each tap. */
    fun interface OnSelectChangedListener {
        fun onSelectChanged(selected: HashMap<Int, CouponBean.ListBean>)
    }

    /**
     * Null by default; taps still toggle selection when no listener is set.
     */
    private var onSelectChangedListener: OnSelectChangedListener? = null

    class CouponHolder(val binding: ItemCouponsNewListBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnSelectChangedListener(listener: OnSelectChangedListener?) {
        onSelectChangedListener = listener
    }

    /**
     * Rebinds every row, and the new list's own isSelected flags become the selection.
     */
    fun setData(data: List<CouponBean.ListBean>) {
        this.data = data
        notifyDataSetChanged()
    }

    /** The codes of the selected coupons, joined with ","; empty when none is selected. */
    fun getSelectedCodes(): String = selected().values.joinToString(",") { it.code ?: "" }

    /**
     * Counts selected coupons whether or not they are still usable.
     */
    fun getSelectedCount(): Int = selected().size

    /**
     * The sum of the selected coupons' values; with [onlyUsable] a selected coupon that is no
     * longer usable does not count.
     */
    fun getSelectedTotal(onlyUsable: Boolean): Double =
        selected().values.filter { !onlyUsable || it.isEnable }
            .sumOf { JijiCommonUtils.parsePriceToDouble(it.price) }

    /**
     * Iterates in list order, so codes and totals come out in position order. For flags false,
     * true, true the map holds positions 1 and 2.
     */
    private fun selected(): LinkedHashMap<Int, CouponBean.ListBean> {
        val map = LinkedHashMap<Int, CouponBean.ListBean>()
        data.forEachIndexed { index, bean -> if (bean.isSelected) map[index] = bean }
        return map
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponHolder =
        CouponHolder(ItemCouponsNewListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: CouponHolder, position: Int) {
        val bean = data[position]
        with(holder.binding) {
            tvPriceStr.text = "¥"
            tvPrice.text = JijiCommonUtils.formatPrice(bean.price)
            tvConfineMoney.text = bean.limitDesc
            tvConfineBig.text = bean.title
            tvConfinePririlix.text = bean.scope
            tvConfineDate.text = bean.endTime
            tvConfineTag.text = bean.tag
            // A null or empty tag hides the label rather than showing an empty one.
            tvConfineTag.visibility = if (bean.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
            ivChoose.visibility = if (usable) View.VISIBLE else View.GONE
            ivChoose.isSelected = bean.isSelected
            // Unusable coupons are drawn at half opacity and have no choose icon.
            root.alpha = if (usable) 1f else 0.5f
            // The position is read from bindingAdapterPosition when the tap happens, not captured
            // at bind time, so it stays correct after rows move.
            root.setOnClickListener(if (usable) View.OnClickListener { toggle(holder.bindingAdapterPosition) } else null)
        }
    }

    private fun toggle(position: Int) {
        // A holder that is being removed or not yet laid out reports NO_POSITION, and the tap then
        // does nothing.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val bean = data[position]
        bean.isSelected = !bean.isSelected
        // Only the tapped row is rebound; all other rows keep what they show.
        notifyItemChanged(position)
        // The listener gets a HashMap copy, so changing it leaves the adapter alone; the copy does
        // not keep the position order of selected().
        onSelectChangedListener?.onSelectChanged(HashMap(selected()))
    }
}
