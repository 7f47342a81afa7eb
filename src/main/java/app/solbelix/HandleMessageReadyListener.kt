/*
 * Adapts the push module's ready callback to a coroutine: once the module is ready, it hands the
 * stored message map to the push message manager and resumes the caller with the manager's boolean
 * result.
 */
package app.solbelix

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import kotlin.coroutines.Continuation

class HandleMessageReadyListener(
    private val continuation: Continuation<Boolean>,
    private val message: LinkedHashMap<String, String>
) : PushModuleReadyListener {
    override fun ready(
        mobilePush: PushModuleInterface
    ) {
        val handleMessage: Boolean = mobilePush.pushMessageManager.handleMessage(message)
        continuation.resumeWith(
            Result.success(
                java.lang.Boolean.valueOf(
                    handleMessage
                )
            )
        )
    }
}
