package com.ch999.lib.jiujihttp.client

import okhttp3.OkHttpClient

interface OkHttpClientBuilderVisitor {

    fun visit(builder: OkHttpClient.Builder)
}
