package com.ch999.lib.tools.function.network.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ch999.lib.common.extension.getParam
import com.ch999.lib.tools.base.ToolsFacade
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.netspeed.helper.PingHelper
import com.ch999.lib.tools.function.netspeed.util.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.InetAddress

/**
 * Diagnoses the way to a domain: the current network type, the addresses the name resolves to,
 * and the average ping delay, each line added as its step ends.
 */
class NetworkDiagnosisResultFragment : Fragment() {

    private lateinit var etInput: TextView
    private lateinit var tvSubmit: TextView
    private lateinit var tvMessage: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_network_diagnosis_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etInput = view.findViewById(R.id.etInput)
        tvSubmit = view.findViewById(R.id.tvSubmit)
        tvMessage = view.findViewById(R.id.tvMessage)
        tvSubmit.setOnClickListener { diagnose() }
        val param = getParam()
        if (param.isNotEmpty()) {
            etInput.text = param
            diagnose()
        }
    }

    private fun diagnose() {
        val host = etInput.text.toString().trim()
            .removePrefix("http://").removePrefix("https://").substringBefore('/')
        if (host.isEmpty()) {
            ToolsFacade.showToast(context, getString(R.string.network_diagnosis_hint))
            return
        }
        tvSubmit.isEnabled = false
        tvMessage.text = ""
        appendLine("网络类型：${NetworkUtil.getNetworkType(context)}")
        viewLifecycleOwner.lifecycleScope.launch {
            val addresses = withContext(Dispatchers.IO) {
                try {
                    InetAddress.getAllByName(host).map { it.hostAddress }
                } catch (e: Exception) {
                    emptyList()
                }
            }
            if (addresses.isEmpty()) {
                appendLine("域名解析：失败")
            } else {
                appendLine("域名解析：${addresses.joinToString()}")
                var delay = -1f
                PingHelper(host) { delay = it }.ping()
                appendLine(if (delay < 0) "Ping：无响应" else "Ping：平均 %.1f ms".format(delay))
            }
            tvSubmit.isEnabled = true
        }
    }

    private fun appendLine(line: String) {
        tvMessage.append(if (tvMessage.text.isEmpty()) line else "\n$line")
    }
}
