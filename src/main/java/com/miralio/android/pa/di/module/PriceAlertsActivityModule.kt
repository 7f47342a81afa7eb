/*
 * Dagger module for the price alerts screen. It provides the launching intent's Origin and its
 * symbol string under the name symbol, binds PriceAlertsViewModel into the ViewModel map and
 * includes MarketModule.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.pricealert.impl.PriceAlertsActivity
import com.miralio.features.pricealert.impl.PriceAlertsViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [MarketModule::class])
internal class PriceAlertsActivityModule {

    @Provides
    fun provideOrigin(activity: PriceAlertsActivity): Origin {
        return activity.intent
            ?.getSerializableExtra("origin")
            .let { it as? Origin }
            ?: error("origin is empty")
    }

    @Provides
    @Named("symbol")
    fun provideInstrument(activity: PriceAlertsActivity): String {
        // Injection fails with "symbol is empty" when the intent or its symbol extra is absent.
        val instrument = activity.intent?.getStringExtra("symbol")
            ?: error("symbol is empty")

        return instrument
    }

    @Provides
    @IntoMap
    @ClassKey(PriceAlertsViewModel::class)
    fun providePriceAlertsViewModel(model: PriceAlertsViewModel): ViewModel {
        return model
    }

}
