/*
 * Pulls in PriceAlertDetailsDialogModule's bindings and supplies a PriceAlertIdContext. The
 * provider is unscoped, so each injection point gets a new instance.
 */
package com.miralio.android.pa.di.module

import com.miralio.features.pricealert.impl.di.PriceAlertDetailsDialogModule
import com.miralio.terminal.presentation.context.PriceAlertIdContext
import dagger.Module
import dagger.Provides

@Module(includes = [PriceAlertDetailsDialogModule::class])
internal class PriceAlertDetailsModule {

    @Provides
    fun providePriceAlertIdContext() = PriceAlertIdContext()
}
