// Stand-in for the Salesforce Marketing Cloud SDK's push manager: keeps the push state and token it is given and the messages it is handed. With no Marketing Cloud server, no push here comes from it, so none is taken as its own and none is shown.
package com.salesforce.marketingcloud.messages.push

import java.util.concurrent.CopyOnWriteArrayList

class PushMessageManager internal constructor() {

    @Volatile
    var isPushEnabled: Boolean = false
        private set

    @Volatile
    var pushToken: String? = null
        private set

    val handledMessages: MutableList<Map<String, String?>> = CopyOnWriteArrayList()

    fun enablePush() {
        isPushEnabled = true
    }

    fun setPushToken(token: String) {
        pushToken = token
    }

    /** Keeps the message; returns whether a notification was shown for it (never, here). */
    fun handleMessage(data: Map<String, String?>): Boolean {
        handledMessages += data
        return false
    }

    companion object {
        /** Whether the push was sent by Marketing Cloud: no device here is registered with it, so none is. */
        @JvmStatic
        fun isSolbeLixPush(data: Map<String, String?>): Boolean = false
    }
}
