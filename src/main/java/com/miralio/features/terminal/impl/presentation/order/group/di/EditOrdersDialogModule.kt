/*
 * Dagger wiring for EditOrdersDialog. It builds the view model's Args from the dialog's fragment
 * arguments and registers EditOrdersViewModel in the multibound ViewModel map, keyed by its class.
 */
package com.miralio.features.terminal.impl.presentation.order.group.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.order.group.viewmodels.EditOrdersViewModel
import com.miralio.terminal.presentation.order.group.EditOrdersDialog
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [EditOrdersDialogModule.Injectors::class])
internal class EditOrdersDialogModule {

    @Provides
    fun provideArgs(dialog: EditOrdersDialog): EditOrdersViewModel.Args {
        // A missing arguments bundle or a missing long array gives an empty list instead of
        // failing.
        val tickets = dialog.arguments?.getLongArray("tickets")?.toList() ?: emptyList()
        return EditOrdersViewModel.Args(tickets)
    }

    @Module
    interface Injectors {

        @Binds
        @IntoMap
        @ClassKey(EditOrdersViewModel::class)
        fun viewModel(model: EditOrdersViewModel): ViewModel
    }
}
