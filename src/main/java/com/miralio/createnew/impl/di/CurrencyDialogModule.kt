/*
 * Exposes the currency codes that getInstance stored in the CurrenciesDialog arguments as an
 * injectable List<String>; injection throws if that list is absent.
 */
package com.miralio.createnew.impl.di

import com.miralio.createnew.impl.presentation.currencies.CurrenciesDialog
import dagger.Module
import dagger.Provides

@Module
internal class CurrencyDialogModule {

    @Provides
    fun provideAccountType(dialog: CurrenciesDialog): List<String> = dialog.requireArguments().getStringArrayList(CurrenciesDialog.EXTRA_CURRENCIES)!!
}
