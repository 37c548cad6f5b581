/*
 * Drives one input and one result list. initView wires the list, the keyboard Go action and the
 * submit button to query, and queries at once when getParam returns text. query checks the trimmed
 * input, locks the button and awaits IpQueryViewModel.queryIp in the view's lifecycle scope, then
 * fills or clears the list.
 */
package com.ch999.lib.tools.function.ip.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.lib.common.extension.getParam
import com.ch999.lib.tools.base.fragment.BaseViewBindingFragment
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.databinding.FragmentIpQueryResultBinding
import com.ch999.lib.tools.function.ip.model.data.IpQueryData
import com.ch999.lib.tools.function.ip.viewmodel.IpQueryViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.launch

/**
 * The IP lookup: the address typed (or handed over as the param) is looked up and its lines are
 * listed below the input.
 */
class IpQueryResultFragment : BaseViewBindingFragment<FragmentIpQueryResultBinding>() {

    /**
     * Created on first use and scoped to this fragment, not to its view.
     */
    private val viewModel by lazy { ViewModelProvider(this)[IpQueryViewModel::class.java] }

    private val adapter = object : BaseQuickAdapter<IpQueryData, BaseViewHolder>(R.layout.item_ip_query) {
        override fun convert(holder: BaseViewHolder, item: IpQueryData) {
            holder.setText(R.id.tvName, item.name)
            holder.setText(R.id.tvValue, item.value)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentIpQueryResultBinding =
        FragmentIpQueryResultBinding.inflate(inflater, parent, false)

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.etInput.imeOptions = EditorInfo.IME_ACTION_GO
        // Returns true, consuming the event, only for the Go action; other actions fall through to
        // the default handling.
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_GO).also { if (it) query() }
        }
        binding.tvSubmit.setOnClickListener { query() }
        val param = getParam()
        if (param.isNotEmpty()) {
            binding.etInput.setText(param)
            query()
        }
    }

    private fun query() {
        // Surrounding spaces are trimmed, so input of only spaces counts as empty and just shows
        // the hint.
        val ip = binding.etInput.text?.toString()?.trim().orEmpty()
        if (ip.isEmpty()) {
            showToast(getString(R.string.ip_query_hint))
            return
        }
        // Disabling the button stops further taps until the lookup returns.
        binding.tvSubmit.setText(R.string.function_search_querying)
        binding.tvSubmit.isEnabled = false
        // The scope of viewLifecycleOwner is cancelled when the view is destroyed, so the code
        // after queryIp never touches binding once it has been cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.queryIp(ip)
            // The button is restored before the result is inspected, so both success and failure
            // unlock it.
            binding.tvSubmit.setText(R.string.function_search_query)
            binding.tvSubmit.isEnabled = true
            result.onSuccess { adapter.setList(it) }
                .onFailure {
                    // A failure clears earlier results, so they are not shown next to the new
                    // error message.
                    adapter.setList(null)
                    showToast(it.message)
                }
        }
    }
}
