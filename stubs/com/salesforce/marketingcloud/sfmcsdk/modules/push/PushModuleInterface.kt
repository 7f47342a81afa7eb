// Stand-in for the Salesforce Marketing Cloud SDK's push module, and the callback that is handed it once ready.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

interface PushModuleInterface {
    val pushMessageManager: PushMessageManager
    val registrationManager: RegistrationManager
}

fun interface PushModuleReadyListener {
    fun ready(module: PushModuleInterface)
}
