/*
 * Registers the given context with the messaging service through its static register entry point.
 */
package com.miralio.android.pa.utils.initializers.library

import android.content.Context
import com.miralio.messaging.MessagingService

class MessagingServiceInitializer(
    private val context: Context
) : LibraryInitializer {

    override fun initialize() {
        MessagingService.register(context)
    }
}
