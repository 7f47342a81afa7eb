/*
 * Resolves, on each get() call, one value tied to a PopupTerminalFragment's view models, chosen by
 * kind. Each branch pulls a MapViewModelFactory and the fragment from the two providers. It then
 * wraps them in store, factory and extras producers that share one unsynchronized lazy owner.
 * Reading ViewModelLazy.value straight away fetches the view model from that store, or creates it
 * there, at that moment. Branches return either the view model itself or one of
 * TerminalViewModel's properties.
 */
package app.state2

import androidx.lifecycle.ViewModelLazy
import app.base3.MapViewModelFactory
import app.buffers.TerminalViewModel
import app.di.FragmentLambda
import app.di.ViewModelStoreLambda
import app.flow15.TicketsViewModel
import app.marker.ProviderDispatchLambda
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import javax.inject.Provider
import profile.compose.OwnerLambda

/**
 * kind selects the branch in get(). The two providers are untyped, and which one yields the
 * factory depends on the branch.
 */
class TerminalViewModelProvider(
    val module: Navigator,
    val factoryProvider: Provider<*>,
    val fragmentProvider: Provider<*>,
    val kind: Int
) : Provider<Any?> {

    /**
     * Any kind outside 0 to 4 lands in the else branch and returns orderActions. A provider that
     * returns the wrong type makes its cast throw ClassCastException.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val factory = factoryProvider.get() as MapViewModelFactory
                val fragment = fragmentProvider.get() as PopupTerminalFragment
                val factoryProducer = ProviderDispatchLambda(19, factory)
                val ownerProducer = FragmentLambda(fragment, 1)
                // NONE skips locking, so this lazy must be used from one thread. The store and
                // extras producers below share it, so the owner is resolved once.
                val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(9, ownerProducer))
                // value asks a ViewModelProvider built from the store, factory and extras for
                // TerminalViewModel, reusing an instance already kept in that store.
                val vmLazy = ViewModelLazy(
                    TerminalViewModel::class,
                    ViewModelStoreLambda(owner, 16),
                    factoryProducer,
                    OwnerExtrasProviderB(owner)
                ).value
                // Only terminalState is returned; the view model itself stays in its store.
                val terminalState = vmLazy.terminalState
                android.support.v4.media.session.a_2.x(terminalState)
                terminalState
            }
            1 -> {
                // Kinds 1 and 2 read the fragment from factoryProvider and the factory from
                // fragmentProvider, the reverse of kinds 0, 3, 4 and else.
                val fragment = factoryProvider.get() as PopupTerminalFragment
                val factory = fragmentProvider.get() as MapViewModelFactory
                val factoryProducer = ProviderDispatchLambda(19, factory)
                val ownerProducer = FragmentLambda(fragment, 2)
                val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(10, ownerProducer))
                val vmLazy = ViewModelLazy(
                    TradingStateViewModel::class,
                    ViewModelStoreLambda(owner, 17),
                    factoryProducer,
                    OwnerExtrasProviderC(owner)
                ).value
                android.support.v4.media.session.a_2.x(vmLazy)
                // Kind 1 returns the whole TradingStateViewModel rather than one of its
                // properties.
                vmLazy
            }
            2 -> {
                val fragment = factoryProvider.get() as PopupTerminalFragment
                val factory = fragmentProvider.get() as MapViewModelFactory
                // Uses the same provider order as kind 1, with the work shared with the static
                // helper.
                createPopupViewModel(module, fragment, factory)
            }
            3 -> {
                val factory = factoryProvider.get() as MapViewModelFactory
                val fragment = fragmentProvider.get() as PopupTerminalFragment
                val factoryProducer = ProviderDispatchLambda(19, factory)
                val ownerProducer = FragmentLambda(fragment, 4)
                val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(12, ownerProducer))
                val vmLazy = ViewModelLazy(
                    TerminalViewModel::class,
                    ViewModelStoreLambda(owner, 19),
                    factoryProducer,
                    OwnerExtrasProviderE(owner)
                ).value
                // Kinds 3, 4 and else repeat kind 0 but return orderForm, orderSettings or
                // orderActions respectively.
                val orderForm = vmLazy.orderForm
                android.support.v4.media.session.a_2.x(orderForm)
                orderForm
            }
            4 -> {
                val factory = factoryProvider.get() as MapViewModelFactory
                val fragment = fragmentProvider.get() as PopupTerminalFragment
                val factoryProducer = ProviderDispatchLambda(19, factory)
                val ownerProducer = FragmentLambda(fragment, 5)
                val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(13, ownerProducer))
                val vmLazy = ViewModelLazy(
                    TerminalViewModel::class,
                    ViewModelStoreLambda(owner, 20),
                    factoryProducer,
                    OwnerExtrasProviderF(owner)
                ).value
                val orderSettings = vmLazy.orderSettings
                android.support.v4.media.session.a_2.x(orderSettings)
                orderSettings
            }
            else -> {
                val factory = factoryProvider.get() as MapViewModelFactory
                val fragment = fragmentProvider.get() as PopupTerminalFragment
                val factoryProducer = ProviderDispatchLambda(19, factory)
                val ownerProducer = FragmentLambda(fragment, 6)
                val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(14, ownerProducer))
                val vmLazy = ViewModelLazy(
                    TerminalViewModel::class,
                    ViewModelStoreLambda(owner, 21),
                    factoryProducer,
                    OwnerExtrasProviderG(owner)
                ).value
                val orderActions = vmLazy.orderActions
                android.support.v4.media.session.a_2.x(orderActions)
                orderActions
            }
        }
    }

    companion object {
        /**
         * Makes the helper callable as a static method from Java.
         */
        @JvmStatic
        fun createPopupViewModel(
            module: Navigator,
            fragment: PopupTerminalFragment,
            factory: MapViewModelFactory
        ): TicketsViewModel {
            // Uses the same producer chain as the get() branches, but for TicketsViewModel, which
            // is read eagerly and returned whole.
            val factoryProducer = ProviderDispatchLambda(19, factory)
            val ownerProducer = FragmentLambda(fragment, 3)
            val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(11, ownerProducer))
            val vmLazy = ViewModelLazy(
                TicketsViewModel::class,
                ViewModelStoreLambda(owner, 18),
                factoryProducer,
                OwnerExtrasProviderD(owner)
            ).value
            android.support.v4.media.session.a_2.x(vmLazy)
            return vmLazy
        }
    }
}
