// Stand-in for the Salesforce Marketing Cloud SDK's push manager: with no Marketing Cloud server, no push here comes from it, so none is taken as its own and none is shown; the push state and token are not kept.
package com.salesforce.marketingcloud.messages.push

class PushMessageManager internal constructor() {

    fun enablePush() {
    }

    fun setPushToken(token: String) {
    }

    /** Whether a notification was shown for the message: never, here. */
    fun handleMessage(data: Map<String, String?>): Boolean = false

    companion object {
        /** Whether the push was sent by Marketing Cloud: no device here is registered with it, so none is. */
        @JvmStatic
        fun isMarketingCloudPush(data: Map<String, String?>): Boolean = false
    }
}
