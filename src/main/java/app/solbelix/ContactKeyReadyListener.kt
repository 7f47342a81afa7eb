/*
 * Adapts the push module's ready callback to a suspended coroutine, resuming it with whether a
 * contact key is already registered.
 */
package app.solbelix

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import kotlin.coroutines.Continuation

class ContactKeyReadyListener(
    private val continuation: Continuation<Boolean>
) : PushModuleReadyListener {
    override fun ready(
        mp: PushModuleInterface
    ) {
        // A null contact key resumes the caller with false.
        val contactKey = mp.registrationManager.contactKey
        continuation.resumeWith(
            Result.success(
                contactKey != null
            )
        )
    }
}
