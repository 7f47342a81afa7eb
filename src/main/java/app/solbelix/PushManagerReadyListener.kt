/*
 * Adapts the push module's ready callback to a coroutine, resuming the waiting caller with the
 * module's push message manager once the module is ready.
 */
package app.solbelix

import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import kotlin.coroutines.Continuation

class PushManagerReadyListener(
    private val continuation: Continuation<PushMessageManager>
) : PushModuleReadyListener {
    override fun ready(
        mp: PushModuleInterface
    ) {
        continuation.resumeWith(
            Result.success(
                mp.pushMessageManager
            )
        )
    }
}
