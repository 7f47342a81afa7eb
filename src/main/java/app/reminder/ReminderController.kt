/*
 * Decides whether a grace-period reminder applies to the current profile. If one does, it opens a
 * dialog through the router and suspends until the dialog returns a result. The reminder is
 * GraceExpired or a HurryUpGrace with an optional day count. The static TaggedWrapper.isShowed
 * flag is set once a reminder is chosen, which suppresses later ones while it stays true.
 */
package app.reminder

import app.bridge.TaggedWrapper
import app.bridge3.SecurityCheckTask
import app.common.events.ProfileManager
import app.grace.GraceExpired
import app.grace.HurryUpGrace
import app.navigation14.NavigationResultHandler
import app.order.valueOrNull
import account5.GracePeriodStatus
import account5.PhoneStatus
import java.io.Closeable
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import com.miralio.navigation.api.Router
import dialogs.ReminderDialogFactory
import results.NavigationResult
import com.miralio.navigation.api.result.ResultKey

class ReminderController(
    private val router: Router,
    private val getReminderUseCase: TaggedWrapper<ProfileManager>,
    private val reminderDialogFactory: ReminderDialogFactory
) {
    /**
     * The same key is passed to showForResult so that the dialog's result is matched to this
     * request.
     */
    private val reminderTag = ResultKey("REMINDER")

    suspend fun showReminder() {
        // The chain yields null for a missing profile, a grace status other than STARTED or
        // EXPIRED, identity and address both approved or processing, or an earlier showing.
        val reminder: Any? = getReminderUseCase.value
            .valueOrNull()
            ?.let { profile ->
                profile
                    .takeIf { it.gracePeriodStatus == GracePeriodStatus.STARTED || it.gracePeriodStatus == GracePeriodStatus.EXPIRED }
                    ?.takeUnless {
                        it.identityStatus in arrayOf(
                            PhoneStatus.APPROVED,
                            PhoneStatus.PROCESSING
                        )
                                && it.addressStatus in arrayOf(
                            PhoneStatus.APPROVED,
                            PhoneStatus.PROCESSING
                        )
                    }
                    ?.takeUnless { TaggedWrapper.isShowed }
                    ?.let { data ->
                        when {
                            // && binds tighter than ||, so this reads as EXPIRED, or PASSED with
                            // an economic profile that is not approved.
                            data.gracePeriodStatus == GracePeriodStatus.EXPIRED ||
                                    data.gracePeriodStatus == GracePeriodStatus.PASSED &&
                                    data.economicProfile != PhoneStatus.APPROVED ->
                                GraceExpired
                            else ->
                                data.dateToBlock
                                    ?.takeIf { !data.isVerified() && data.gracePeriodStatus != GracePeriodStatus.NOT_STARTED }
                                    ?.time
                                    ?.let { blockTime ->
                                        val diffMillis = blockTime - Date().time
                                        // Integer division truncates toward zero: 36 hours left
                                        // gives 1, 20 hours gives 0, and 30 hours past gives -1.
                                        val diffDays = (diffMillis / (24 * 60 * 60 * 1000)).toInt()

                                        // For STARTED, a count of zero or less becomes null; the
                                        // plain let below still wraps it, so HurryUpGrace also
                                        // receives null when dateToBlock is missing.
                                        if (data.gracePeriodStatus == GracePeriodStatus.STARTED && diffDays <= 0)
                                            null
                                        else
                                            diffDays
                                    }
                                    .let { HurryUpGrace(it) }
                        }.also { TaggedWrapper.isShowed = true }
                    }
            }

        // Nothing is shown when no reminder was chosen.
        reminder?.let { data ->
            val closeableRef = kotlin.jvm.internal.Ref.ObjectRef<Closeable?>()

            // Await result from the reminder dialog
            val navigationResult: NavigationResult =
                suspendCancellableCoroutine { continuation: CancellableContinuation<NavigationResult> ->
                    val handler = NavigationResultHandler<NavigationResult>(continuation, 2)
                    // The returned Closeable goes into a shared ref, so the cancellation handler
                    // and the code after resumption close the same dialog. The handler built from
                    // the continuation is what resumes this suspension.
                    closeableRef.element = router.showForResult(
                        "REMINDER",
                        SecurityCheckTask(
                            17,
                            this@ReminderController,
                            data
                        ),
                        reminderTag,
                        handler
                    )

                    // Close dialog on cancellation
                    continuation.invokeOnCancellation(
                        handler = CloseOnCompletion(closeableRef)
                    )
                }

            // Close the dialog once the result has arrived
            closeableRef.element?.close()
        }
    }
}
