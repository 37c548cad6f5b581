/*
 * Drives a payment-password screen in three modes picked by `flag` from the launching intent: 0
 * sets a password, 1 changes it, and any other value recovers it. `onCreate` inflates the binding,
 * wires clicks and text watchers in `findViewById`, then `setUp` reads the extras, titles the
 * toolbar, shows the rows each mode needs and builds a `SubmitPresenter`. Tapping the code button
 * calls `loadCoupons`, which leads to `showCoupons` (a 60-second countdown) or `showError`.
 * Tapping save validates the fields locally, then calls `exchangeCoupon`, whose success path is
 * `showCouponMessage`, which ends the screen.
 */
package com.ch999.finance.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.annotation2.PageRoute
import com.ch999.View.MDToolbar
import com.ch999.commonUI.ToastUtil
import com.ch999.finance.R
import com.ch999.finance.databinding.ActivityPaypwdBinding
import com.ch999.finance.presenter.SubmitPresenter
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.util.ChatLauncher
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.statistics.Statistics
import com.ch999.util.FullScreenUtils
import com.jakewharton.rxbinding.widget.RxTextView
import com.gardevex.baselib.http.HttpManager
import com.gardevex.mylib.Routers.Router
import com.gardevex.mylib.Tools.StringUtils
import app.finance.CouponContract.CouponPresenter
import app.finance.CouponContract.CouponView
import inject.RouteParam
import finance.api.PayPasswordUpdateApi
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@PageRoute(value = ["payPassword"], booleanParams = ["isBaitiao"], intParams = ["flag"])
class PayPasswordActivity : PririlixBaseActivity(), View.OnClickListener, CouponView,
    MDToolbar.MenuClickListener {
    /**
     * Screen mode, set in `setUp` from the extras. Both the save-button watcher and `onClick` read
     * it at event time, so a change made after the watchers are bound still takes effect.
     */
    var flag = 0
    /**
     * Holds the running countdown so `onDestroy` can stop it.
     */
    private var subscription: Subscription?=null
    /**
     * Filled from the stored user info only outside change mode, where it is masked into
     * `tvPhone`.
     */
    private var phone: String? = null
    /**
     * Stays null until `setPresenter` runs, and every use goes through `?.`, so taps made before
     * then do nothing.
     */
    private var presenter: CouponPresenter? = null
    /**
     * Must be assigned in `onCreate` before `findViewById` or `setUp`. Otherwise those calls throw
     * for an uninitialized lateinit.
     */
    private lateinit var mViewBinding: ActivityPaypwdBinding
    /**
     * Can come from the route, but `setUp` overwrites it whenever extras exist. When true, a
     * successful submit opens another page before the screen finishes.
     */
    @JvmField
    @RouteParam
    var isBaitiao=false

    /**
     * 初始化subView，主要findViewById和注册事件
     */
    override fun findViewById() {
        // Every registered view routes to `onClick`, which dispatches on the view id.
        mViewBinding.btnSave.setOnClickListener(this)
        mViewBinding.ivOldpwdCancle.setOnClickListener(this)
        mViewBinding.ivNewpwdCancle.setOnClickListener(this)
        mViewBinding.ivFindpwdVisibilityOldpwd.setOnClickListener(this)
        mViewBinding.ivFindpwdVisibilityNewpwd.setOnClickListener(this)
        mViewBinding.tvGetcode.setOnClickListener(this)
        mViewBinding.tvForgetPwd.setOnClickListener(this)
        mViewBinding.tvCoustomHelp.setOnClickListener(this)
        mViewBinding.ivConfirmVisibilityPwd.setOnClickListener(this)
        bindInputWatcher(mViewBinding.etOldPwd, mViewBinding.ivOldpwdCancle)
        bindInputWatcher(mViewBinding.etCode, null)
        bindInputWatcher(mViewBinding.etNewPwd, mViewBinding.ivNewpwdCancle)
        bindInputWatcher(mViewBinding.etConfirmPwd, mViewBinding.ivConfirmCancel)
    }

    /**
     * 设置密码可见性
     */
    private fun togglePasswordVisibility(editText: EditText, imageView: ImageView) {
        // Only the exact `HideReturnsTransformationMethod` singleton counts as visible. Any other
        // state, including the layout default, is treated as hidden, so the first tap reveals the
        // text.
        if (editText.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            // 如果当前是明文显示
            editText.transformationMethod = PasswordTransformationMethod.getInstance() // 切换为隐藏模式
            editText.selectAll()
            // The icon's selected state mirrors visibility: true means the text is shown.
            imageView.isSelected = false
        } else {
            // 如果当前是隐藏模式
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance() // 切换为明文显示
            editText.selectAll()
            imageView.isSelected = true
        }

    }

    // 输入变化时隐藏清除图标，并根据必填项是否为空更新保存按钮状态
    private fun bindInputWatcher(editText: EditText, cancelIcon: ImageView?) {
        // `skip(1)` drops the value RxTextView emits on subscription, so nothing runs at bind
        // time. `debounce` waits for a 200 ms pause in typing, and `observeOn` brings the result
        // back to the main thread, because debounce emits on a background scheduler. The empty
        // error handler drops any error.
        RxTextView.textChanges(editText)
            .skip(1)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { charSequence: CharSequence ->
                    cancelIcon?.visibility = View.GONE
                    // In change mode, old, new and confirm must all be non-empty; for example, old
                    // "111111", new "222222" and an empty confirm gives false. In the other modes
                    // only the new password and the code are checked.
                    mViewBinding.btnSave.isEnabled = if (flag == 1) {
                        when {
                            StringUtils.isEmpty(mViewBinding.etOldPwd.text.toString()) -> false
                            StringUtils.isEmpty(mViewBinding.etNewPwd.text.toString()) -> false
                            StringUtils.isEmpty(mViewBinding.etConfirmPwd.text.toString()) -> false
                            else -> true
                        }
                    } else {
                        when {
                            StringUtils.isEmpty(mViewBinding.etNewPwd.text.toString()) -> false
                            StringUtils.isEmpty(mViewBinding.etCode.text.toString()) -> false
                            else -> true
                        }
                    }
                }
            ) { }
    }

    override fun onBackClick() {
        finish()
    }

    override fun onRightClick() {

    }

    /**
     * Always finishes the screen. The loading dialog is dismissed here only in the `isBaitiao`
     * branch, before routing on.
     */
    override fun showCouponMessage(msg: String?) {
        ToastUtil.show(context, msg)
        if (isBaitiao){
            dialog.dismiss()
            Router.Builder().build("https://credit.shop.example/m/detail").context(context).go()
        }
        finish()
    }

    /**
     * `take(61)` lets through ticks 0 to 60, which `map` turns into 60 down to 0, so the label
     * runs "60S" to "0S" over about a minute. `doOnSubscribe` disables the button at once, before
     * the first tick arrives.
     */
    override fun showCoupons(coupons: Any?) {
        dialog.dismiss()
        // 60秒倒计时后允许重新获取验证码
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((60 + 1).toInt())
            .map { aLong -> (60 - aLong).toLong() }
            .doOnSubscribe {
                mViewBinding.tvGetcode.apply {
                    isSelected = false
                    isEnabled = false
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Long>() {
                // After the last tick the button is enabled again, selected, and recoloured so the
                // user can request another code.
                override fun onCompleted() {
                    mViewBinding.tvGetcode.text = "重新获取"
                    mViewBinding.tvGetcode.isEnabled = true
                    mViewBinding.tvGetcode.isSelected = true
                    mViewBinding.tvGetcode.setTextColor(
                        ContextCompat.getColor(
                            this@PayPasswordActivity.context, R.color.es_r
                        )
                    )
                }

                // Errors are only printed, so the button stays disabled with its last label.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(aLong: Long) {
                    mViewBinding.tvGetcode.apply {
                        text = "${aLong}S"
                        isSelected = false
                        isEnabled = false
                        setTextColor(
                            ContextCompat.getColor(
                                this@PayPasswordActivity.context,
                                R.color.es_9c
                            )
                        )
                    }
                }
            })
    }

    override fun setPresenter(presenter: CouponPresenter?) {
        this.presenter = presenter
    }

    override fun showError(msg: String?) {
        dialog.dismiss()
        ToastUtil.showError(context, msg)
    }

    /**
     * Puts the fragment in `verifyBaseInfo_frame` and adds it to the back stack, so Back pops it.
     * A null fragment throws at `!!`.
     */
    fun showFragment(fragment: Fragment?) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.verifyBaseInfo_frame, fragment!!, "tag")
            addToBackStack("tag")  // 将事务添加到返回栈
            commit()
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun refreshView() {

    }

    override fun loadData() {

    }

    /**
     * Any child returning 10002, such as the recovery screen opened from `tv_forget_pwd`, is
     * passed up to this screen's caller before it closes. The request code is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode ==10002){
            setResult(10002)
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> {
                // Hides the soft keyboard before the checks and toasts below.
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                // This check uses the untrimmed text, so "   " passes it and is then rejected by
                // the trimmed length check (0 < 6). " 12345 " trims to 5 and is rejected too.
                if (StringUtils.isEmpty(mViewBinding.etNewPwd.text.toString())) {
                    ToastUtil.show(context, "请输入密码")
                    return
                }

                if (mViewBinding.etNewPwd.text.trim().toString().length < 6) {
                    ToastUtil.show(context, "新密码长度至少6位")
                    return
                }

                // Only change mode has a confirm field, and the two strings are compared
                // untrimmed.
                if (flag == 1) {
                    val strNewPwd = mViewBinding.etNewPwd.text.toString()
                    val strNewPwdConfirm = mViewBinding.etConfirmPwd.text.toString()
                    if (strNewPwd != strNewPwdConfirm) {
                        ToastUtil.show(context, "两次输入的密码不一致")
                        return
                    }
                }

                // Arguments go in the order code, old password, new password. A field hidden in
                // the current mode is sent with whatever it holds.
                presenter?.exchangeCoupon(
                    context,
                    mViewBinding.etCode.text.toString(),
                    mViewBinding.etOldPwd.text.toString(),
                    mViewBinding.etNewPwd.text.toString()
                )
            }

            R.id.iv_oldpwd_cancle -> mViewBinding.etOldPwd.setText("")
            R.id.iv_newpwd_cancle -> mViewBinding.etNewPwd.setText("")
            R.id.iv_findpwd_visibility_oldpwd -> togglePasswordVisibility(
                mViewBinding.etOldPwd,
                mViewBinding.ivFindpwdVisibilityOldpwd
            )

            R.id.iv_findpwd_visibility_newpwd -> togglePasswordVisibility(
                mViewBinding.etNewPwd,
                mViewBinding.ivFindpwdVisibilityNewpwd
            )
            R.id.iv_confirm_visibility_pwd -> togglePasswordVisibility(
                mViewBinding.etConfirmPwd,
                mViewBinding.ivConfirmVisibilityPwd
            )

            // Reopens this same route in recovery mode (flag 2) for a result with request code
            // 10001. `onActivityResult` handles that result.
            R.id.tv_forget_pwd -> {
                val b = Bundle()
                b.putInt("flag", 2)
                Router.Builder().bundle(b).build("payPassword").requestCode(10001).activity(this).go()
            }

            R.id.tv_coustom_help -> {
                ChatLauncher.launch(context, "", null, 0L)
            }

            // The dialog opened here is dismissed by `showCoupons` on success or by `showError` on
            // failure.
            R.id.tv_getcode -> {
                dialog.show()
                presenter?.loadCoupons(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before `findViewById()` and `setUp()`
        // touch any view.
        mViewBinding = ActivityPaypwdBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        FullScreenUtils.setFullScreenDefault(this, findViewById<View>(R.id.fake_status_bar), true)
        findViewById()
        setUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels HTTP calls tagged with this activity and stops the countdown, so neither updates
        // views after destruction.
        HttpManager().cancelTag(this)
        subscription?.unsubscribe()
    }

    override fun onStart() {
        super.onStart()
        // Paired with `onStop` so statistics see each visible period.
        Statistics.getInstance().onStart(this)
    }

    override fun onStop() {
        super.onStop()
        Statistics.getInstance().onStop(this)
    }

    override fun setUp() {
        // Extras win over the route-injected value. With no extras, `flag` keeps 0 and the screen
        // is in set mode.
        val extras = intent.extras
        if (null != extras) {
            isBaitiao = extras.getBoolean("isBaitiao",false)
            flag = extras.getInt("flag", 0)
        }
        mViewBinding.toolbar.setBackTitle("")
        mViewBinding.toolbar.setBackIcon(R.mipmap.icon_back_black)
        // Any flag other than 0 or 1 shows the recovery title, matching the recovery layout chosen
        // in the else branch below.
        mViewBinding.toolbar.setMainTitle(when (flag) {
            0 -> "设置支付密码"
            1 -> "修改支付密码"
            else -> {
                "找回支付密码"
            }
        })

        mViewBinding.toolbar.setMainTitleColor(resources.getColor(R.color.font_dark))
        mViewBinding.toolbar.setRightTitle("")
        mViewBinding.toolbar.setOnMenuClickListener(this)
        // The presenter is built with this activity as its view.
        SubmitPresenter(this, PayPasswordUpdateApi())
        if (flag == 1) {
            mViewBinding.rlUpdateOldpwd.visibility = View.VISIBLE
            mViewBinding.lineOld.visibility = View.VISIBLE
            mViewBinding.tvForgetPwd.visibility = View.VISIBLE
            mViewBinding.llCode.visibility = View.GONE
            mViewBinding.tvPhone.visibility = View.GONE
            mViewBinding.llCoustomHelp.visibility = View.GONE
            mViewBinding.lineCode.visibility = View.GONE
            mViewBinding.etNewPwd.hint = "请输入新支付密码"
            mViewBinding.rlConfirmLayout.visibility = View.VISIBLE
        } else {
            mViewBinding.rlUpdateOldpwd.visibility = View.GONE
            mViewBinding.lineOld.visibility = View.GONE
            mViewBinding.tvForgetPwd.visibility = View.GONE
            mViewBinding.llCode.visibility = View.VISIBLE
            mViewBinding.tvPhone.visibility = View.VISIBLE
            mViewBinding.llCoustomHelp.visibility = View.VISIBLE
            mViewBinding.lineCode.visibility = View.VISIBLE
            mViewBinding.etNewPwd.hint = "请输入6位数密码"
            mViewBinding.rlConfirmLayout.visibility = View.GONE
            // Throws if the stored info is null. The masked text keeps the first three and the
            // characters from index 7 on; for example, "12345678901" shows as "123***8901".
            phone = BaseInfo.getInstance(context).info!!.userMobile
            if (phone != null) {
                val phoneHead = phone?.substring(0, 3)
                val phoneTail = phone?.substring(7, phone?.length ?: 0)
                mViewBinding.tvPhone.text = "设置前身份验证：${phoneHead}***${phoneTail}"
            }
        }
    }
}
