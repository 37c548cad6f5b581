/*
 * Builds a vertical layout with a repair price row above an after-sales service block, filled from
 * product detail data passed to bind(). The repair row shows only for a non-null quotation with
 * isDisplay set, and tapping it opens the quotation's link. The service block is hidden for a null
 * or empty list; otherwise a flow layout is filled through SalesServiceAdapter, one titled item
 * per entry. Tapping the service block runs dialogCallback, which the owner sets. Only the
 * two-argument constructor inflates the child bindings, so bind() needs a view built that way, as
 * from XML.
 */
package com.ch999.product.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.util.ViewDialogHelper
import com.ch999.jiujibase.view.RoundDrawable
import com.ch999.product.R
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.databinding.LayoutProductExtraInfoBinding
import com.ch999.product.databinding.LayoutRepairPriceBinding
import com.ch999.product.utils.ProductViewUtils
import com.gardevex.mylib.Routers.Router
import com.cynorix.xflowlayout.XFlowLayout

class ExtraInfoProductLayout : LinearLayoutCompat {

    /**
     * Set by the owner and invoked when the service block is tapped; while it is null, the tap
     * does nothing.
     */
    var dialogCallback: (() -> Unit)? = null
    /**
     * Assigned in initBindings; because it is lateinit, reading it through repairBinding before
     * then throws.
     */
    private lateinit var _repairBinding: LayoutRepairPriceBinding
    private lateinit var _salesServiceBinding: LayoutProductExtraInfoBinding
    private val repairBinding: LayoutRepairPriceBinding
        get() = _repairBinding
    private val salesServiceBinding: LayoutProductExtraInfoBinding
        get() = _salesServiceBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        initBindings(context)
    }

    private fun bindRepairPrice(maintenanceQuotationBO: DetailStaticEntity.MaintenanceQuotationBO?) {
        // All three checks must pass for the row to show; for example, a quotation with isDisplay
        // false hides the row just as a null one does.
        if (ProductViewUtils.isViewAvailable(repairBinding.contentLayout) && maintenanceQuotationBO != null && maintenanceQuotationBO.isDisplay){
            repairBinding.contentLayout.visibility = VISIBLE
            repairBinding.repairText.text = maintenanceQuotationBO.text
            repairBinding.contentLayout.setOnClickListener {
                // The listener is replaced on every bind, so a tap opens the link of the latest
                // quotation.
                openMaintenanceLink(maintenanceQuotationBO, this, it)
            }
        } else {
            repairBinding.contentLayout.visibility = GONE
        }
    }

    private fun openMaintenanceLink(
        maintenanceQuotationBO: DetailStaticEntity.MaintenanceQuotationBO,
        productExtraInfoBinding: ExtraInfoProductLayout,
        view: View
    ) {
        Router.RouterBuilder()
            .link(maintenanceQuotationBO.link)
            .context(productExtraInfoBinding.context)
            .open();
    }

    private fun bindSalesService(contentBeans: ArrayList<DetailStaticEntity.ServiceContentBean>?) {
        // Visibility is set before the early return, so an empty list also hides a block that an
        // earlier bind showed.
        salesServiceBinding.linearContainer.visibility = if (contentBeans.isNullOrEmpty()) GONE else VISIBLE
        if (contentBeans.isNullOrEmpty()) return
        salesServiceBinding.root.background = RoundDrawable().apply {
            setColor(ColorUtils.getColor(R.color.color_fcfcfc))
            // The radii are in px: 0, 0, 8dp and 8dp, converted by SizeUtils.
            setRadii(0, 0, SizeUtils.dp2px(8f), SizeUtils.dp2px(8f))
        }
        salesServiceBinding.linearContainer.setOnClickListener {
            dialogCallback?.invoke()
        }

        // Each bind creates a new adapter for the current list; the adapter keeps this layout to
        // get a context for inflating items.
        salesServiceBinding.flowRecyclerView.adapter = SalesServiceAdapter(contentBeans, this)
    }

    private fun initBindings(context: Context) {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, each view is added as a child at once, so the repair row comes
        // before the service block in the vertical order.
        _repairBinding = LayoutRepairPriceBinding.inflate(inflater, this, true)
        _salesServiceBinding = LayoutProductExtraInfoBinding.inflate(inflater, this, true)
    }
    fun reset() {
    }

    fun bind(
        maintenanceQuotationBO: DetailStaticEntity.MaintenanceQuotationBO?,
        warrantyList: ArrayList<DetailStaticEntity.ServiceContentBean>,
    ) {
        bindRepairPrice(maintenanceQuotationBO)

        bindSalesService(warrantyList)

    }

    class SalesServiceAdapter(private val mData: ArrayList<DetailStaticEntity.ServiceContentBean>, private val productExtraInfoBinding: ExtraInfoProductLayout) : XFlowLayout.Adapter(){
        override fun getCount(): Int {
            return mData.size
        }

        /**
         * Builds a fresh view on every call and reuses no earlier item view.
         */
        override fun getView(position: Int): View {
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Inflated with a null parent, so the root's XML layout params are not applied; lp,
            // assigned below, gives the item wrap_content size instead.
            val itemView = LayoutInflater.from(productExtraInfoBinding.context).inflate(R.layout.item_sales_service, null)
            val ivIcon = itemView.findViewById<TextView>(R.id.tv_service_title)
            // The cast needs the title's parent in item_sales_service to be a LinearLayout. The
            // margins below (15dp left, 6dp on the other sides) change this params object in
            // place.
            val titleParams = ivIcon.layoutParams as LinearLayout.LayoutParams
            ivIcon.setCompoundDrawables(ViewDialogHelper.getSquareDrawable(productExtraInfoBinding.context, R.mipmap.service_sales_right, 12), null, null, null)
            ivIcon.compoundDrawablePadding = DensityUtils.dpToPx(productExtraInfoBinding.context,4f)
            titleParams.leftMargin = DensityUtils.dpToPx(productExtraInfoBinding.context, 15f)
            titleParams.rightMargin = DensityUtils.dpToPx(productExtraInfoBinding.context, 6f)
            titleParams.topMargin = DensityUtils.dpToPx(productExtraInfoBinding.context, 6f)
            titleParams.bottomMargin = DensityUtils.dpToPx(productExtraInfoBinding.context, 6f)

            ivIcon.text = mData[position].title
            itemView.layoutParams = lp
            return itemView
        }
    }
}
