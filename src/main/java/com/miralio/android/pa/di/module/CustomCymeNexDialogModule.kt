/*
 * Supplies CustomCymeNexDialog's account string from its arguments and maps CustomCymeNexViewModel
 * into the ViewModel multibinding.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.presentation.account.details.cymenex.CustomCymeNexDialog
import com.miralio.android.pa.presentation.account.details.cymenex.CustomCymeNexViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
class CustomCymeNexDialogModule {

    @Provides
    fun provideAccountNumber(dialog: CustomCymeNexDialog): String {
        // This is an unqualified String binding. If the dialog has no arguments or no account key,
        // injection fails with IllegalArgumentException.
        return dialog.arguments?.getString("account")
            ?: throw IllegalArgumentException("account not set")
    }

    @Provides
    @ClassKey(CustomCymeNexViewModel::class)
    @IntoMap
    fun provideCustomCymeNexViewModel(model: CustomCymeNexViewModel): ViewModel = model
}
