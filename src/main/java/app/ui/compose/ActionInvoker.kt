/*
 * Maps an integer action code to one small task on an untyped payload, so a single function-object
 * class can stand in for many lambdas. Both the code and the payload are fixed at construction,
 * and each call of invoke re-runs the chosen branch. That branch casts the payload to the one type
 * it expects, then runs a side effect, returns a field such as a factory, or builds a list. Codes
 * outside 0 to 28 all fall through to the passcode-flow branch.
 */
package app.ui.compose

import android.content.Context
import bindings.ScreenHostBinding
import boxes.PaddingSpec
import catalog.ProviderSet
import com.miralio.createnew.impl.presentation.warnings.realaccounts.maxnumber.views.MaxRealAccountNumberWarningBottomSheet
import com.miralio.features.auth.signin.impl.presentation.email.views.EmailSignInFragment
import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog
import com.miralio.features.auth.signup.impl.presentation.email.views.EmailFragment
import com.miralio.features.jalnolio.impl.presentation.welcome.WelcomeDialog
import com.miralio.features.exd.impl.presentation.common.views.ExdDetailsFlowFragment
import com.miralio.features.passcode.impl.presentation.flow.PasscodeFragmentFlow
import com.miralio.features.tabs.accounts.impl.presentation.maintance.MaintenanceFragment
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.widgets.ClosedOrderView
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.views.OrderPartialCloseFragment
import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTiersView
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailModule
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.firebase.messaging.x_2
import events.EventBus
import exd.ExdScreenHost
import extraitems.ExtraItem
import fading.AlphaController
import footeritems.FooterItem
import app.multi.MultiTypeHolder
import intentkinds.DismissIntent
import intents.IntentHandler
import items.ItemProvider
import app.mfp.TelLinkHandler
import app.premier.feature.PremierLotsSheet
import modules.ModuleSets
import navigation.NavigatorProvider
import params.ParameterList
import predicates.ItemPredicate
import providers.ModuleProviders
import routing.RouteOptions
import runtime.StateFactory
import app.security.ui.MultiUseHolder
import setup.ItemsModule
import sheets.LotsSheetHost
import sources.StateSource
import tailitems.TailItem
import tasks.PendingTask
import tiers.TierActions
import java.io.File

/**
 * ActionInvoker — runs one of several callbacks, chosen by [type], on [payload].
 */
class ActionInvoker(val type: Int, val payload: Any?) : () -> Any? {
    /**
     * If the payload's class does not match the branch chosen by type, the cast throws
     * ClassCastException. Branches that only run side effects end in Unit, so every path still
     * returns a value.
     */
    override fun invoke(): Any? = when (type) {
        0 -> {
            (payload as ActionRow).onAction.invoke()
            Unit
        }
        1 -> {
            val h = payload as PageAdapter
            // A null currentKey skips the whole step: nothing is removed and no invalidation
            // happens. Otherwise the matching items are dropped first, and only then is the scope
            // invalidated through its owner, when both the scope and the owner are non-null.
            if (h.currentKey != null) {
                h.items.removeAll(ItemPredicate(7))
                val scope = h.scope
                if (scope != null) {
                    scope.owner?.invalidate(scope, null)
                }
            }
            Unit
        }
        // Returns the payload itself, unchanged and uncast.
        2 -> payload
        3 -> (payload as OrderPartialCloseFragment).factory
        4 -> (payload as EmailFragment).viewModelFactory
        5 -> {
            val delegate = payload as o3_2
            // e is cleared before the "orders" event is emitted.
            delegate.e = false
            (delegate.f as EventBus).emit("orders")
            Unit
        }
        6 -> {
            // Two casts in a row: the host's sheet must itself be a PremierLotsSheet.
            val h = (payload as LotsSheetHost).sheet as PremierLotsSheet
            h.controller.dismiss()
            Unit
        }
        7 -> (payload as ObvaNiaFragment).viewModelFactory
        8 -> {
            val h = payload as MultiTypeHolder
            // The result has one entry per provider, in the set's iteration order, followed by the
            // three fixed trailing items. An empty set therefore yields exactly [TailItem,
            // FooterItem, ExtraItem].
            buildList<Any?> {
                addAll((h.providers as Set<*>).map { (it as ItemProvider).provide() })
                add(TailItem)
                add(FooterItem)
                add(ExtraItem)
            }
        }
        // Same provider mapping as code 8, but without the trailing items.
        9 -> ((payload as i3_2).e as ProviderSet).map { (it as ItemProvider).provide() }
        10 -> {
            (payload as MultiUseHolder).refresh()
            Unit
        }
        11 -> (payload as MaintenanceFragment).factory
        12 -> {
            (payload as MaxRealAccountNumberWarningBottomSheet).closeSheet()
            Unit
        }
        13 -> (payload as CloseConfirmationDialog).factory
        14 -> (payload as EmailSignInFragment).viewModelFactory
        15 -> {
            (payload as ResetPasswordDialog).closeDialog(false, false)
            Unit
        }
        // Each call wraps the source's initial value in a new state object.
        16 -> StateFactory.stateOf((payload as StateSource).initialValue)
        17 -> {
            (payload as IntentHandler).dispatch(DismissIntent)
            Unit
        }
        18 -> {
            val module = payload as RetailModule
            @Suppress("UNUSED_VARIABLE")
            val registered = ModuleSets.registered
            ModuleProviders.provide(module)
        }
        19 -> {
            (payload as PendingTask).run()
            Unit
        }
        20 -> {
            val h = payload as ItemsModule
            buildList<Any?> {
                // The list always holds exactly one handler, built on the context of the screen's
                // host view.
                val context: Context = (h.screen as ScreenHostBinding).host.context
                add(TelLinkHandler(context))
            }
        }
        // Only builds the path "pins.json" under the context's filesDir; constructing a
        // java.io.File does not create anything on disk.
        21 -> File(((payload as x_2).e as Context).filesDir, "pins.json")
        // Full opacity only once the animated value has reached 1; any lower value, for example
        // 0.99, gives 0.3f.
        22 -> if (((payload as AlphaController).animator.animatable.currentValue() as Number).toFloat() >= 1f) 1f else 0.3f
        23 -> {
            (payload as ClosedOrderView).onClick.invoke()
            Unit
        }
        // The controller is fetched from its source on every call, and then navigation goes to
        // route "EXD" with RouteOptions(29).
        24 -> {
            ((payload as ExdScreenHost).navigator as NavigatorProvider).controllerSource.get()
                .navigate("EXD", RouteOptions(29))
            Unit
        }
        25 -> (payload as WelcomeDialog).factory
        26 -> (payload as ExdDetailsFlowFragment).viewModelFactory
        // Bundles the view's primary and secondary actions into one TierActions value.
        27 -> (payload as NextQuarterTiersView).let { TierActions(it.primaryAction, it.secondaryAction) }
        // A pure cast: it returns the payload typed as PaddingSpec or throws.
        28 -> payload as PaddingSpec
        else -> {
            // Wraps the flow's result key as the only element of a mutable list, which is handed
            // to ParameterList together with 2.
            val parameters = arrayOf<Any?>((payload as PasscodeFragmentFlow).getResultKey())
            ParameterList(parameters.toMutableList(), 2)
        }
    }
}
