/*
 * Reads the GPU renderer, vendor, version and extension strings from the GL context when the
 * surface is created. The result is cached in the companion's gpuInfo, which all instances share.
 * requestGpuInfo returns the cached value at once if it is loaded. Otherwise it attaches this
 * renderer once and returns the unloaded value. The real data arrives later through the callback
 * on the render thread.
 */
package com.ch999.lib.tools.utils

import android.opengl.GLSurfaceView
import model.GpuInfo
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class GpuInfoRenderer(
    private var callback: ((GpuInfo) -> Unit)? = null
) : GLSurfaceView.Renderer {

    private var isRenderSet = false

    fun requestGpuInfo(glSurfaceView: GLSurfaceView): GpuInfo {
        if (gpuInfo.isLoaded) {
            callback?.invoke(gpuInfo)
            return gpuInfo
        }
        // GLSurfaceView.setRenderer may be called only once per view, so this flag limits each
        // instance to one attempt.
        if (!isRenderSet) {
            isRenderSet = true
            try {
                glSurfaceView.setRenderer(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return gpuInfo
    }

    override fun onDrawFrame(gl: GL10) {}
    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {}
    override fun onSurfaceCreated(gl: GL10, eglConfig: EGLConfig) {
        val renderer = gl.glGetString(GL10.GL_RENDERER)
        val vendor = gl.glGetString(GL10.GL_VENDOR)
        val version = gl.glGetString(GL10.GL_VERSION)
        val extensions = gl.glGetString(GL10.GL_EXTENSIONS)
        val info = GpuInfo(renderer, vendor, version, extensions)
        // The callback fires before the cache is written, so code inside it still sees the old
        // gpuInfo.
        callback?.invoke(info)
        gpuInfo = info
    }

    companion object {
        var gpuInfo = GpuInfo()
    }
}
