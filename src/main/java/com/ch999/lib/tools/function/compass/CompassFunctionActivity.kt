/*
 * Shows a compass screen that gathers heading, location and air pressure from three helper objects
 * and renders them into the bound views. Each helper is created lazily and registered in
 * initBackButton, then pushes readings back through a callback that updates the text fields.
 * Location fixes also drive address lookups through the view model, throttled by
 * REQUEST_TIME_THRESHOLD. A returned address is shown with a clickable copy span that puts its
 * copyText on the clipboard. Pressure from the sensor takes priority over an estimate derived from
 * altitude.
 */
package com.ch999.lib.tools.function.compass

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.os.SystemClock
import android.text.Editable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.annotation2.PageRoute
import com.ch999.lib.common.extension.appendSpan
import com.ch999.lib.common.extension.getColorRes
import com.ch999.lib.tools.base.BaseViewBindingActivity
import com.ch999.lib.tools.base.helper.permission.MultiPermissionRequest
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.compass.helper.CompassHelper
import com.ch999.lib.tools.function.compass.helper.LocationHelper
import com.ch999.lib.tools.function.compass.helper.PressureHelper
import com.ch999.lib.tools.function.compass.model.CompassDirection
import com.ch999.lib.tools.function.compass.model.data.CompassData
import com.ch999.lib.tools.function.compass.util.UnitFormatter
import com.ch999.lib.tools.function.compass.view.ClickableTextSpan
import com.ch999.lib.tools.function.compass.viewmodel.CompassViewModel
import com.ch999.lib.tools.function.databinding.ActivityCompassFunctionBinding
import app.tracking.TrackablePage
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 指南针功能页面
 */
@PageRoute("app/native/tools/function/compass")
class CompassFunctionActivity : BaseViewBindingActivity<ActivityCompassFunctionBinding>(), TrackablePage {
    /**
     * Route string, identical to the PageRoute value.
     */
    override val screenUrl: String = "app/native/tools/function/compass"

    private val viewModel: CompassViewModel by viewModels()

    /**
     * Stays null until the pressure sensor reports, so updateLocation falls back to the
     * altitude-based estimate until then.
     */
    private var lastAtmosphericPressure: Double? = null
    /**
     * Holds the formatted string, not the raw double, so only changes visible at the formatter's
     * precision count as a move.
     */
    private var lastLongitude: String? = null
    private var lastLatitude: String? = null
    /**
     * Stays true through a throttled period, so a move made during the cooldown is still requested
     * by the first fix that arrives after it.
     */
    private var locationChanged = false
    /**
     * elapsedRealtime value of the last address request; 0 means no request has been made yet.
     */
    private var lastRequestTime = 0L
    /**
     * Kept so copyAddress can copy the most recently shown result.
     */
    private var lastCompassData: CompassData? = null

    /**
     * Grant and denial both forward an empty map, so the location helper gets no per-permission
     * detail either way.
     */
    private val locationPermissionRequester: MultiPermissionRequest = MultiPermissionRequest(
        this,
        *arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        onPermissionGranted = { handlePermissionResult(emptyMap()) },
        onPermissionDenied = { handlePermissionResult(emptyMap()) }
    )

    /**
     * Lazy, so it is first built when initBackButton registers it.
     */
    private val locationHelper: LocationHelper by lazy {
        LocationHelper(
            context = this,
            lifecycleOwner = this,
            locationPermissionRequester = locationPermissionRequester,
            locationListener = LocationListener { location ->
                updateLocation(location)
            }
        )
    }

    private val pressureHelper: PressureHelper by lazy {
        PressureHelper(
            lifecycleOwner = this,
            lifecycle = this,
            pressureCallback = { pressure ->
                updatePressure(pressure)
            }
        )
    }

    private val compassHelper: CompassHelper by lazy {
        CompassHelper(
            activity = this,
            onChanged = { azimuth ->
                updateAzimuth(azimuth)
            }
        )
    }

    /**
     * Sensor registration sits here rather than in a separate init step, in the order compass,
     * location, pressure.
     */
    override fun initBackButton() {
        super.initBackButton()
        activityTitle = "指南针"
        // 初始化传感器辅助类
        compassHelper.registerObserver()
        locationHelper.registerObserver()
        pressureHelper.registerObserver()
    }

    /**
     * 初始化ViewBinding
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityCompassFunctionBinding {
        return ActivityCompassFunctionBinding.inflate(inflater)
    }

    private fun updatePressure(pressure: Double) {
        lastAtmosphericPressure = pressure
        binding.tvPressure.setLabeledText("气压：", UnitFormatter.formatPressure(pressure))
    }

    private fun updateAzimuth(azimuth: CompassDirection) {
        binding.compassView.setAzimuth(azimuth)
        binding.tvDegree.text = getString(
            R.string.compass_degrees_and_direction_format,
            azimuth.degrees.roundToInt(), getString(azimuth.cardinalDirectionTextResId)
        )
    }

    /**
     * 更新位置信息
     */
    private fun updateLocation(location: Location) {
        // 更新UI显示
        binding.apply {
            tvAltitude.text = getString(R.string.compass_altitude_format, location.altitude)
            val longitude = UnitFormatter.formatCoordinate(location.longitude)
            tvLongitude.setLabeledText("经度：", longitude)
            val latitude = UnitFormatter.formatCoordinate(location.latitude)
            tvLatitude.setLabeledText("纬度：", latitude)
            // 格式化后的经纬度发生变化时，标记需要重新请求地址；请求之间至少间隔一定时间，防止频繁请求
            if (lastLongitude != longitude || lastLatitude != latitude) {
                lastLongitude = longitude
                lastLatitude = latitude
                locationChanged = true
            }
            // Example: a request at t=5000 ms and a new fix at 12000 gives 7000, which is not over
            // 10000, so the request is deferred; a fix at 15001 gives 10001 and sends that fix's
            // raw coordinates.
            if (locationChanged && (lastRequestTime == 0L || SystemClock.elapsedRealtime() - lastRequestTime > REQUEST_TIME_THRESHOLD)) {
                lastRequestTime = SystemClock.elapsedRealtime()
                locationChanged = false
                requestLocationInfo(
                    location.longitude, location.latitude
                )
            }
            // 设置气压信息，优先使用气压传感器获取的气压，没有气压数据时，使用海拔换算获取
            val pressure = lastAtmosphericPressure ?: UnitFormatter.getPressureFromAltitude(location.altitude)
            // updatePressure also writes this view, so whichever callback runs last sets the shown
            // value.
            tvPressure.setLabeledText("气压：", UnitFormatter.formatPressure(pressure))
            //速度
            tvSpeed.setLabeledText("速度：", UnitFormatter.formatSpeed(location.speed))
        }
    }

