/*
 * Exposes the confirmation dialog's attrs to the graph and maps CloseAllConfirmationViewModel into
 * the ViewModel multibinding, so the view model can receive the attrs of the dialog it serves.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationViewModel
import com.miralio.terminal.presentation.order.confirmation.model.CloseAllConfirmationAttrs
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [
    CloseAllConfirmationDialogModule.Injectors::class
])
class CloseAllConfirmationDialogModule {

    @Provides
    fun provideAttrs(dialog: CloseAllConfirmationDialog): CloseAllConfirmationAttrs {
        // Reads the property at injection time, so the dialog must have its attrs ready before it
        // is injected.
        return dialog.attrs
    }

    @Module
    interface Injectors {
        @Binds
        @IntoMap
        @ClassKey(CloseAllConfirmationViewModel::class)
        fun provideViewModel(model: CloseAllConfirmationViewModel): ViewModel
    }
}
