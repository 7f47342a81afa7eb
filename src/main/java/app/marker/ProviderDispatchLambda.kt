/*
 * Bundles many unrelated zero-argument providers into one class. The kind number fixed at
 * construction picks a branch in invoke, and that branch casts target to the single type it
 * expects, so a kind paired with a target of another type fails with ClassCastException at call
 * time. Most branches hand back a value such as a factory, router, fragment, count or system
 * service; others perform a side effect and return Unit, and the two state-clearing branches
 * return true. Nothing is cached, so each call repeats its work.
 */
package app.marker

import account.details.DetailsAction
import account.details.PagesModel
import account.details.tabs.AccountDetailsViewModel
import account.funds.items.FundsViewUtils
import account.funds.list.FundsItemView
import account.query.ComposeUtils
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import app.sync4.ActivationPopupViewModel
import app.base3.MapViewModelFactory
import app.camera.CheckConfig
import app.camera.capture.CaptureOptions
import app.chain.Chain
import app.closeposition.state.InstrumentItem
import app.compose.state.StateUtils
import app.input.InputTarget
import app.input.SettingsBinder
import app.logging.Logger
import app.math.MathUtils
import app.navigation.flow.FlowRouter
import app.onboarding.ExdVideoOnboardingPage
import app.state.StateCache
import app.state.StateHolder
import app.topbar.MotionState
import callbacks.PortfolioRepository
import com.miralio.android.pa.presentation.base.BaseFragment
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment
import com.miralio.features.jalnolio.impl.presentation.welcome.WelcomeDialog
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingPageFragment
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowDialogFragment
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.tabs.profile.impl.resentation.kyc.views.LordeRixFragment
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.views.OrderOppositeCloseFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersDialog
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment
import com.miralio.features.terminal.utils.TradingDynamicContentFragment
import com.miralio.features.verificator.impl.presentation.views.VerificatorFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File
import y.z0_2

