/*
 * Gives the currencies dialog its list of currencies from its arguments, failing with
 * IllegalStateException when the currencies array list is absent.
 */
package com.miralio.android.pa.di.module

import com.miralio.android.pa.presentation.account.registration.currencies.CurrenciesDialog
import dagger.Module
import dagger.Provides

@Module
class CurrencyDialogModule {

    @Provides
    fun provideAccountType(dialog: CurrenciesDialog): List<String> {
        return dialog.arguments?.getStringArrayList("currencies")
                ?: throw IllegalStateException("Currencies must be set")
    }
}
