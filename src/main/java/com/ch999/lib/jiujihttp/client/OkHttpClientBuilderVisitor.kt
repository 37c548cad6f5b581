/*
 * Single-method callback that is handed an OkHttpClient.Builder so it can change the builder's
 * settings.
 */
package com.ch999.lib.jiujihttp.client

import okhttp3.OkHttpClient

fun interface OkHttpClientBuilderVisitor {

    fun visit(builder: OkHttpClient.Builder)
}
