package com.ch999.lib.tools.function.netspeed.view

import android.os.SystemClock
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.annotation2.PageRoute
import app.tracking.TrackablePage
import com.ch999.lib.tools.base.BaseViewBindingActivity
import com.ch999.lib.tools.function.databinding.ActivityNetSpeedBinding
import com.ch999.lib.tools.function.netspeed.helper.PingHelper
import com.ch999.lib.tools.function.netspeed.model.data.NetSpeedConfigData
import com.ch999.lib.tools.function.netspeed.util.NetworkUtil
import com.ch999.lib.tools.function.netspeed.viewmodel.NetSpeedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.random.Random

/**
 * Network speed test against the first node of the node list: the ping delay, then the download
 * speed (read for at most five seconds, shown live on the dial) and the upload speed of a
 * 2 MB body, all in Mbps.
 */
@PageRoute("app/native/tools/function/netSpeed")
class NetSpeedActivity : BaseViewBindingActivity<ActivityNetSpeedBinding>(), TrackablePage {

    override val screenUrl: String = "app/native/tools/function/netSpeed"

    private val viewModel by lazy { ViewModelProvider(this)[NetSpeedViewModel::class.java] }
    private val client by lazy { OkHttpClient() }

    override fun inflateBinding(inflater: LayoutInflater): ActivityNetSpeedBinding =
        ActivityNetSpeedBinding.inflate(inflater)

    override fun initData() {
        super.initData()
        activityTitle = "网速测试"
        binding.tvType.text = NetworkUtil.getNetworkType(this)
        showSpeed(0f)
        binding.btnStart.setOnClickListener { startTest() }
    }

    private fun startTest() {
        binding.btnStart.isEnabled = false
        binding.tvType.text = NetworkUtil.getNetworkType(this)
        binding.tvDelay.text = "-"
        binding.tvDownload.text = "-"
        binding.tvUpload.text = "-"
        lifecycleScope.launch {
            val node = viewModel.getSpeedTestConfig().checkResult().getOrNull()?.firstOrNull()
            if (node == null) {
                binding.btnStart.isEnabled = true
                return@launch
            }
            runTest(node)
            binding.btnStart.isEnabled = true
            binding.btnStart.text = "重新测速"
        }
    }

    private suspend fun runTest(node: NetSpeedConfigData) {
        node.host?.let { host ->
            PingHelper(host) { binding.tvDelay.text = "%.0fms".format(it) }.ping()
        }
        val download = node.downloadUrl?.let { measureDownload(it) }
        binding.tvDownload.text = download?.let { formatSpeed(it) } ?: "-"
        val upload = node.uploadUrl?.let { measureUpload(it) }
        binding.tvUpload.text = upload?.let { formatSpeed(it) } ?: "-"
        showSpeed(download ?: 0f)
    }

    /** Mbps read from the url, or null when it fails. */
    private suspend fun measureDownload(url: String): Float? = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext null
                val input = response.body?.byteStream() ?: return@withContext null
                val buffer = ByteArray(64 * 1024)
                val start = SystemClock.elapsedRealtime()
                var total = 0L
                var lastShown = start
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    total += read
                    val now = SystemClock.elapsedRealtime()
                    if (now - lastShown >= 200) {
                        lastShown = now
                        val speed = mbps(total, now - start)
                        withContext(Dispatchers.Main) { showSpeed(speed) }
                    }
                    if (now - start >= MAX_DOWNLOAD_MILLIS) break
                }
                mbps(total, SystemClock.elapsedRealtime() - start)
            }
        } catch (e: Exception) {
            null
        }
    }

    /** Mbps of a 2 MB upload, or null when it fails. */
    private suspend fun measureUpload(url: String): Float? = withContext(Dispatchers.IO) {
        try {
            val body = Random.nextBytes(UPLOAD_BYTES).toRequestBody("application/octet-stream".toMediaType())
            val start = SystemClock.elapsedRealtime()
            client.newCall(Request.Builder().url(url).post(body).build()).execute().use {
                if (!it.isSuccessful) null else mbps(UPLOAD_BYTES.toLong(), SystemClock.elapsedRealtime() - start)
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun mbps(bytes: Long, millis: Long): Float =
        bytes * 8f / 1_000_000f / (millis.coerceAtLeast(1) / 1000f)

    private fun showSpeed(mbps: Float) {
        binding.speedPanel.speed = mbps
        binding.tvSpeed.text = "%.2f".format(mbps)
        binding.tvUnit.text = "Mbps"
    }

    private fun formatSpeed(mbps: Float) = "%.2fMbps".format(mbps)

    companion object {
        private const val MAX_DOWNLOAD_MILLIS = 5_000L
        private const val UPLOAD_BYTES = 2 * 1024 * 1024
    }
}
