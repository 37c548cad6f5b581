/*
 * Hosts a screen whose work is done by RecorderDetectHelper. The helper is set up when the back
 * button is initialised and asks for the record-audio permission through a callback. Detection
 * starts only once that permission is granted. Back presses go to the helper first, and the
 * activity closes only when the helper does not consume them.
 */
package com.ch999.lib.tools.function.recorder.view

import android.Manifest
import android.view.LayoutInflater
import com.ch999.lib.tools.base.BaseViewBindingActivity
import com.ch999.lib.tools.base.helper.permission.SinglePermissionRequest
import com.ch999.lib.tools.function.databinding.ActivityRecorderDetectBinding
import com.ch999.lib.tools.function.recorder.helper.RecorderDetectHelper
import app.annotation2.PageRoute
import app.tracking.TrackablePage

@PageRoute("app/native/tools/function/microphone")
class RecorderDetectActivity :
    BaseViewBindingActivity<ActivityRecorderDetectBinding>(),
    TrackablePage {

    override val screenUrl: String = "app/native/tools/function/microphone"

    /**
     * On denial, a toast sends the user to system settings. The grant callback refers to the lazy
     * helper, which is resolved only when that callback runs.
     */
    private val permissionRequester = SinglePermissionRequest(
        activity = this,
        permission = Manifest.permission.RECORD_AUDIO,
        onPermissionDenied = { showToast("请前往设置-系统权限管理中打开录音权限") },
        onPermissionGranted = { recorderDetectHelper.startDetect() }
    )
    /**
     * Lazy, so the helper is created on first use, in initBackButton, rather than at construction.
     */
    private val recorderDetectHelper by lazy {
        RecorderDetectHelper(this, binding) { startPermissionRequest() }
    }

    private fun startPermissionRequest() {
        permissionRequester.launchPermissionRequest()
    }

    override fun initBackButton() {
        super.initBackButton()
        recorderDetectHelper.setup()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityRecorderDetectBinding {
        return ActivityRecorderDetectBinding.inflate(inflater)
    }

    override fun onBackPressed() {
        // A true result means the helper consumed the press.
        if (!recorderDetectHelper.handleBackPressed()) {
            super.onBackPressed()
        }
    }
}
