/*
 * Builds the pending-order dialog's graph from the dialog instance itself. Its argument bundle is
 * unpacked into the view model's Args and into a nullable OrderEditParams, and its orderEditForm
 * is exposed under the "parent" name. The nested Injectors module adds PendingOrderViewModel to
 * the class-keyed ViewModel map and generates an injector for OrderParamsFragment. That fragment's
 * subcomponent is a child of this graph, so it also sees these bindings.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog
import com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels.PendingOrderViewModel
import com.miralio.terminal.presentation.trade.order.OrderEditForm
import com.miralio.terminal.presentation.trade.order.params.OrderEditParams
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [PendingOrderDialogModule.Injectors::class])
internal class PendingOrderDialogModule {

    @Provides
    fun provideConfig(dialog: PendingOrderDialog): PendingOrderViewModel.Args {
        return PendingOrderViewModel.Args(
            dialog.arguments?.getLong("order_ticket") ?: -1L,
            dialog.arguments?.getString("symbol"),
            dialog.arguments?.getSerializable("init_values") as? OrderEditParams,
            dialog.arguments?.getBoolean("navigation_enabled") ?: false
        )
    }

    @Module
    abstract class Injectors {

        @Binds
        @ClassKey(PendingOrderViewModel::class)
        @IntoMap
        abstract fun viewModel(model: PendingOrderViewModel): ViewModel

        @ContributesAndroidInjector(modules = [OrderParamsFragmentModule::class])
        abstract fun orderParamsFragment(): OrderParamsFragment
    }

    @Provides
    @Named("parent")
    fun provideOrderEditForm(dialog: PendingOrderDialog): OrderEditForm = dialog.orderEditForm

    @Provides
    fun provideInitValues(dialog: PendingOrderDialog): OrderEditParams? =
        dialog.arguments?.getSerializable("init_values") as? OrderEditParams
}
