/*
 * Dagger module for the price-alert list screen. It supplies the Origin taken from the activity's
 * intent and registers PriceAlertListViewModel in the class-keyed ViewModel map, alongside
 * MarketModule.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.pricealert.impl.list.PriceAlertListActivity
import com.miralio.features.pricealert.impl.list.PriceAlertListViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [MarketModule::class])
internal class PriceAlertListActivityModule {

    @Provides
    fun provideOrigin(activity: PriceAlertListActivity): Origin {
        // The as? cast turns a value of the wrong type into null, so it fails the same way as a
        // missing extra.
        return activity.intent
            ?.getSerializableExtra("origin")
            .let { it as? Origin }
            ?: error("origin is empty")
    }

    @Provides
    @IntoMap
    @ClassKey(PriceAlertListViewModel::class)
    fun providePriceAlertsViewModel(model: PriceAlertListViewModel): ViewModel {
        return model
    }

}
