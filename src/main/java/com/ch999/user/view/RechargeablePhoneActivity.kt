/*
 * Phone top-up screen backed by RechargeablePhoneViewModel. Typing an 11-character number asks for
 * denominations, and onRechargeList fills the grid. Tapping an item makes it the only selection
 * and enables the button, which submits that item's value with the typed number. onSubmitResult
 * then routes to the returned pay URL. rechargeList is the one list the adapter shows, and every
 * text change empties it and disables the button, so a selection never outlives a number edit.
 */
package com.ch999.user.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ch999.View.MDToolbar
import com.ch999.commonUI.ToastUtil
import com.ch999.jiujibase.aacBase.BaseAACActivity
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.user.R
import com.ch999.user.adapter.RechargePhoneAdapter
import com.ch999.user.databinding.ActivityRechargeablePhoneBinding
import com.ch999.user.model.CommitOrderRequestEntity
import com.ch999.user.model.RechargeListEntity
import com.ch999.user.viewmodel.RechargeablePhoneViewModel
import com.gardevex.mylib.Routers.Router
import app.annotation2.PageRoute

/**
 * 话费充值：输入手机号取面额，选中一个面额后提交充值订单，再去支付。
 */
@PageRoute(value = ["https://m.shop.example/operator/recharge"])
class RechargeablePhoneActivity : BaseAACActivity<RechargeablePhoneViewModel>() {

    private lateinit var dataBinding: ActivityRechargeablePhoneBinding
    private val rechargeList = mutableListOf<RechargeListEntity.RechargeListBean>()
    /**
     * The adapter holds this same list object, so clearing or filling it and then calling
     * notifyDataSetChanged is how the grid updates.
     */
    private val adapter = RechargePhoneAdapter(rechargeList)

    override fun getViewModelClass(): Class<RechargeablePhoneViewModel> = RechargeablePhoneViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = ActivityRechargeablePhoneBinding.inflate(layoutInflater)
        // The layout gets the view model and this lifecycle owner so its bindings can observe
        // view-model data while the screen is active.
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        setContentView(dataBinding.root)
        findViewById()
        setUp()
    }

    override fun findViewById() {
        dataBinding.toolbar.setMainTitle(StringUtils.getString(R.string.user_recharge_title))
        dataBinding.toolbar.setRightTitle("")
        dataBinding.toolbar.setMenuClickListener(object : MDToolbar.MenuClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {}
        })
    }

    override fun setUp() {
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        dataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            rechargeList.forEachIndexed { i, item -> item.select = i == position }
            adapter.notifyDataSetChanged()
            dataBinding.button.isEnabled = true
        }
        dataBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit clears the grid, tip and selection first, so a list for an earlier
                // number never stays visible.
                showList(null)
                dataBinding.tipText.text = ""
                // 号码输满 11 位才取面额。
                if (s != null && s.length == 11) {
                    viewModel.getRechargeList(s.toString())
                }
            }
        })
        dataBinding.button.setOnClickListener {
            // With nothing selected the click does nothing.
            val selected = rechargeList.firstOrNull { it.select } ?: return@setOnClickListener
            viewModel.submitRechargeOrder(dataBinding.editText.text.toString(), selected.value)
        }
    }

    override fun refreshView() {}

    fun onRechargeList(data: BaseObserverData<RechargeListEntity>) {
        if (data.isSucc) {
            dataBinding.tipText.text = data.data?.tips
            showList(data.data?.rechargeList)
        } else {
            // On failure the server message takes the tip's place and the grid is emptied.
            dataBinding.tipText.text = data.msg
            showList(null)
        }
    }

    fun onSubmitResult(data: BaseObserverData<CommitOrderRequestEntity>) {
        // Navigation happens only when there is both a success flag and a body; otherwise the
        // message is toasted.
        if (data.isSucc && data.data != null) {
            Router.RouterBuilder().url(data.data.payUrl).context(this).go()
        } else {
            ToastUtil.show(this, data.msg)
        }
    }

    private fun showList(list: List<RechargeListEntity.RechargeListBean>?) {
        rechargeList.clear()
        list?.let { rechargeList.addAll(it) }
        adapter.notifyDataSetChanged()
        // Runs on every refill, so after a new list arrives the button stays off until an item is
        // tapped.
        dataBinding.button.isEnabled = false
    }
}
