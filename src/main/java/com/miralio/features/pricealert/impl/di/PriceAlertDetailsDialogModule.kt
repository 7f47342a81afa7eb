/*
 * Wires the dependency graph for the price-alert details dialog. It binds the details view model
 * into the `ViewModel` map and binds the factory implementation. It also exposes the dialog's
 * alert id as a plain `String`.
 */
package com.miralio.features.pricealert.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsViewModel
import com.miralio.features.pricealert.impl.presentation.alert.factory.PriceAlertDetailsFactory
import com.miralio.features.pricealert.impl.presentation.alert.factory.PriceAlertDetailsFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [PriceAlertDetailsDialogModule.Injects::class])
internal class PriceAlertDetailsDialogModule {

    @Module
    interface Injects {

        /**
         * Keyed by class so a map-backed `ViewModelFactory` can build `PriceAlertDetailsViewModel`
         * on request.
         */
        @Binds
        @IntoMap
        @ClassKey(PriceAlertDetailsViewModel::class)
        fun viewModel(viewModel: PriceAlertDetailsViewModel): ViewModel

        @Binds
        fun priceAlertDetailsFactory(impl: PriceAlertDetailsFactoryImpl): PriceAlertDetailsFactory
    }

    /**
     * Any unqualified `String` injected in this graph receives the alert id. The `!!` throws
     * `NullPointerException` if the dialog's `alertId` is still null when injection runs.
     */
    @Provides
    fun provideId(dialog: PriceAlertDetailsDialog): String = dialog.alertId!!
}
