/*
 * Reads a whole asset into a String; use closes the stream even on failure.
 */
package com.ch999.lib.common.extension

import android.content.Context

/**
 * 读取Asset文本
 */
fun Context.readAssetText(fileName: String): String {
    return assets.open(fileName).use { it.bufferedReader().readText() }
}
