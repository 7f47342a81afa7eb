/*
 * Routes uncaught coroutine exceptions to one of several owners through a single
 * CoroutineExceptionHandler type. Each constructor stores its argument as target with a fixed
 * index, and handleException casts target back by that index to log, reset UI state, post to an
 * event stream or show an error alert. Constructors are not numbered in declaration order: the
 * function constructor uses 9, and the else branch serves index 15. The handler takes effect only
 * once an instance is added to a coroutine context, where it is keyed by
 * CoroutineExceptionHandler.
 */
package account.create

import com.miralio.android.pa.R
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailCoroutineResources
import alert2.AlertNotificationModel
import app.alerts.ErrorStyle
import app.analytics7.AuthAnalytics
import app.theme5.ResourceText
import app.deeplink.order.TradeActionHandler
import app.error2.ApiException
import com.miralio.android.pa.api.exception.NetworkException
import app.error4.ErrorWithAction
import app.flow11.LoadExperimentsUseCase
import app.flow24.OrdersFilterViewModel
import app.flow6.LoaderViewModel
import com.miralio.features.auth.signin.impl.presentation.viewmodels.SignInViewModel
import com.miralio.android.pa.presentation.entry.EntryViewModel
import app.logging.Logger2
import account.type.select.AccountTypeViewModel
import balance.BalanceRepository
import benefits.BenefitBinder
import lormezo.LormeZoViewModel
import lormezo.state.LormeZoDefaultState
import form.FormState
import payments.navigation.DepositPresenter
import signin.state.SignInDefaultState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine exception handler shared by several screens. [index] selects how the error is
 * handled by [target], which is the object passed to the matching constructor.
 */
