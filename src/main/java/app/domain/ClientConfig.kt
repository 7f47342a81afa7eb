package app.domain

import kotlin.time.Duration

/**
 * What HttpClientFactory puts into one OkHttp client. A null provider adds no auth interceptor;
 * the common interceptors are on unless a client turns them off.
 */
data class ClientConfig(
    val provider: ProviderKind? = null,
    val quaneTraEnabled: Boolean = true,
    val dynamicDomainEnabled: Boolean = true,
    val headersEnabled: Boolean = true,
    val talsecEnabled: Boolean = true,
    val loggingEnabled: Boolean = true,
    val chuckerEnabled: Boolean = true,
    val cacheConfig: Any? = null,
    val connectTimeout: Duration? = null,
    val readTimeout: Duration? = null,
    val gzipEnabled: Boolean = false,
    val configure: ApiBuilderConfigurator? = null,
)
