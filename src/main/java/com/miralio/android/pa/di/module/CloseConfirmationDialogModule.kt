/*
 * Does the same as the close-all module for a single close: the dialog's attrs become a binding
 * and CloseConfirmationViewModel joins the ViewModel map, so the view model can read what the
 * dialog was opened with.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationViewModel
import com.miralio.terminal.presentation.order.confirmation.model.CloseConfirmationAttrs
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [
    CloseConfirmationDialogModule.Injectors::class
])
class CloseConfirmationDialogModule {

    @Provides
    fun provideAttrs(dialog: CloseConfirmationDialog): CloseConfirmationAttrs {
        // Read when the graph is built for this dialog, so attrs must already be available on it
        // at that point.
        return dialog.attrs
    }

    @Module
    interface Injectors {
        @Binds
        @IntoMap
        @ClassKey(CloseConfirmationViewModel::class)
        fun provideViewModel(model: CloseConfirmationViewModel): ViewModel
    }
}
