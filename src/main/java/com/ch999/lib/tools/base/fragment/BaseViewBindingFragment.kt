/*
 * Holds one ViewBinding per view lifetime: onCreateView keeps what createBinding makes and returns
 * its root, onViewCreated calls initView, and onDestroyView drops the reference again.
 */
package com.ch999.lib.tools.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ch999.lib.tools.base.ToolsFacade

/**
 * Fragment whose view comes from [createBinding]; [initView] runs once the view is created.
 */
abstract class BaseViewBindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    /**
     * Valid between onCreateView and onDestroyView; throws outside of it.
     */
    protected val binding: VB
        get() = _binding!!

    /**
     * The fragment manager attaches the returned root, so implementations inflate with
     * attachToParent false and use parent only for layout params.
     */
    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createBinding(inflater, container).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @CallSuper
    protected open fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a fragment kept on the back stack holds no views after its view is
        // destroyed.
        _binding = null
    }

    fun showToast(msg: String?) {
        ToolsFacade.showToast(context, msg)
    }
}
