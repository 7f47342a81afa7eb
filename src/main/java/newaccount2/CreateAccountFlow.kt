/*
 * Opens each step of new-account setup (platform, currency, name, leverage, execution mode) as a
 * screen and suspends until that screen sends back a result. Every pick method gets a fresh router
 * from getNavigator(), registers a callback under a ResultKey with navigateToForResult and waits
 * in suspendCancellableCoroutine. The callback resumes the coroutine, and the NavigationResult's
 * value, possibly null, is returned. The subscription handle is kept in a local variable so it can
 * be closed once the wait ends. openSettings is the only navigation here that waits for nothing.
 */
package newaccount2

import account4.AccountModel
import com.miralio.android.pa.api.model.AccountExecutionMode
import account4.Leverage
import com.miralio.android.pa.domain.model.Platform
import com.miralio.android.pa.api.model.ServerType
import app.activity2.ActivityTracker
import androidx.lifecycle.DefaultLifecycleObserver
import currencypicker.CurrencyPickerFragment
import helpers.UiHelpers
import io.sentry.hints.i_2
import kotlinx.coroutines.suspendCancellableCoroutine
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import app.model3.Options
import app.model3.Picking
import welteren.WelteRenFragment
import welteren.WelteRenSettings
import app.navigation13.ScreenFactory
import transitions.transitionName
import market.network.AppUtils
import java.io.Closeable
import kotlin.coroutines.resume

/**
 * The factory parameters build the destination fragments. They are called lazily inside the
 * destination lambdas, so no fragment is created until the navigator runs the lambda.
 */
