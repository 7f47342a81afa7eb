/*
 * Serves as both a screen factory and a stream transform. It reads its five untyped fields through
 * the casts that match whichever role is called. As a Factory it hands fragment creation to the
 * navigator's options flow factory. As a Function it builds a shared, buffered stream chain from
 * an action's upstream. Calling one role with fields built for the other throws ClassCastException
 * at the first cast.
 */
package features.paymentmethod.flow

import analytics4.Origin
import androidx.fragment.app.Fragment
import androidx.fragment.app.c1_2
import app.bridge.AccountSender
import app.bridge.BatchEvent
import app.bridge.FormState
import app.bridge.HolderComponent
import app.factory.ScreenAction
import app.functional2.Function
import combine.TransformedSource
import comparators.SortComparator
import concurrent.tasks.Preconditions
import events.Action
import com.miralio.navigation.api.Factory
import operators.BufferedSource
import operators.ChainedSource
import operators.Keyed
import operators.SharedSource
import streams.StreamDefaults
import unnamed.MultiRoleWrapper

/**
 * The fields are untyped because each interface casts them differently. createFragment needs a
 * PaymentNavigator, two strings and an Origin; apply needs form, sender, holder and batch
 * types.
 */
class PaymentResultFunction(
    val bOrderId: Any?,
    val bSystemId: String,
    val bMinimal: Any?,
    val bDropdownChange: Any?,
    val bCloseDrawer: Any?
) : Factory, Function<Action, TransformedSource> {

    override fun createFragment(parentScreen: c1_2): Fragment {
        // bOrderId must be the PaymentNavigator here, but in apply the same field must be a
        // FormState.
        val navigator = bOrderId as PaymentNavigator
        return navigator.paymentFragmentFactory.paymentFlow(
            bSystemId,
            bMinimal as String,
            bDropdownChange as String,
            bCloseDrawer as Origin
        )
    }

    override fun apply(action: Action): TransformedSource {
        val formState = bOrderId as FormState
        val accountSender = bMinimal as AccountSender
        val holder = bDropdownChange as HolderComponent
        val batchEvent = bCloseDrawer as BatchEvent

        val upstream = action.upstream()
        Preconditions.requireNonNull(upstream, "source is null")
        // The upstream is checked before Keyed wraps it, so the chain is never built on a null
        // source.
        val keyedFlowable = Keyed(2, upstream)

        // Stages run in order: the keyed upstream, then AccountSender over formState, then a
        // ScreenAction tagged with bSystemId. After that come the sender, holder and batch-event
        // compositions.
        val setupPaymentFlow = ChainedSource(
            ChainedSource(keyedFlowable, AccountSender(formState, 2), 0),
            ScreenAction(bSystemId, 26),
            0
        ).compose(accountSender).compose(holder).compose(batchEvent)

        val comparator = SortComparator(16)
        val wrappedFlow = ChainedSource(setupPaymentFlow)
        val successFlow = ChainedSource(wrappedFlow, MultiRoleWrapper(4, comparator), 1)

        val bufferSize = StreamDefaults.bufferSize
        Preconditions.verifyPositive(bufferSize, "bufferSize")
        // bufferSize comes from StreamDefaults and is verified positive before BufferedSource uses
        // it, and the buffered flow is then wrapped as shared.
        val sharedFlow = SharedSource(BufferedSource(successFlow, bufferSize))

        // The result pairs the shared flow with a HolderComponent built from formState and
        // bSystemId.
        return TransformedSource(sharedFlow, HolderComponent(formState, bSystemId, 0), 0)
    }
}
