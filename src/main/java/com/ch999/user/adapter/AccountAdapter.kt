/*
 * Binds three grid-cell layouts of a user-center screen, picking the layout from each item's
 * itemType (0, 1 or 3). Type 0 shows a property title and number. Types 1 and 3 show an icon, a
 * title, optional text, a hint tag and a badge, both capped at 99, and send clicks to openLink.
 * openLink either runs a login check that asks a lazily created presenter to load sign-in status,
 * or routes to the item's link.
 */
package com.ch999.user.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.user.R
import com.ch999.user.databinding.ItemOrderGridviewBinding
import com.ch999.user.databinding.ItemOrdersGridviewBinding
import com.ch999.user.databinding.ItemUseraccountGridviewBinding
import com.ch999.user.model.NewUserCenterData.OrderMenuBean.ItemBean
import com.ch999.user.model.NewUserCenterData.OtherMenuBean.ItemsBean
import com.ch999.user.model.NewUserCenterData.PropertyBean
import com.ch999.user.model.UserCenterMenuChildStyleData
import com.ch999.user.presenter.UserCenterPresenter
import com.ch999.user.request.UserCenterCallbacks
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Routers.Router
import com.gardevex.mylib.Tools.StringUtils
import com.gardevex.mylib.utils.GlideImageLoader

