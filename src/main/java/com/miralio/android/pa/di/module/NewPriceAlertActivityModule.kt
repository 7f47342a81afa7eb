/*
 * Dagger module for the new-price-alert screen. It reads the origin and the symbol from the
 * activity's launching intent and adds the screen's view model to a class-keyed ViewModel map. It
 * also pulls in MarketModule's bindings.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.pricealert.impl.alert.NewPriceAlertActivity
import com.miralio.features.pricealert.impl.alert.NewPriceAlertViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [MarketModule::class])
class NewPriceAlertActivityModule {

    @Provides
    fun provideOrigin(activity: NewPriceAlertActivity): Origin {
        // A missing intent, a missing extra or a value that is not an Origin all end in an
        // IllegalStateException during injection.
        return activity.intent
            ?.getSerializableExtra("origin")
            .let { it as? Origin }
            ?: error("origin is empty")
    }

    @Provides
    @Named("symbol")
    fun provideInstrument(activity: NewPriceAlertActivity): String {
        val instrument = activity.intent?.getStringExtra("symbol")
            ?: error("symbol is empty")

        return instrument
    }

    @Provides
    @IntoMap
    @ClassKey(NewPriceAlertViewModel::class)
    fun provideNewPriceAlertViewModel(model: NewPriceAlertViewModel): ViewModel {
        return model
    }

}
