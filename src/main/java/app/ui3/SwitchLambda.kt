/*
 * Packs many small no-argument function bodies into one class, with kind choosing which body runs
 * against the single target. Many kinds work in pairs. One kind returns target cast to a specific
 * fragment class. The next expects target to be another SwitchLambda, invokes it and casts the
 * result to ViewModelStoreOwner, so nesting two instances gives a deferred owner lookup. The
 * remaining kinds launch a callback, check whether a popup is ready, forward to another function,
 * read painter state, or probe a class loader.
 */
package app.ui3

import androidx.lifecycle.ViewModelStoreOwner
import coil.compose.AsyncImagePainter
import app.callback.CallbackHolder
import app.compose5.ViewUtils
import app.coroutine.CoroutineLauncher
import app.core2.AccountPasswordValidator
import analytics5.ClassLoaderHolder
import app.di.FragmentLambda
import app.window.PopupContentHolder
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment
import com.miralio.card.impl.presentation.small.TradeAccountFragment
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment
import com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog
import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment
import com.miralio.stories.presentation.mfp.banners.BannersFragment
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFlowFragment
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFragment
import image.PainterRequest
import kotlin.jvm.internal.Lambda
import ordermodal.FragmentProviderLambda

/**
 * Several small lambdas in one class; [kind] selects which body runs on [target].
 */
class SwitchLambda(
    private val kind: Int,
    private val target: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // A wrong pairing of kind and target shows up only when invoke runs, as a
        // ClassCastException. Any kind outside 0 to 28 falls to the else branch and treats target
        // as another SwitchLambda.
        return when (kind) {
            0 -> (target as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            1 -> target as ChangeAccountNameFragment
            // For example, an instance with kind 2 wrapping one with kind 1 returns that
            // ChangeAccountNameFragment as a ViewModelStoreOwner. The cast throws if the inner
            // result is not one.
            2 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
            3 -> target as CalvaLinDialog
            4 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
            5 -> target as TradeAccountFragment
            6 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
            7 -> target as PerformanceDividendsFragment
            8 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
            9 -> target as DaldeNexProtectionFlowFragment
            10 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
            11 -> target as DaldeNexProtectionFragment
            12 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
            13 -> target as MT4AlertInformationExecutionModeFragment
            14 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
            15 -> {
                val context = target as CallbackHolder
                // The launch result is discarded, and the branch yields Unit.
                CoroutineLauncher.launch(context.callback, null)
                Unit
            }

            // No-op body that only yields Unit.
            16 -> Unit
            17 -> {
                val context = target as PopupContentHolder
                val coordinates = PopupContentHolder.getCoordinates(context)
                // Coordinates count only while attached. The branch is true only when attached
                // coordinates exist and popupContentSize is known. Detached coordinates with a
                // known size give false.
                val isReady = if (coordinates != null && coordinates.isAttached()) coordinates else null
                isReady != null && context.popupContentSize != null
            }

            // Forwards to another Function0 and returns its result unchanged.
            18 -> (target as Function0<*>).invoke()
            // Reads the painter's current t state value. The non-null cast throws if that value is
            // null or of another type.
            19 -> (target as AsyncImagePainter).t.value as PainterRequest
            20 -> {
                val context = target as AccountPasswordValidator
                // Returns the Boolean that isClassAvailable reports for that class name, checked
                // through the holder's class loader.
                ViewUtils.isClassAvailable(
                    "androidx.fragment.app.FragmentActivity",
                    (context.classLoaderHolder as ClassLoaderHolder).classLoader
                )
            }

            21 -> target as KycFlowFragment
            22 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
            23 -> target as BannersFragment
            24 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
            // Returns the fragment property of the FragmentLambda directly, without invoking it.
            25 -> (target as FragmentLambda).fragment
            26 -> target as DrameTraAlertFragment
            27 -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
            28 -> target as DrameTraFragment
            else -> (target as SwitchLambda).invoke() as ViewModelStoreOwner
        }
    }
}
