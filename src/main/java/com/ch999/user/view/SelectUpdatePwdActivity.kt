/*
 * Lets the user pick a verification method before changing the login password or unbinding WeChat,
 * then routes on with the matching bundle. onCreate inflates the binding and calls findViewById
 * for the toolbar, then setUp for the mode-specific text and click handlers. It then registers
 * with the Otto bus, and onDestroy unregisters. The "select" extra picks the mode: 0 for password,
 * any other value for unbind. A bus event with code 10091 closes the page.
 */
package com.ch999.user.view

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ch999.View.MDToolbar
import com.ch999.jiujibase.aacBase.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivitySelectUpdatePwdBinding
import com.ch999.user.viewmodel.SelectUpdatePwdViewModel
import com.gardevex.mylib.Routers.Router
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.squareup.otto.Subscribe
import app.annotation2.PageRoute

/**
 * 更改登录密码
 */
@PageRoute(value = ["selectUpdatePwd"], intParams = ["select", "flag"], stringParams = ["openid", "unionid", "nickName"])
class SelectUpdatePwdActivity: BaseAACActivity<SelectUpdatePwdViewModel>() {

    private var binding: ActivitySelectUpdatePwdBinding? = null
    /**
     * This throws until onCreate has assigned binding, so findViewById and setUp must run after
     * that assignment.
     */
    private val dataBinding get() = binding!!

    override fun getViewModelClass(): Class<SelectUpdatePwdViewModel> = SelectUpdatePwdViewModel::class.java

    override fun findViewById() {
        // This is a default title; setUp replaces it with the title for the current "select" mode.
        dataBinding.toolbar.setMainTitle(StringUtils.getString(R.string.change_login_pwd))
        dataBinding.toolbar.rightTitleView.visibility = View.GONE
        dataBinding.toolbar.menuClickListener = object : MDToolbar.MenuClickListener{
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {}

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectUpdatePwdBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)
        findViewById()
        setUp()
        // Registration comes after the views are wired; the unregister in onDestroy stops the bus
        // from keeping this finished activity.
        BusProvider.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance().unregister(this)
    }

    @Subscribe
    fun onPostEvent(postEvent: BusEvent){
        // Only code 10091 is acted on; every other event is ignored.
        if (postEvent.getCode() == 10091) {
            finish()
        }
    }

    /**
     * 0 更改登录密码
     * 1 解绑微信
     */
    override fun setUp() {
        // When the extras are missing, these default to select 0 (password mode) and flag 1.
        val select = intent.getIntExtra("select",0)
        val flag = intent.getIntExtra("flag", 1)
        dataBinding.apply {
            toolbar.setMainTitle(if (select == 0) StringUtils.getString(R.string.change_login_pwd) else StringUtils.getString(R.string.weChat_un_bind))
            secondTitle.text = if (select == 0) StringUtils.getString(R.string.change_login_pwd) else StringUtils.getString(R.string.weChat_un_bind)
            // Phone verification always sends the fixed value 3. In password mode it goes as
            // "flag" to updatepwd; otherwise it goes as "type" to accountUnbind along with the
            // WeChat ids.
            verifyPhoneNumber.setOnClickListener {
                if (select == 0) {
                    val bundle = Bundle()
                    bundle.putInt("flag", 3)
                    Router.RouterBuilder().setBundle(bundle).setPath("updatepwd").setContext(this@SelectUpdatePwdActivity.context).go()
                } else {
                    val bundle = Bundle()
                    bundle.putInt("type", 3)
                    // Missing WeChat extras are sent as empty strings rather than null.
                    bundle.putString("openid", intent.getStringExtra("openid")?:"")
                    bundle.putString("unionid", intent.getStringExtra("unionid")?:"")
                    bundle.putString("nickName", intent.getStringExtra("nickName")?:"")
                    Router.RouterBuilder().setBundle(bundle).setPath("accountUnbind").setContext(this@SelectUpdatePwdActivity.context).go()
                }
            }
            // Password verification forwards the incoming flag in both modes. In unbind mode the
            // bundle also carries type 1 and the WeChat ids.
            verifyPwd.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("flag", flag)
                if (select == 0) {
                    Router.RouterBuilder().setBundle(bundle).setPath("updatepwd").setContext(this@SelectUpdatePwdActivity.context).go()
                } else {
                    bundle.putInt("type", 1)
                    bundle.putString("openid", intent.getStringExtra("openid")?:"")
                    bundle.putString("unionid", intent.getStringExtra("unionid")?:"")
                    bundle.putString("nickName", intent.getStringExtra("nickName")?:"")
                    Router.RouterBuilder().setBundle(bundle).setPath("accountUnbind").setContext(this@SelectUpdatePwdActivity.context).go()
                }
            }
        }
    }

    override fun refreshView() {}

}