    /**
     * 显示地址
     */
    private fun showAddress(compassData: CompassData) {
        lastCompassData = compassData
        binding.tvAddressTitle.visibility = View.VISIBLE
        binding.tvAddress.visibility = View.VISIBLE
        // 添加一个可点击的"复制"按钮
        val span = SpannableStringBuilder(compassData.address.orEmpty())
        // An empty address gets no copy span, but the title and address views are still made
        // visible above.
        if (span.isNotEmpty()) {
            span.append(' ')
            span.appendSpan(
                "复制",
                ClickableTextSpan(
                    binding.tvAddress,
                    Color.parseColor("#F21C1C"),
                    onClick = { copyAddress() }
                ),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvAddress.text = span
        // 最后一行字符过少时，将末尾的字符整体换到下一行
        binding.tvAddress.adjustTextLayout(span, 2)
    }

    /**
     * 设置文本，后部内容颜色为#333333
     *
     * @param title  标题
     * @param content 内容
     */
    private fun TextView.setLabeledText(title: String, content: String) {
        val spannableStringBuilder = SpannableStringBuilder(title)
        val startIndex = spannableStringBuilder.length
        spannableStringBuilder.append(content)
        val endIndex = spannableStringBuilder.length
        val colorSpan = ForegroundColorSpan(context.getColorRes(com.ch999.oa.base.resource.R.color.c_333333))
        spannableStringBuilder.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = spannableStringBuilder
    }

    /**
     * Works on tvAddress directly whatever TextView supplied the layout; only adds a newline and
     * never removes one.
     */
    private fun fitLastLine(layout: Layout, editable: Editable, offset: Int) {
        var currentText: CharSequence? = null
        if (layout.lineCount > 1) {
            // 行数大于1时，若最后一行的字符数少于offset，则在末尾offset个字符前插入换行符
            currentText = layout.text
            val totalTextLength = currentText.length
            // End offset of the second-to-last line, so the remaining count is the number of
            // characters on the last line.
            val lineEnd = layout.getLineEnd(layout.lineCount - 2)
            val remainingCount = totalTextLength - lineEnd
            // Example: 30 characters with the second-to-last line ending at 29 gives remaining 1,
            // which is below 2, so a newline goes at index 28, right before the last two
            // characters.
            if (remainingCount < offset) {
                editable.insert(editable.length - offset, "\n")
                binding.tvAddress.text = editable
            }
        }
    }

    /**
     * 调整文本布局
     * @param editable 可编辑文本
     **/
    private fun TextView.adjustTextLayout(
        editable: Editable,
        offset: Int,
    ) {
        // 尝试获取布局
        val localLayout = this.layout
        // The layout is null before the view's first layout pass; posting defers the check, and if
        // it is still null then, nothing is adjusted.
        if (localLayout == null) {
            post {
                layout?.let { fitLastLine(it, editable, offset) }
            }
        } else {
            fitLastLine(localLayout, editable, offset)
        }
    }


    private fun copyToClipboard(context: Context?, text: String?) {
        // A null context or text returns silently with no toast or error.
        context ?: return
        text ?: return
        // 复制到粘贴板
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java) ?: return
        // 创建要复制的数据
        val clip: ClipData = ClipData.newPlainText(text, text)
        // 设置剪切板数据
        clipboard.setPrimaryClip(clip)
    }

    /**
     * 复制地址的方法，将其内容复制到粘贴板并显示提示
     */
    private fun copyAddress() {
        // Copies copyText, which may differ from the address string shown on screen; nothing
        // happens before any address has loaded.
        val address = lastCompassData ?: return
        // 将地址复制到剪切板
        copyToClipboard(this, address.copyText)
        // 显示提示复制成功
        showToast("地址复制成功，快去粘贴吧")
    }

    /**
     * 处理权限结果
     */
    private fun handlePermissionResult(permissions: Map<String, Boolean>) {
        locationHelper.onPermissionResult(permissions)
    }

    /**
     * 请求经纬度对应的地址信息
     * @param longitude 经度
     * @param latitude 纬度
     */
    private fun requestLocationInfo(longitude: Double, latitude: Double) {
        // Launched in the activity's lifecycle scope, so it is cancelled when that scope ends;
        // only the onSuccess branch changes the UI.
        lifecycleScope.launch {
            viewModel.requestLocationInfo(longitude, latitude).checkResult().onSuccess {
                showAddress(it)
            }
        }
    }

    companion object {
        /**
         * 两次请求地址信息之间的最小间隔（毫秒）
         */
        const val REQUEST_TIME_THRESHOLD = 10_000L
    }
}
