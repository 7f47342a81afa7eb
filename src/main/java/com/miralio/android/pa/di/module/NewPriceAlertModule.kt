/*
 * Supplies the objects that NewPriceAlertDialog's graph needs on top of NewPriceAlertDialogModule.
 * These are three edit-state contexts and a symbol flow seeded from the dialog's attributes.
 */
package com.miralio.android.pa.di.module

import com.miralio.core.context.SymbolContextFlow
import com.miralio.features.pricealert.impl.di.NewPriceAlertDialogModule
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.terminal.presentation.context.PriceAlertEditPriceContext
import com.miralio.terminal.presentation.context.PriceAlertIdContext
import com.miralio.terminal.presentation.context.PriceAlertPriceContext
import dagger.Module
import dagger.Provides

@Module(includes = [
    NewPriceAlertDialogModule::class
])
internal class NewPriceAlertModule {

    /**
     * These providers are unscoped, so each injection point gets its own new context object.
     */
    @Provides
    fun providePriceAlertEditPriceContext() = PriceAlertEditPriceContext()

    @Provides
    fun providePriceAlertIdContext() = PriceAlertIdContext()

    @Provides
    fun providePriceAlertPriceContext() = PriceAlertPriceContext()

    /**
     * The symbol is read from dialog.attrs when the flow is created, so attrs must be set before
     * injection.
     */
    @Provides
    fun provideSymbolContextFlow(dialog: NewPriceAlertDialog) = SymbolContextFlow.create(dialog.attrs.symbol)
}
