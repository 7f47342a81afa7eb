/*
 * Dagger module for the close-all confirmation dialog. It provides the dialog's attrs for
 * injection and binds CloseAllConfirmationViewModel into the class-keyed ViewModel map.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.all.di

import androidx.lifecycle.ViewModel
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.models.CloseAllConfirmationAttrs
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.viewmodels.CloseAllConfirmationViewModel
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [CloseAllConfirmationDialogModule.Injectors::class])
class CloseAllConfirmationDialogModule {

    @Provides
    fun provideAttrs(dialog: CloseAllConfirmationDialog): CloseAllConfirmationAttrs {
        return dialog.attrs
    }

    @Module
    interface Injectors {

        /**
         * Adds the view model to the multibound map under its class key.
         */
        @Binds
        @ClassKey(CloseAllConfirmationViewModel::class)
        @IntoMap
        fun provideViewModel(model: CloseAllConfirmationViewModel): ViewModel
    }
}
