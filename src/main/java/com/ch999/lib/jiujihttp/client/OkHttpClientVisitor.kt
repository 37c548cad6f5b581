/*
 * Single-method callback that is handed an OkHttpClient that has already been built.
 */
package com.ch999.lib.jiujihttp.client

import okhttp3.OkHttpClient

fun interface OkHttpClientVisitor {

    fun visit(client: OkHttpClient)
}
