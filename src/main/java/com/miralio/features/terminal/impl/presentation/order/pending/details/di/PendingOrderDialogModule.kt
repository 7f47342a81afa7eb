/*
 * Wires the pending-order dialog for Dagger. Values are read from the injected
 * PendingOrderDialog's argument bundle to build the view model's Args and optional
 * OrderEditParams. The dialog's OrderEditForm is exposed under the "parent" name.
 * PendingOrderViewModel is bound into a class-keyed ViewModel map, and an injector is contributed
 * for the nested OrderParamsFragment.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.di

import androidx.lifecycle.ViewModel

import com.miralio.features.terminal.impl.presentation.order.commons.di.OrderParamsFragmentModule
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels.PendingOrderViewModel
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(
    includes = [
        PendingOrderDialogModule.Injectors::class
    ]
)
internal class PendingOrderDialogModule {

    /**
     * The -1 ticket and false navigation defaults apply only when arguments is null. With a bundle
     * present, getLong returns 0 for a missing key, so ticket becomes 0.
     */
    @Provides
    fun provideConfig(
        view: PendingOrderDialog
    ): PendingOrderViewModel.Args = PendingOrderViewModel.Args(
        ticket = view.arguments?.getLong("order_ticket") ?: -1L,
        symbol = view.arguments?.getString("symbol"),
        navigationEnabled = view.arguments?.getBoolean("navigation_enabled") ?: false,
        editParams = view.arguments?.getSerializable("init_values") as? OrderEditParams
    )

    /**
     * This reads the same "init_values" entry as Args.editParams. It is null when the entry is
     * absent or not an OrderEditParams.
     */
    @Provides
    fun provideInitValues(view: PendingOrderDialog): OrderEditParams? =
        view.arguments?.getSerializable("init_values") as? OrderEditParams

    /**
     * The "parent" qualifier separates this form from any other OrderEditForm binding.
     */
    @Provides
    @Named("parent")
    fun provideOrderEditForm(view: PendingOrderDialog): OrderEditForm = view.getOrderEditForm()

    @Module
    internal interface Injectors {

        // The class key lets a map-based factory find this model.
        @ClassKey(PendingOrderViewModel::class)
        @Binds
        @IntoMap
        fun viewModel(model: PendingOrderViewModel): ViewModel

        // Each OrderParamsFragment gets its own injector built with OrderParamsFragmentModule.
        @ContributesAndroidInjector(modules = [OrderParamsFragmentModule::class])
        fun orderParamsFragment(): OrderParamsFragment
    }
}
