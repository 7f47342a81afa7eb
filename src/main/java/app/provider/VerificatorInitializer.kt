/*
 * Gives the verificator startup code a coroutine scope whose work runs on an IO dispatcher, with
 * an error handler tagged "VerificatorInitializer". The constructor only stores its collaborators.
 */
package app.provider

import account.create.CreateAccountErrorHandler
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.logging4.TrackingListener
import app.support2.Wrapper
import app.ui.order.AppUtils
import app.verificator.actions.VerificatorActionsRepository
import device.verification.DeviceVerificationRepository
import g22.e0_2
import io.sentry.v5_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.clientvariant.ClientVariantRepository
import push.PushDeviceIdStorage

class VerificatorInitializer(
    val logcat: TrackingListener,
    val coroutineDispatchers: CoroutineDispatchers,
    val pushSettingsRepository: PushDeviceIdStorage,
    val activationRepository: DeviceVerificationRepository,
    val verificatorActionsRepository: VerificatorActionsRepository,
    val isAppForegroundFlowFactory: ClientVariantRepository,
    val isUserLoggedInFlowFactory: Wrapper,
    val verificatorPresenter: v5_2
) : CoroutineScope {

    /**
     * This getter runs on every read, so each access builds a new context.
     */
    override val coroutineContext: CoroutineContext
        get() {
            // coroutineDispatchers must be a ThreadPoolDispatchers, or every read of
            // coroutineContext throws ClassCastException.
            val context = e0_2.f() +
                    (coroutineDispatchers as ThreadPoolDispatchers).ioDispatcher()
            val tag = AppUtils.createTagFromString("VerificatorInitializer")
            // When plus combines contexts, an element sharing a key with an existing one replaces
            // it.
            return context.plus(CreateAccountErrorHandler(tag))
        }
}