class AccountAdapter(
    private val mContext: Context,
    view: UserCenterCallbacks.UserCenterCallback?
) :
    BaseMultiItemQuickAdapter<UserCenterMenuChildStyleData, BaseViewHolder>(null) {

    /**
     * Built on first access, which happens only through validtIsPayPwd. The callback view passed
     * to the constructor is handed straight to it.
     */
    private val mPresenter: UserCenterPresenter by lazy {
        UserCenterPresenter(
            view,
            null
        )
    }

    /**
     * convert handles exactly these three type numbers. An item of any other type is left unbound.
     */
    init {
        // 只在初始化时添加这些布局资源
        addItemType(0, R.layout.item_useraccount_gridview)
        addItemType(1, R.layout.item_order_gridview)
        addItemType(3, R.layout.item_orders_gridview)
    }

    /**
     * Reading this property starts a new login check each time, and its value is only Unit. The
     * presenter load runs only when the check emits true.
     */
    private val validtIsPayPwd: Unit
        get() {
            BaseInfo.getInstance(mContext).checkLogin().subscribe { isLogin ->
                if (isLogin) {
                    mPresenter.loadSignInStatus(mContext)
                }
            }
        }

    private fun bindOrderItem(
        binding: ItemOrderGridviewBinding,
        bean: ItemBean,
    ) {
        GlideImageLoader.loadWithErrorResource(
            bean.imagePath,
            binding.itemImage,
            R.mipmap.default_log
        )
        binding.itemTitle.text = bean.title
        if (StringUtils.isEmpty(bean.description)) {
            binding.itemDescription.visibility = View.GONE
        } else {
            binding.itemDescription.visibility = View.VISIBLE
            binding.itemDescription.text = bean.description
        }
        // The tag shows only for type 3 with non-null suffix and text. The text must parse as an
        // integer, and a value above 99, e.g. 150, is shown as "99" plus the suffix.
        bean.hintTag?.let { hintTag ->
            if (hintTag.type == 3 && hintTag.suffix != null && hintTag.text != null) {
                if (hintTag.text.toInt() > 99) {
                    binding.hintTagLayout.setHintText("99", hintTag.suffix)
                } else {
                    binding.hintTagLayout.setHintText(hintTag.text, hintTag.suffix)
                }
                binding.hintTagLayout.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the tag's space in the layout, unlike the description, which
                // uses GONE.
                binding.hintTagLayout.visibility = View.INVISIBLE
            }
        } ?: run { binding.hintTagLayout.visibility = View.INVISIBLE }
        // A badge of 0 hides the counter and clears its text. 150 shows "99+", and 42 shows "42".
        if (bean.badge != 0) {
            binding.itemCount.visibility = View.VISIBLE
            if (bean.badge > 99) {
                binding.itemCount.text = "99+"
            } else {
                binding.itemCount.text = bean.badge.toString()
            }
        } else {
            binding.itemCount.visibility = View.INVISIBLE
            binding.itemCount.text = ""
        }
        binding.root.setOnClickListener { openLink(bean.title, bean.link) }
    }

    private fun bindOtherItem(
        binding: ItemOrdersGridviewBinding,
        bean: ItemsBean,
    ) {
        GlideImageLoader.loadWithErrorResource(
            bean.imagePath,
            binding.itemImage,
            R.mipmap.default_log
        )
        binding.itemTitle.text = bean.title
        // Count and description are concatenated with no separator. For example, count "3" and
        // description "items" display "3items".
        if (bean.count != null && !TextUtils.isEmpty(bean.count)) {
            binding.itemShow.text = bean.count + bean.description
            binding.itemShow.visibility = View.VISIBLE
        } else {
            binding.itemShow.visibility = View.GONE
        }

        // Same hint tag rules as bindOrderItem: type 3 with non-null text and suffix, capped at
        // "99".
        bean.hintTag?.let { hintTag ->
            if (hintTag.type == 3 && hintTag.suffix != null && hintTag.text != null) {
                if (hintTag.text.toInt() > 99) {
                    binding.hintTagLayout.setHintText("99", hintTag.suffix)
                } else {
                    binding.hintTagLayout.setHintText(hintTag.text, hintTag.suffix)
                }
                binding.hintTagLayout.visibility = View.VISIBLE
            } else {
                binding.hintTagLayout.visibility = View.INVISIBLE
            }
        } ?: run { binding.hintTagLayout.visibility = View.INVISIBLE }
        if (bean.badge != 0) {
            binding.itemCount.visibility = View.VISIBLE
            if (bean.badge > 99) {
                binding.itemCount.text = "99+"
            } else {
                binding.itemCount.text = bean.badge.toString()
            }
        } else {
            binding.itemCount.visibility = View.INVISIBLE
            binding.itemCount.text = ""
        }
        binding.root.setOnClickListener { openLink(bean.title, bean.link) }
    }

    private fun bindPropertyItem(binding: ItemUseraccountGridviewBinding, data: PropertyBean) {
        binding.titleText.text = data.title
        // A null or empty number is shown as "0" rather than left blank.
        if (StringUtils.isEmpty(data.number)) {
            binding.numberButton.text = "0"
        } else {
            if (data.number!!.contains(".")) {
                binding.numberButton.text =
                    data.number
                        ?: "".substring(0, data.number!!.indexOf('.') + 3)
            } else {
                binding.numberButton.text = data.number
            }
        }
    }

    /**
     * Each cast relies on item.bean matching its itemType. A mismatched bean throws
     * ClassCastException during binding.
     */
    override fun convert(baseViewHolder: BaseViewHolder, item: UserCenterMenuChildStyleData) {
        when (item.itemType) {
            0 -> {
                val binding = ItemUseraccountGridviewBinding.bind(baseViewHolder.itemView)
                bindPropertyItem(binding, item.bean as PropertyBean)
            }

            1 -> {
                val binding = ItemOrderGridviewBinding.bind(baseViewHolder.itemView)
                bindOrderItem(binding, item.bean as ItemBean)
            }

            3 -> {
                val binding = ItemOrdersGridviewBinding.bind(baseViewHolder.itemView)
                bindOtherItem(binding, item.bean as ItemsBean)
            }
        }
    }

    /**
     * The title check runs first, so a title containing 支付密码 never navigates, even with a link. An
     * empty link does nothing.
     */
    fun openLink(title: String, link: String) {
        if (title.contains("支付密码")) {
            validtIsPayPwd
        } else if (!StringUtils.isEmpty(link)) {
            // Navigation uses the adapter's context, and the item's link string is passed
            // unchanged to the router.
            Router.RouterBuilder().url(link).context(mContext).go()
        }
    }
}