// Shared provider lambda; [kind] selects which value is produced from [target].
class ProviderDispatchLambda(
    val kind: Int,
    val target: Any?
) : Function0<Any?> {

    /**
     * Always builds the kind 10 provider, which creates a camera output file for the given
     * CheckConfig.
     */
    constructor(target: CheckConfig, options: CaptureOptions) : this(10, target)

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as TradingDynamicContentFragment).content
            1 -> return (target as ExdVideoOnboardingFragment).viewModelFactory
            2 -> {
                // Wraps the page in a fresh ExdVideoOnboardingPageFragment under the argument key
                // KEY_PAGE, so each call yields a new fragment instance.
                val page = target as ExdVideoOnboardingPage
                val fragment = ExdVideoOnboardingPageFragment()
                fragment.setArguments(ComposeUtils.bundleOfPairs(Pair("KEY_PAGE", page)))
                return fragment
            }
            // Returns the page count; an empty items list yields 0.
            3 -> return (target as PagesModel).items.size
            4 -> {
                (target as TalvaVikFragment).presenter.router.exit()
                return Unit
            }
            5 -> return (target as PerformanceFragment).factory
            6 -> return OrdersDialog.provideFactory(target as OrdersDialog)
            7 -> return (target as OrdersFragment).factory
            8 -> {
                // Shows a new WelcomeDialog on the given FragmentManager, tagged tutorial_welcome,
                // every time this is invoked.
                val dialog = WelcomeDialog()
                val parent = target as FragmentManager
                dialog.show(parent, "tutorial_welcome")
                return Unit
            }
            9 -> {
                // Progress is divided by 100, negated and clamped to 0..1: for example, progress
                // -40 gives 0.4, while progress 50 gives -0.5 and is clamped to 0.0.
                val raw = -((target as MotionState).toValue.progress() / 100)
                return MathUtils.clamp(raw, 0.0f, 1.0f)
            }
            10 -> {
                val checkConfig = target as CheckConfig
                return try {
                    val fragment = checkConfig.fragment as BaseFragment
                    val context = fragment.requireContext()
                    val fragmentContext = fragment.requireContext()
                    // Creates an empty temp file with prefix camera_output and suffix .jpg in the
                    // fragment's cache directory; the value returned is the result of
                    // FileProvider.d for that file.
                    val file = File.createTempFile(
                        "camera_output",
                        ".jpg",
                        fragmentContext.cacheDir
                    )
                    FileProvider.d(context, file)
                } catch (error: IllegalArgumentException) {
                    // Only IllegalArgumentException is caught here: it is logged as a warning and
                    // null is returned. Other exceptions reach the caller, such as an IOException
                    // from creating the file or an IllegalStateException from requireContext on a
                    // detached fragment.
                    val logger = checkConfig.logger as Logger
                    logger.logWarningWithError("Can't create fileUri", error)
                    null
                }
            }
            11 -> {
                val chain = target as Chain
                // Continues the chain with its own current request and returns that result
                // unchanged.
                return chain.proceed(chain.request)
            }
            12 -> {
                (target as PortfolioRepository).close()
                return Unit
            }
            13 -> {
                val scope = target as CoroutineScope
                // The result comes from passing the scope's coroutine context to z0_2.g.
                return z0_2.g(scope.coroutineContext)
            }
            14 -> {
                val view = (target as InputTarget).view as View
                // Fetches the input method service through the view's context and casts it to
                // InputMethodManager.
                val service = view.context.getSystemService("input_method")
                return service as InputMethodManager
            }
            15 -> {
                val view = (target as SettingsBinder).view
                // Creates a new BaseInputConnection on the bound view with fullEditor set to
                // false, so the view is not treated as a full text editor.
                return BaseInputConnection(view, false)
            }
            16 -> {
                val fragment = target as CaseManagementWebFragment
                (fragment.router.appRouter as FlowRouter).close()
                return Unit
            }
            17 -> {
                // Posts a single Unit into the view model's pendingEvents on each call.
                val channel = (target as ActivationPopupViewModel).pendingEvents
                channel.post(Unit)
                return Unit
            }
            18 -> {
                (target as AccountDetailsViewModel).onAction(DetailsAction)
                return Unit
            }
            // Returns the target itself, only checked to be a MapViewModelFactory.
            19 -> return target as MapViewModelFactory
            20 -> {
                // Passes the item's adapter, the RESET_STATE key and a null value to
                // FundsViewUtils.bindWithDefault.
                FundsViewUtils.bindWithDefault((target as FundsItemView).adapter, "RESET_STATE", null, 6)
                return Unit
            }
            21 -> return (target as LordeRixFragment).viewModelFactory
            22 -> {
                // Clears the holder's value, then resets observers, notifies listeners and
                // invalidates, in that order; kind 23 repeats the same steps for a StateCache.
                val stateHolder = target as StateHolder
                stateHolder.value = null
                StateUtils.resetObservers(stateHolder)
                StateUtils.notifyListeners(stateHolder)
                StateUtils.invalidate(stateHolder)
                return true
            }
            23 -> {
                val stateCache = target as StateCache
                stateCache.value = null
                StateUtils.resetObservers(stateCache)
                StateUtils.notifyListeners(stateCache)
                StateUtils.invalidate(stateCache)
                return true
            }
            24 -> return (target as EvlaLorFragment).factory
            25 -> {
                (target as InstrumentItem).onClick.invoke()
                return Unit
            }
            26 -> return (target as OrderOppositeCloseFragment).factory
            27 -> return (target as VerificatorFragment).viewModelFactory
            // Kind 28 and the fallback both ask a routerProvider for a router. Every other kind,
            // including negative values and values above 28, lands in the fallback and needs an
            // ExdProgramFlowFragment target.
            28 -> return (target as ExdProgramFlowDialogFragment).routerProvider.provideRouter()
            else -> return (target as ExdProgramFlowFragment).routerProvider.provideRouter()
        }
    }
}
