/*
 * Wires OpenOrderDialog and its child screens into Dagger. Bundle arguments are turned into
 * OpenOrderViewModel.Args and optional OrderEditParams, and OpenOrderViewModel is bound into the
 * class-keyed ViewModel map. Subcomponents are registered for the opposite-close, partial-close
 * and order-params fragments, each with its own module. The dialog's orderEditForm is exposed
 * under the "parent" qualifier so those children can reach it.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.order.commons.di.OrderParamsFragmentModule
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.di.OppositeOrderCloseFragmentModule
import com.miralio.terminal.presentation.trade.order.close.opposite.OrderOppositeCloseFragment
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.di.OrderPartialCloseFragmentModule
import com.miralio.terminal.presentation.trade.order.close.particial.OrderPartialCloseFragment
import com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels.OpenOrderViewModel
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [OpenOrderDialogModule.Injectors::class])
class OpenOrderDialogModule {
    /**
     * The fallbacks apply only when the dialog has no arguments bundle at all: ticket -1, symbol
     * null, navigation true. With a bundle that lacks a key, Bundle returns its own defaults,
     * giving ticket 0 and navigation false.
     */
    @Provides
    fun provideArgs(dialog: OpenOrderDialog): OpenOrderViewModel.Args =
        with(dialog.arguments) {
            OpenOrderViewModel.Args(
                this?.getLong("order_ticket") ?: -1L,
                this?.getString("symbol"),
                this?.getBoolean("navigation_enabled") ?: true,
            )
        }

    /**
     * A missing key or a value of another type gives null rather than an exception, because of the
     * safe cast.
     */
    @Provides
    fun provideInitValues(dialog: OpenOrderDialog): OrderEditParams? =
        dialog.arguments?.getSerializable("init_values") as? OrderEditParams

    /**
     * Included by the outer module, so these bindings and fragment subcomponents share the
     * dialog's graph.
     */
    @Module
    interface Injectors {
        @Binds
        @IntoMap
        @ClassKey(OpenOrderViewModel::class)
        fun viewModel(model: OpenOrderViewModel): ViewModel

        @ContributesAndroidInjector(modules = [OppositeOrderCloseFragmentModule::class])
        fun orderOppositeCloseFragment(): OrderOppositeCloseFragment

        @ContributesAndroidInjector(modules = [OrderPartialCloseFragmentModule::class])
        fun orderPartialCloseFragment(): OrderPartialCloseFragment

        @ContributesAndroidInjector(modules = [OrderParamsFragmentModule::class])
        fun orderParamsFragment(): OrderParamsFragment
    }

    /**
     * The property is read at provision time, so injectors receive whatever form the dialog holds
     * at that moment.
     */
    @Provides
    @Named("parent")
    fun provideOrderEditForm(dialog: OpenOrderDialog): OrderEditForm =
        dialog.orderEditForm
}
