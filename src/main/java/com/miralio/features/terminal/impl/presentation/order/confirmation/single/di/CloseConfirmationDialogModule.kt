/*
 * Dagger module for the single-order close confirmation: it exposes the dialog's attrs to the
 * graph and puts CloseConfirmationViewModel into the ViewModel map keyed by its class.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.single.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.models.CloseConfirmationAttrs
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.viewmodels.CloseConfirmationViewModel
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [CloseConfirmationDialogModule.Injectors::class])
class CloseConfirmationDialogModule {


    /**
     * Needs a CloseConfirmationDialog in the graph, and reads attrs only when this provider runs,
     * so injection sees whatever value the dialog holds at that moment.
     */
    @Provides
    fun provideAttrs(dialog: CloseConfirmationDialog): CloseConfirmationAttrs = dialog.attrs

    @Module
    interface Injectors {
        /**
         * Registers the injected CloseConfirmationViewModel under its own class key, so it can be
         * looked up by class.
         */
        @Binds
        @IntoMap
        @ClassKey(CloseConfirmationViewModel::class)
        fun provideViewModel(model: CloseConfirmationViewModel): ViewModel
    }
}
