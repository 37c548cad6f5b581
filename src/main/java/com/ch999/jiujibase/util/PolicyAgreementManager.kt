/*
 * Gates use of the app behind a privacy and user-agreement consent flow. The companion holds
 * process-wide consent state that init restores from AppConfig. Its static checks either let a
 * caller through or start the configured consent activity. Each instance lazily loads dialog
 * settings from the policy.json asset and shows privacy, disagree and re-agreement bottom dialogs,
 * keeping whichever dialog is current in one field. Choices are saved to AppConfig and reported
 * through notifier, and also through initFunc on acceptance. init must run before the static
 * checks so that loginActivity and the allowed page list are set.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import com.alibaba.fastjson.JSON
import com.ch999.baseres.BaseActivity
import com.ch999.commonUI.BottomDialog
import com.ch999.jiujibase.model.DialogBean
import com.ch999.jiujibase.model.PolicyBean
import com.github.mzule.activityrouter.router.Routers
import com.gardevex.mylib.Tools.StringUtils
import config.AppConfig

/**
 * 管理隐私和协议的同意流程，包括：
 * 1. 隐私政策与用户协议版本维护
 * 2. 多级拒绝与再次确认弹窗的展示
 * 3. 未同意状态下的路由拦截逻辑
 */
class PolicyAgreementManager(
    private val context: Context,
    private val notifier: (Boolean) -> Unit
) {
    /**
     * 内存态的同意结果枚举
     *  - [AGREE] 真正同意
     *  - [DISAGREE_BUT_CONTINUE] 用户不同意但也不退出
     *  - [DISAGREE] 初始或未同意
     */
    enum class AgreementState {
        AGREE, DISAGREE_BUT_CONTINUE, DISAGREE
    }

    companion object {
        /** 版本号存储 key，用于记录已同意版本 */
        const val AGREEMENT_VERSION = "AgreementVersion"
        /** 记录是否接受协议的 key */
        const val AGREEMENT_ACCEPTANCE = "AgreementAcceptance"
        /** 记录用户选择“不同意但继续”的状态 key */
        const val AGREEMENT_CONTINUE_DISAGREE = "AgreementContinueDisagree"
        /** 同意页面 Activity 的 Class，用于拦截时跳转 */
        private var loginActivity: Class<*>? = null

        /** 用户同意协议后的回调 */
        private var initFunc: ((Boolean) -> Unit)? = null

        /** 免同意可访问的页面列表 */
        private val pagesCanViewBeforeAgree : MutableList<String> = ArrayList()
        /** 内存中保存的当前同意状态，默认为 DISAGREE */
        private var agreementState = AgreementState.DISAGREE

        /** Web 页面 URL 白名单，从 policy.json 的链接中加载 */
        private var webPagesCanView : MutableList<String> = ArrayList()

        /** 从 [PolicyBean] 中提取可访问的页面列表 */
        private fun collectPagesFromBean(bean: PolicyBean) {
            // Only non-empty links are added, and nothing is cleared first, so each call appends
            // to whatever earlier calls collected.
            bean.privacyPolicyDialog.messageItems.forEach { item ->
                if (!item.link.isNullOrEmpty()) {
                    webPagesCanView.add(item.link)
                }
            }
        }

        /**
         * 初始化方法，统一配置登录页和允许访问的页面
         * @param loginActivity 同意页面 class
         * @param pagesCanView 免同意可访问的路由列表
         * @param func 用户同意协议后的回调
         */
        @JvmStatic
        fun init(loginActivity: Class<*>, pagesCanView: List<String>, func: (Boolean) -> Unit) {
            // Each call replaces the allowed route list and callback rather than merging them with
            // earlier ones.
            this.loginActivity = loginActivity
            pagesCanViewBeforeAgree.clear()
            pagesCanViewBeforeAgree.addAll(pagesCanView)
            initFunc = func
            val accepted = AppConfig.getBoolean(AGREEMENT_ACCEPTANCE, false)
            // Acceptance takes precedence: if both stored flags are true, the state is AGREE, not
            // DISAGREE_BUT_CONTINUE.
            agreementState = when {
                accepted -> AgreementState.AGREE
                AppConfig.getBoolean(AGREEMENT_CONTINUE_DISAGREE, false) -> AgreementState.DISAGREE_BUT_CONTINUE
                else -> AgreementState.DISAGREE
            }
        }

        /** 供外部查询是否已经阅读并同意协议 */
        @JvmStatic
        fun isAgreed(): Boolean = agreementState == AgreementState.AGREE

        /** 是否选择‘不同意但继续’ */
        @JvmStatic
        fun isDisagreeContinue(): Boolean = agreementState == AgreementState.DISAGREE_BUT_CONTINUE

        /** 弹出登录页面请求同意 */
        private fun startAgreementActivity(context: Context) {
            val intent = Intent(context, loginActivity).apply {
                // Starting an activity from a non-Activity context, such as an Application,
                // requires NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }

        /**
         * 拦截器：未同意时跳转到协议页
         * @return true 表示已同意，可继续；false 表示正在跳转同意页。
         */
        @JvmStatic
        fun checkAgreedOrPrompt(context: Context): Boolean {
            return if (isAgreed()) true else {
                startAgreementActivity(context)
                false
            }
        }

        /**
         * 路由拦截器，在 startActivity 或 WebView 加载前调用。
         * @return true 表示跳转目标页面需拦截，false 表示放行。
         */
        @JvmStatic
        fun checkAgreedForUri(context: Context, uri: Uri?): Boolean {
            // A null URI is reported as intercepted, but no consent screen is started for it.
            uri ?: return true
            if (isAgreed()) return false
            val intent = Routers.resolve(context, uri)
            // The web whitelist is loaded here only when the URI does not resolve to a routed
            // activity and the list is still empty. An instance's lazy policyBean also fills the
            // same list.
            if (intent == null && webPagesCanView.isEmpty()) {
                val policyBean = JSON.parseObject(StringUtils.getFromAssets(context, "policy.json"), PolicyBean::class.java)
                collectPagesFromBean(policyBean)
            }
            // Passes when the resolved activity's class name is in the list given to init, or when
            // the whole URI string exactly equals a whitelisted link. A different query string or
            // trailing slash therefore does not match.
            if (intent?.component?.className in pagesCanViewBeforeAgree || uri.toString() in webPagesCanView) {
                return false
            } else {
                startAgreementActivity(context)
                return true
            }
        }
    }

    /**
     * Parsed on first access, which also adds the privacy dialog's links to the companion's web
     * whitelist used by checkAgreedForUri.
     */
    private val policyBean : PolicyBean by lazy {
        JSON.parseObject(StringUtils.getFromAssets(context, "policy.json"), PolicyBean::class.java).also {
            collectPagesFromBean(it)
        }
    }
    private val contentColor by lazy { Color.parseColor("#555555") }
    private val linkColor by lazy { Color.parseColor("#218EFD") }
    /**
     * Holds whichever dialog is current; the dismiss calls and the update path in
     * createMessageDialog act on it, so it must be set before a choice callback runs.
     */
    private var agreementDialog: BottomDialog? = null

    /**
     * Persists the version and acceptance and clears the disagree-but-continue flag, so the next
     * init restores AGREE. The !! requires a dialog to have been shown first.
     */
    private fun saveAgreementAccepted(version: Int) {
        agreementDialog!!.dismiss()
        AppConfig.putInt(AGREEMENT_VERSION, version)
        AppConfig.putBoolean(AGREEMENT_ACCEPTANCE, true)
        BaseActivity.setAgreePolicy(true)
        AppConfig.putBoolean(AGREEMENT_CONTINUE_DISAGREE, false)
        agreementState = AgreementState.AGREE
        initFunc?.invoke(true)
        notifier.invoke(true)
    }

    /** 关闭当前弹框并回调 false 表示用户拒绝 */
    private fun notifyDisagreed() {
        agreementDialog!!.dismiss()
        notifier.invoke(false)
    }

    /** 点击"不同意但继续"后保存状态 */
    private fun markDisagreeContinue() {
        // Stored so that init restores DISAGREE_BUT_CONTINUE on the next launch, which lets
        // ensureAgreed skip the dialogs.
        AppConfig.putBoolean(AGREEMENT_CONTINUE_DISAGREE, true)
        agreementState = AgreementState.DISAGREE_BUT_CONTINUE
        notifyDisagreed()
    }

    /** 重新确认协议的对话框 */
    private fun showReAgreementDialog() {
        // Declining here only closes the dialog and reports false; no further disagree dialog
        // follows.
        agreementDialog = showMessageDialog(policyBean.reAgreementDialog) { agreed ->
            if (agreed) {
                saveAgreementAccepted(policyBean.version)
            } else {
                notifyDisagreed()
            }
        }
    }

    /** 根据配置构建消息对话框，统一处理确认 / 取消逻辑 */
    private fun createMessageDialog(dialogBean: DialogBean, callback: (Boolean) -> Unit): BottomDialog =
        ViewDialogHelper.updateDialog(
            context,
            agreementDialog,
            dialogBean,
            contentColor,
            linkColor,
            Gravity.START,
            false,
            { _, _ -> callback.invoke(true) },
            { _, _ -> callback.invoke(false)}
        )

    /**
     * Unlike createMessageDialog, always builds a new dialog instead of updating the one in
     * agreementDialog.
     */
    private fun showMessageDialog(dialogBean: DialogBean, callback: (Boolean) -> Unit): BottomDialog =
        ViewDialogHelper.createDialog(
            context,
            dialogBean,
            contentColor,
            linkColor,
            Gravity.START,
            false,
            { _, _ -> callback.invoke(true) },
            { _, _ -> callback.invoke(false) }
        )
    /** 隐私协议弹框，未同意或已同意版本落后时展示 */
    private fun showPrivacyDialog(): Boolean {
        // With no privacy dialog configured, nothing is shown and false is returned.
        val dialogBean = policyBean.privacyPolicyDialog ?: return false
        val version = AppConfig.getInt(AGREEMENT_VERSION, 0)
        val agreed = isAgreed()
        // Shown whenever the policy version has moved on, even for users who agreed. For example,
        // stored 2 and asset 3 shows the dialog.
        if (version >= policyBean.version && agreed) {
            return false
        }
        val isExistDialog = agreementDialog != null
        // An existing dialog is reused through updateDialog instead of stacking a second one.
        if (isExistDialog) {
            agreementDialog = createMessageDialog(dialogBean) { agreed ->
                if (agreed) {
                    saveAgreementAccepted(policyBean.version)
                } else if (!showDisagreeDialog(policyBean)) {
                    agreementDialog?.dismiss()
                    notifier.invoke(true)
                }
            }
            return agreementDialog != null
        } else {
            agreementDialog = showMessageDialog(dialogBean) { agreed ->
                if (agreed) {
                    saveAgreementAccepted(policyBean.version)
                } else if (!showDisagreeDialog(policyBean)) {
                    agreementDialog?.dismiss()
                    notifier.invoke(true)
                }
            }
            return agreementDialog != null
        }
    }
    /** 当用户点击拒绝时第一层提示框，带有继续/同意按钮 */
    private fun showDisagreeDialog(bean: PolicyBean?): Boolean {
        // A missing bean or disagree dialog returns false, which showPrivacyDialog treats as
        // allowing the flow to continue.
        bean?.disagreeDialog ?: return false
        val dialogBean: DialogBean = bean.disagreeDialog
        agreementDialog = createMessageDialog(dialogBean) { agreed ->
            if (agreed) {
                saveAgreementAccepted(bean.version)
            } else {
                // A second refusal records disagree-but-continue and reports false.
                markDisagreeContinue()
            }
        }
        return agreementDialog != null
    }

    /** 检查协议，未同意或已同意版本落后时弹出重新确认框 */
    fun checkAgreement() {
        val version = AppConfig.getInt(AGREEMENT_VERSION, 0)

        // Unlike ensureAgreed, ignores the disagree-but-continue state and goes straight to the
        // re-agreement dialog, with no disagree step.
        if (version < policyBean.version || !isAgreed()) {
            showReAgreementDialog()
        } else {
            notifier.invoke(true)
        }
    }

    /**
     * 统一入口，判断用户是否需要看隐私或重大协议变更。
     * @return true 表示已经同意或可以继续，false 表示正在弹框。
     */
    fun ensureAgreed(): Boolean {
        val version = AppConfig.getInt(AGREEMENT_VERSION, 0)
        // Users who chose disagree-but-continue skip all dialogs and get notifier(true), yet
        // isAgreed stays false, so the static checks keep intercepting them.
        if (!isDisagreeContinue() && (version < policyBean.version || !isAgreed())) {
            showPrivacyDialog()
        } else {
            notifier.invoke(true)
            return true
        }
        return false
    }
}