class CreateAccountErrorHandler private constructor(
    @JvmField val index: Int,
    @JvmField val target: Any,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Index 0 pairs with CreateAccountCoroutine, so a failed account creation ends up in the first
     * branch of handleException.
     */
    constructor(viewModel: CreateAccountViewModel) : this(0, viewModel)

    constructor(resources: RetailCoroutineResources) : this(1, resources)

    constructor(viewModel: LoaderViewModel) : this(2, viewModel)

    constructor(repository: BalanceRepository) : this(3, repository)

    constructor(handler: TradeActionHandler) : this(4, handler)

    /**
     * Index 9 wraps an arbitrary callback, and handleException passes it the exception unchanged.
     */
    constructor(onError: (Throwable) -> Unit) : this(9, onError)

    constructor(presenter: DepositPresenter) : this(5, presenter)

    constructor(useCase: LoadExperimentsUseCase) : this(6, useCase)

    constructor(logger: Logger2) : this(7, logger)

    constructor(viewModel: SignInViewModel) : this(8, viewModel)

    constructor(viewModel: EntryViewModel) : this(10, viewModel)

    constructor(viewModel: LormeZoViewModel) : this(11, viewModel)

    constructor(formState: FormState) : this(12, formState)

    constructor(viewModel: AccountTypeViewModel) : this(13, viewModel)

    constructor(viewModel: OrdersFilterViewModel) : this(14, viewModel)

    constructor(binder: BenefitBinder) : this(15, binder)

    /**
     * Each branch's cast holds because index and target are only ever set together by one
     * constructor; a target of any other type would throw ClassCastException.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (index) {
            0 -> {
                val vm = target as CreateAccountViewModel
                // Resets the confirmation state that markCreating set before the failure, so the
                // screen can retry. It then shows an alert whose text depends on whether the
                // failure is a NetworkException.
                vm.clearCreating(vm._state)
                vm.alertNotification.showInCurrentActivity(
                    if (exception is NetworkException) {
                        AlertNotificationModel(
                            type = ErrorStyle(),
                            description = ResourceText(R.string.error_no_network_message),
                        )
                    } else {
                        AlertNotificationModel(
                            type = ErrorStyle(),
                            description = ResourceText(R.string.error_try_later_message),
                        )
                    }
                )
            }

            1 -> {
                // The logger comes from the value of the resources' lazyScope, which is cast to
                // Logger2; reading value initializes the lazy value if it has not been read yet.
                val resources = target as RetailCoroutineResources
                (resources.lazyScope.value as Logger2).logException(exception)
            }

            2 -> {
                val vm = target as LoaderViewModel
                vm.logger.logException(exception)
                val state = vm.uiState
                // Compare-and-set loop that retries until the loader is hidden and the error is
                // stored in one atomic update, so a concurrent change to other fields of the state
                // is not lost.
                do {
                    val oldState = state.value
                } while (!state.compareAndSet(oldState, oldState.copy(isLoaderShown = false).copy(error = exception)))
            }

            3 -> {
                val holder = target as BalanceRepository
                // Under the repository's lock, calls g0 on the pending job, if there is one, with
                // the exception, then clears the job reference.
                synchronized(holder) {
                    holder.job?.g0(exception)
                    holder.job = null
                }
            }

            4 -> {
                val handler = target as TradeActionHandler
                handler.scope.logException(exception)
            }

            5 -> {
                val presenter = target as DepositPresenter
                presenter.logger.logException(exception)
            }

            6 -> {
                val useCase = target as LoadExperimentsUseCase
                useCase.logger.logError("Cannot load experiments", exception)
            }

            7 -> {
                val logger = target as Logger2
                // For example, an IllegalStateException with message boom is logged as Error
                // occurred: IllegalStateException(message='boom'). A null message, or a class
                // without a simple name, appears as null.
                logger.logWarningWithError(
                    "Error occurred: " +
                        exception::class.simpleName.toString() +
                        "(message='" +
                        exception.message.toString() +
                        "')",
                    exception,
                )
            }

            8 -> {
                val vm = target as SignInViewModel
                // API errors go to errors. Any other failure is tracked as a failed sign-in with
                // provider google and posted to events. In both cases the UI state is then reset
                // to SignInDefaultState.
                if (exception is ApiException) {
                    vm.errors.post(Unit)
                } else {
                    vm.authAnalytics.appAnalytics.track(AuthAnalytics.signInFailedEvent("google"))
                    vm.events.post(Unit)
                }
                vm.uiState.value = SignInDefaultState
            }

            9 -> {
                val block = target as (Throwable) -> Unit
                block(exception)
            }

            10 -> {
                val vm = target as EntryViewModel
                // Unlike index 8, this tracks the failed sign-in for every exception type before
                // showing the alert.
                vm.authAnalytics.appAnalytics.track(AuthAnalytics.signInFailedEvent("google"))
                vm.alertNotification.showInCurrentActivity(
                    if (exception is NetworkException) {
                        AlertNotificationModel(
                            type = ErrorStyle(),
                            description = ResourceText(R.string.error_no_network_message),
                        )
                    } else {
                        AlertNotificationModel(
                            type = ErrorStyle(),
                            description = ResourceText(R.string.error_try_later_message),
                        )
                    }
                )
            }

            11 -> {
                val vm = target as LormeZoViewModel
                vm.logger.logException(exception)
                // Puts the screen back in its default state before the network or generic error
                // alert is shown.
                vm.uiState.value = LormeZoDefaultState
                vm.alertNotification.showInCurrentActivity(
                    if (exception is NetworkException) {
                        AlertNotificationModel(
                            type = ErrorStyle(),
                            description = ResourceText(R.string.error_no_network_message),
                        )
                    } else {
                        AlertNotificationModel(
                            type = ErrorStyle(),
                            description = ResourceText(R.string.error_try_later_message),
                        )
                    }
                )
            }

            12 -> {
                val formState = target as FormState
                formState.logger.logException(exception)
                // The form's own state and its holder's state each receive a separate
                // ErrorWithAction carrying the same exception.
                val payload = ErrorWithAction(error = exception)
                formState.state.value = payload
                formState.holder.state.value = ErrorWithAction(error = exception)
            }

            13 -> {
                val vm = target as AccountTypeViewModel
                vm.logger.logException(exception)
                // The exception itself is published as the account selection value, so observers
                // of that flow receive it.
                vm.accountSelectionFlow.value = exception
            }

            14 -> {
                val vm = target as OrdersFilterViewModel
                // Only logs the exception; the filter screen's state is left unchanged.
                vm.logger.logException(exception)
            }

            else -> {
                // Reached only for index 15, which the BenefitBinder constructor sets. The
                // exception is posted to the binder's errors.
                val binder = target as BenefitBinder
                binder.errors.post(exception)
            }
        }
    }
}
