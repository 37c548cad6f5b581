/*
 * Abstract search screen whose subclasses supply the icon, the hint and the result fragment. The
 * keyboard's Go action and the submit button both pass the typed text to performSearch.
 * performSearch trims the text, then either hands it to submitSearch or, if it is blank, shows the
 * hint as a toast. submitSearch attaches the keyword with setParam and gives the result fragment
 * to replaceFragment when the host is a CommonFragmentActivity. It then hides the keyboard.
 */
package com.ch999.lib.tools.function.common.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.ch999.lib.common.extension.setParam
import com.ch999.lib.tools.base.fragment.BaseViewBindingFragment
import com.ch999.lib.tools.base.fragment.CommonFragmentActivity
import com.ch999.lib.tools.function.databinding.FragmentCommonSearchBinding

abstract class CommonSearchFragment : BaseViewBindingFragment<FragmentCommonSearchBinding>() {
    abstract val etInputHintResId: Int
    abstract val imageResId: Int
    abstract fun createResultFragment(): Fragment

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentCommonSearchBinding {
        return FragmentCommonSearchBinding.inflate(inflater, parent, false)
    }

    override fun initView() {
        super.initView()
        binding.ivIcon.setImageResource(imageResId)
        binding.etInput.setHint(requireContext().getString(etInputHintResId))
        // Go must be the IME action so the listener below receives IME_ACTION_GO; it returns false
        // for any other action, which leaves that action to default handling.
        binding.etInput.imeOptions = EditorInfo.IME_ACTION_GO
        binding.etInput.setOnEditorActionListener { v, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    performSearch(v.text.toString())
                    true
                }
                else -> false
            }
        }
        binding.tvSubmit.setOnClickListener {
            performSearch(binding.etInput.text.toString())
        }
    }

    /**
     * For example, "  phone " becomes "phone" and is submitted, while "   " trims to empty, so the
     * hint text is reused as the toast message.
     */
    protected open fun performSearch(keyword: String) = keyword.trim().run {
        if (isNotEmpty()) {
            submitSearch(this)
        } else {
            showToast(binding.etInput.hint.toString())
        }
    }

    protected open fun submitSearch(keyword: String) {
        (activity as? CommonFragmentActivity)?.replaceFragment(createResultFragment().setParam(keyword))
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(binding.etInput.windowToken, 0)
    }
}
