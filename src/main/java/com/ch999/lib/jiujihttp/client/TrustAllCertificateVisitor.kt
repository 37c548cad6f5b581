/*
 * Builds an SSL socket factory from a TLS context whose only trust manager accepts every
 * certificate chain. It then installs that factory, together with that same manager, on an OkHttp
 * client builder when used as a builder visitor.
 */
package com.ch999.lib.jiujihttp.client

import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * 不安全的证书信任配置: 信任所有的服务器证书, 只应在明确开启时使用
 */
class TrustAllCertificateVisitor : OkHttpClientBuilderVisitor {

    /**
     * The manager is lazy, so a single instance serves both the SSLContext and
     * builder.sslSocketFactory; the factory and the manager passed beside it are the same object.
     */
    private val trustManagerLazy = lazy { TrustAllManager() }

    private fun getTrustManager() = trustManagerLazy.value

    override fun visit(builder: OkHttpClient.Builder) {
        createSslSocketFactory()?.let {
            builder.sslSocketFactory(it, getTrustManager())
        }
    }

    /**
     * Exceptions from SSLContext.getInstance or init are not caught here, so they propagate out of
     * visit to its caller.
     */
    @Throws(Exception::class)
    fun createSslSocketFactory(): SSLSocketFactory? {
        val trustAllCerts = arrayOf<TrustManager>(getTrustManager())
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustAllCerts, SecureRandom())
        return sslContext.socketFactory
    }

    private class TrustAllManager : X509TrustManager {

        override fun checkClientTrusted(
            chain: Array<out X509Certificate>?,
            authType: String?
        ) {
        }

        /**
         * The empty body rejects no chain, whatever its issuer.
         */
        override fun checkServerTrusted(
            chain: Array<out X509Certificate>?,
            authType: String?
        ) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return emptyArray()
        }
    }
}
