/*
 * Builds EditOrdersViewModel's arguments from the dialog's bundle and adds that view model to the
 * class-keyed ViewModel map. The map entry is declared in a nested interface because @Binds
 * methods must be abstract.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.order.group.EditOrdersDialog
import com.miralio.features.terminal.impl.presentation.order.group.viewmodels.EditOrdersViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [EditOrdersDialogModule.Injectors::class])
internal class EditOrdersDialogModule {

    @Provides
    fun provideArgs(dialog: EditOrdersDialog): EditOrdersViewModel.Args {
        // If the bundle or the tickets array is absent, the result is an empty list rather than a
        // failure; for example, longArrayOf(7, 12) becomes Args(listOf(7, 12)).
        return EditOrdersViewModel.Args(
            dialog.arguments
                ?.getLongArray("tickets")
                ?.toList()
                .orEmpty()
        )
    }

    @Module
    interface Injectors {

        @Binds
        @IntoMap
        @ClassKey(EditOrdersViewModel::class)
        fun viewModel(model: EditOrdersViewModel): ViewModel
    }
}
