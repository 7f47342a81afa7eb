/*
 * Derives a domain from a socket config's url using the imported helper.
 */
package com.miralio.features.chat.impl.data.providers

import com.miralio.commons.network.api.domain

@Suppress("UNUSED")
internal val SocketConfig.domain
    get() = url.domain()
