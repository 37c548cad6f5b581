/*
 * Renders a repair-service card: a repair name header plus one row per fault, each row showing a
 * fault title and a price with a small red yen sign in front. initViews binds the layout and wires
 * the header to open jumpLink, which bindData refreshes on each bind. bindData hides the card
 * unless the BgRepairEntity has both a repair name and a non-empty fault list, clears the old
 * rows, then calls addFaultViews to inflate fresh ones, each with its own click handler.
 */
package com.ch999.home.adapter.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.home.R
import com.ch999.home.databinding.ItemRepairOptionsBinding
import com.ch999.home.databinding.LayoutRepairFailureSingleInfoBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.waterfall.BgRepairEntity
import com.ch999.jiujibase.util.JijiCommonUtils
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewMaintenanceViewHolder(itemView: View) : BaseHolder<HomeStyleBean>(itemView) {
    private var itemVB: ItemRepairOptionsBinding? = null
    private var faultList: List<CommonProductBean>? = null
    private var jumpLink: String? = ""

    companion object {
        /**
         * 创建 ViewHolder
         */
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
            return NewMaintenanceViewHolder(layoutInflater.inflate(R.layout.item_repair_options, parent, false))
        }
    }

    override fun initViews(convertView: View?) {
        convertView?: return
        itemVB = ItemRepairOptionsBinding.bind(convertView)

        // jumpLink is read when the tap happens, so the header always opens the link from the
        // latest bind.
        setClickListener(itemVB?.itemMaintenanceName) {
            UrlNavigator.openUrl(convertView.context, jumpLink)
        }
    }

    override fun bindData(bean: HomeStyleBean?) {
        // Hidden first so any early return leaves the card hidden.
        setItemVisibility(View.GONE)

        val bgRepairEntity = bean?.`object` as? BgRepairEntity ?: return

        // Both fields are required; a card with a name but no faults, or faults but no name, stays
        // hidden.
        if (bgRepairEntity.repairBean?.fault.isNullOrEmpty() || bgRepairEntity.repairBean?.repairName.isNullOrEmpty()) {
            return
        }

        // 显示 View
        setItemVisibility(View.VISIBLE)

        // Rows from a previous bind are removed before new ones are added; without this a recycled
        // holder would stack old and new fault rows.
        itemVB?.itemFailureLists?.removeAllViews()

        // 填充具体内容
        itemVB?.itemMaintenanceName?.text = bgRepairEntity.repairBean?.repairName

        jumpLink = bgRepairEntity.repairBean?.link

        faultList = bgRepairEntity.repairBean?.fault

        if (faultList.isNullOrEmpty()) {
            return
        }

        addFaultViews(faultList)
    }

    /**
     * 添加故障列表
     */
    private fun addFaultViews(faultList: List<CommonProductBean>?) {
        //判空
        faultList?: return
        // 遍历数据并创建子 View
        for (fault in faultList) {
            val faultView = LayoutRepairFailureSingleInfoBinding.inflate(LayoutInflater.from(itemView.context))
            faultView.faultNameTv.text = fault.title

            val priceText = fault.priceText
            // Both full-width and half-width yen signs are stripped, e.g. "￥199" becomes "199",
            // because the sign is re-added below with its own styling.
            val replace = Regex("[￥¥]").replace(priceText, "")

            // The prefix is a 10dp bold red yen sign; the price text is appended after it in the
            // default style.
            val priceFont = SpanUtils.with(faultView.failurePriceTv)
                .append("¥")
                .setFontSize(10, true)
                .setForegroundColor(ColorUtils.getColor(R.color.es_red1))
                .setBold()

            // 数字或整数格式的价格先做规范化
            val checkSupportNum = RegexUtils.isMatch("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$", replace)
            // Decimal values such as "199.50" or integers such as "199" go through normalizePrice;
            // anything else, such as "99起", is appended unchanged.
            if (checkSupportNum || RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", replace)) {
                val formatPriceText = JijiCommonUtils.normalizePrice(replace)
                priceFont.append(formatPriceText).create()
            } else {
                priceFont.append(replace).create()
            }

            // 将 View 添加到容器中
            itemVB?.itemFailureLists?.addView(faultView.root)

            // fault is captured per iteration, so each row opens its own link.
            setClickListener(faultView.root){
                UrlNavigator.openUrl(itemView.context, fault.link)
            }
        }
    }


    /**
     * Nothing is released here; rows are cleared at the start of the next bind.
     */
    override fun onViewRecycled() {

    }
}
