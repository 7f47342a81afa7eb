/*
 * Supplies the open-order dialog's dependencies by reading its argument bundle and its edit form,
 * and registers its view model and three child fragment injectors. The Args and the init values
 * are read from the dialog's arguments when injection happens, so those arguments must be set
 * before the dialog is injected. The params, opposite-close and partial-close fragments get
 * subcomponents of this one, so they can inject the "parent" OrderEditForm taken from the dialog.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels.OpenOrderViewModel
import com.miralio.terminal.presentation.trade.order.OrderEditForm
import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.views.OrderOppositeCloseFragment
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.views.OrderPartialCloseFragment
import com.miralio.terminal.presentation.trade.order.params.OrderEditParams
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(
    includes = [
        OpenOrderDialogModule.Injectors::class
    ]
)
internal class OpenOrderDialogModule {
    @Provides
    fun provideArgs(dialog: OpenOrderDialog): OpenOrderViewModel.Args {
        val bundle = dialog.arguments
        // Bundle.getLong and getBoolean return 0 and false for a missing key, so the -1 and true
        // fallbacks apply only when the dialog has no arguments at all.
        return OpenOrderViewModel.Args(
            orderTicket = bundle?.getLong("order_ticket") ?: -1L,
            symbol = bundle?.getString("symbol"),
            isNavigationEnabled = bundle?.getBoolean("navigation_enabled") ?: true
        )
    }

    @Provides
    fun provideInitValues(dialog: OpenOrderDialog): OrderEditParams? {
        val bundle = dialog.arguments
        // Yields null when there are no arguments, no "init_values" key, or a value of another
        // type, because the cast is a safe cast.
        return bundle?.getSerializable("init_values") as? OrderEditParams
    }

    /**
     * Unscoped, so every injection reads the dialog's orderEditForm at that moment; the "parent"
     * qualifier is what the child fragments must use to request it.
     */
    @Provides
    @Named("parent")
    fun provideOrderEditForm(dialog: OpenOrderDialog): OrderEditForm {
        return dialog.orderEditForm
    }

    @Module
    interface Injectors {
        @ContributesAndroidInjector(
            modules = [
                OrderParamsFragmentModule::class
            ]
        )
        fun orderParamsFragment(): OrderParamsFragment

        @ContributesAndroidInjector(
            modules = [
                OppositeOrderCloseFragmentModule::class
            ]
        )
        fun orderOppositeCloseFragment(): OrderOppositeCloseFragment

        @ContributesAndroidInjector(
            modules = [
                OrderPartialCloseFragmentModule::class
            ]
        )
        fun orderPartialCloseFragment(): OrderPartialCloseFragment

        @Binds
        @IntoMap
        @ClassKey(OpenOrderViewModel::class)
        fun viewModel(model: OpenOrderViewModel): ViewModel
    }
}
