package com.ch999.lib.tools.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.tools.R
import com.ch999.lib.tools.view.adapter.FunctionItemAdapter
import model.FunctionItem

/**
 * The "功能" tab: the tools in three groups (measuring, network, sound), each row opening its
 * route.
 */
class FunctionsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.tools_fragment_functions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FunctionItemAdapter()
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setList(createItems())
    }

    private fun createItems(): List<FunctionItem> = listOf(
        FunctionItem("指南针", R.drawable.ic_compass_arrow, "$FUNCTION_ROUTE/compass", topSpacing = true),
        FunctionItem("量角器", R.drawable.tools_ic_protractor, "$TOOLS_ROUTE/protractor"),
        FunctionItem("尺子", R.drawable.tools_ic_ruler, "$TOOLS_ROUTE/ruler"),
        FunctionItem("放大镜", R.drawable.ic_magnifier_capture, "$FUNCTION_ROUTE/magnify", hideDivider = true),
        FunctionItem("网速测试", R.drawable.ic_net_speed_pointer, "$FUNCTION_ROUTE/netSpeed", topSpacing = true),
        FunctionItem("IP查询", R.drawable.ic_function_search, "$FUNCTION_ROUTE/ipQuery"),
        FunctionItem("网络诊断", R.drawable.tools_ic_network, "$FUNCTION_ROUTE/networkDiagnosis", hideDivider = true),
        FunctionItem("噪音检测", R.drawable.ic_noise_panel_pointer, "$FUNCTION_ROUTE/noise", topSpacing = true),
        FunctionItem("麦克风检测", R.drawable.ic_recorder_detect_microphone, "$FUNCTION_ROUTE/microphone", hideDivider = true)
    )

    companion object {
        private const val TOOLS_ROUTE = "app/native/tools"
        private const val FUNCTION_ROUTE = "app/native/tools/function"
    }
}