class CreateAccountFlow(
    val routerProvider: RouterProvider,
    val currentActivityProvider: ActivityTracker,
    val evriRixFragmentFactory: UiHelpers,
    val selectExecutionModeFragmentFactory: AppUtils,
    val changeAlnoTroFragmentFactory: ScreenFactory,
    val pdfViewerFragmentFactory: UiHelpers,
    val namePickerFragmentFactory: i_2

) : PickerHost, DefaultLifecycleObserver {

    /**
     * These keys live in the companion object, so every instance listens on the same strings. A
     * picker screen must report under the matching key, or the waiting coroutine never resumes.
     */
    companion object {
        val welteRenResultKey =
            ResultKey("PLATFORM_PICKER_RESULT_KEY")

        val currencyPickerResultKey =
            ResultKey("CURRENCY_PICKER_RESULT_KEY")

        val namePickerResultKey =
            ResultKey("NAME_PICKER_RESULT_KEY")
    }

    /**
     * The router is looked up again on every call, through a scope keyed by a new BenefitStatus
     * instance. No router is cached in a field between steps.
     */
    fun getNavigator() = routerProvider.navigationProvider.getScope(BenefitStatus()).getRouter()

    override suspend fun pickPlatform(platform: Platform, welteRenSettings: WelteRenSettings): Platform? {
        val navigator = getNavigator()
        val transitionXName = transitionName("PLATFORM_PICKER")
        val destination = { WelteRenFragment.newInstance(platform, welteRenSettings) }
        // The registration is closed once the result arrives or the wait is cancelled
        var subscription: Closeable? = null
        // Suspends until the result callback calls resume. If the caller's coroutine is cancelled
        // first, the cancellation handler closes the registration instead.
        val result = suspendCancellableCoroutine<NavigationResult<Platform?>> { continuation ->
            subscription = navigator.navigateToForResult(
                transitionXName = transitionXName,
                destinationDispatcher = destination,
                key = welteRenResultKey
            ) { continuation.resume(it) }
            continuation.invokeOnCancellation { subscription?.close() }
        }
        // Runs only after a normal resume. It releases the result registration so the callback
        // cannot fire for a later result under the same key.
        subscription?.close()
        return result.value
    }

    override suspend fun pickCurrency(currency: String, list: List<String>): String? {
        val navigator = getNavigator()
        val transitionXName = transitionName("CREATE_NEW_ACCOUNT_CURRENCY_PICKER")
        val destination = { CurrencyPickerFragment.newInstance(currency, list) }
        var subscription: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult<String?>> { continuation ->
            subscription = navigator.navigateToForResult(
                transitionXName = transitionXName,
                destinationDispatcher = destination,
                key = currencyPickerResultKey
            ) { continuation.resume(it) }
            continuation.invokeOnCancellation { subscription?.close() }
        }
        subscription?.close()
        return result.value
    }

    override suspend fun pickName(accountName: String): String? {
        val navigator = getNavigator()
        val transitionXName = transitionName("NAME_PICKER")
        val destination = { namePickerFragmentFactory(accountName) }
        var subscription: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult<String?>> { continuation ->
            subscription = navigator.navigateToForResult(
                transitionXName = transitionXName,
                destinationDispatcher = destination,
                key = namePickerResultKey
            ) { continuation.resume(it) }
            continuation.invokeOnCancellation { subscription?.close() }
        }
        subscription?.close()
        return result.value
    }


    override suspend fun createLeverage(
        platform: Platform,
        serverType: ServerType,
        maxLeverages: List<MaxLeverage>,
        selectedLeverage: Long
    ): Long? {
        // Because the when is used as an expression, it must cover every ServerType. Adding
        // another ServerType value would stop this compiling until a branch is added. For example,
        // DEMO gives isTest = true.
        val isTest = when (serverType) {
            ServerType.DEMO -> true
            ServerType.REAL -> false
        }
        // Starts from AccountModel.EMPTY and overrides four fields only. For example,
        // selectedLeverage 100 becomes Leverage(100), and every other field keeps its EMPTY value.
        val accountModel =

            AccountModel.EMPTY.copy(
                platform = platform,
                isTest = isTest,
                leverage = Leverage(selectedLeverage),
                maxLeverages = maxLeverages
            )
        // The same key goes into the Picking presenter and into navigateToForResult. That way the
        // leverage screen reports under exactly the key this call is waiting on.
        val key = ResultKey("CREATE_NEW_ACCOUNT_LEVERAGE_KEY")
        val options = Options(
            presenter = Picking(key)
        )
        val navigator = getNavigator()
        val transitionXName = transitionName("CREATE_NEW_ACCOUNT_LEVERAGE")
        val destination = { evriRixFragmentFactory(accountModel, options) }
        var subscription: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult<Long?>> { continuation ->
            subscription = navigator.navigateToForResult(
                transitionXName = transitionXName,
                destinationDispatcher = destination,
                key = key
            ) { continuation.resume(it) }
            continuation.invokeOnCancellation { subscription?.close() }
        }
        subscription?.close()
        return result.value
    }


    override suspend fun createExecutionMode(executionMode: AccountExecutionMode): AccountExecutionMode? {
        // The key is also handed to the execution-mode factory, so the opened screen can send its
        // result back under it.
        val key = ResultKey("create_account_execution_mode")
        val navigator = getNavigator()
        val transitionXName = transitionName("CREATE_NEW_ACCOUNT_EXECUTION_MODE")
        val destination = { selectExecutionModeFragmentFactory(key, executionMode) }
        var subscription: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult<AccountExecutionMode?>> { continuation ->
            subscription = navigator.navigateToForResult(
                transitionXName = transitionXName,
                destinationDispatcher = destination,
                key = key
            ) { continuation.resume(it) }
            continuation.invokeOnCancellation { subscription?.close() }
        }
        subscription?.close()
        return result.value
    }

    /**
     * The settings screen is added without a result key or suspension. The call returns
     * immediately, and nothing from that screen flows back to this class.
     */
    fun openSettings() {
        getNavigator().addFragment(
            transitionXName = transitionName("CREATE_NEW_ACCOUNT_SETTINGS"),
            destinationDispatcher = { CreateAccountSettingsFragment() }
        )
    }


}
