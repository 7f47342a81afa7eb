/*
 * Maps the result of a code verification step for a password change. Success becomes a
 * Verification carrying the token, an invalid code or too many attempts is reported to Sentry and
 * yields null, and a failure rethrows its throwable.
 */
package app.password.change

import account5.Verification
import alert.notification.AlertNotifier
import app.auth.InstrumentValidator
import app.base3.LifecycleDisposables
import app.chart.loader.WelneLiaSelfActivator
import app.common.TaggedHolder
import app.exd.router.RouterHolder
import app.flow13.CoroutineDispatchers
import app.logging.buildSentryEvent
import app.navigation13.ScreenFactory
import app.selfactivation.SelfActivationOpener
import app.sentry.SentryLogger
import app.verification.VerificationResult
import app.wrapper.ObjectDelegate
import auth.Password
import io.sentry.Sentry

internal class ChangePasswordViewModel(
    private val password: Password,
    private val dispatchers: CoroutineDispatchers,
    private val router: RouterHolder,
    private val alertNotification: AlertNotifier,
    private val successMessageFactory: ScreenFactory,
    private val errorNotificationFactory: InstrumentValidator,
    private val verificatorOperationFactory: TaggedHolder,
    private val changePasswordUseCase: ObjectDelegate,
    private val activateWelneLiaUseCase: WelneLiaSelfActivator,
    private val selfActivationOpener: SelfActivationOpener,
    private val sentry: SentryLogger
) : LifecycleDisposables() {

    /**
     * Returns null for the two rejected-code outcomes, so the caller can tell them apart from
     * success without catching anything; only Failure propagates as an exception.
     */
    private fun handleVerificationResult(result: VerificationResult): Verification? {
        return when (result) {
            is VerificationResult.Success -> {
                Verification(result.token)
            }

            VerificationResult.InvalidCode -> {
                val event = sentry.newEvent()
                event.message = "Invalid code"
                // The logger's event is turned into a Sentry event and captured on the current
                // scopes, so it carries whatever context those scopes hold.
                val sentryEvent = buildSentryEvent(event)
                Sentry.getCurrentScopes().captureEvent(sentryEvent)
                null
            }

            VerificationResult.TooManyAttempts -> {
                val event = sentry.newEvent()
                event.message = "Too many attempts"
                val sentryEvent = buildSentryEvent(event)
                Sentry.getCurrentScopes().captureEvent(sentryEvent)
                null
            }

            is VerificationResult.Failure -> {
                // Rethrown unchanged, so the caller sees the original exception.
                throw result.throwable
            }
        }
    }
}
