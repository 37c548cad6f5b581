/*
 * Activity base whose onCreate inflates the subclass binding, sets it as content, copies the title
 * into tvTitle, styles the fakeStatusBar view, wires ivBack, then calls initData, so binding and
 * views are ready there.
 */
package com.ch999.lib.tools.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.ch999.lib.tools.function.R
import com.gyf.immersionbar.ImmersionBar

/**
 * 基础的ViewBinding Activity，视图只能通过[inflateBinding]方法加载。
 * 在[onCreate]中调用setContentView后再在[initData]中初始View
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseUtilActivity() {
    protected lateinit var binding: VB

    protected open val fakeStatusBar: Int = R.id.fakeStatusBar

    /**
     * A null value keeps the previous text; a layout without tvTitle makes the setter a no-op.
     */
    open var activityTitle: CharSequence? = null
        set(value) {
            field = value
            if (value != null) {
                findViewById<TextView?>(R.id.tvTitle)?.text = value
            }
        }

    @CallSuper
    protected open fun initBackButton() {
        findViewById<View?>(R.id.ivBack)?.setOnClickListener { onBackPressed() }
    }

    /**
     * Keeps the window title and the custom tvTitle in step.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        activityTitle = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because tvTitle can only be found once the content is set.
        title?.let { activityTitle = it }
        findViewById<View?>(R.id.fakeStatusBar)?.apply {
            ImmersionBar.with(this@BaseViewBindingActivity).statusBarView(id)
                .statusBarColor(com.ch999.oa.base.resource.R.color.color_transparent)
                .statusBarDarkFont(true)
                .init()
        }
        initBackButton()
        initData()
    }

    /**
     * initialize data after inflate views.
     */
    protected open fun initData() {

    }

    /**
     * Called once in onCreate; binding is unset before that, and reading it earlier throws.
     */
    abstract fun inflateBinding(inflater: LayoutInflater): VB
}
