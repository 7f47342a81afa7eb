/*
 * Gives the same id and Activity bindings as the full details module, but for the bottom activity
 * and without the trading config or fragment injectors.
 */
package com.miralio.android.pa.di.module

import android.app.Activity
import com.miralio.core.di.ActivityScope
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomActivity
import dagger.Module
import dagger.Provides

@Module(
    includes = [BaseTradingAnalyticsDetailsActivityModule::class],
)
class TradingAnalyticsDetailsBottomActivityModule {

    /**
     * requireNotNull throws IllegalArgumentException on a null intent. An absent extra gives -1.
     */
    @Suppress("unused")
    @ActivityScope
    @Provides
    fun provideId(activity: TradingAnalyticsDetailsBottomActivity): Int = requireNotNull(activity.intent) {
        "id not set"
    }.getIntExtra("analyticsId", -1)

    @Suppress("unused")
    @Provides
    fun provideActivity(activity: TradingAnalyticsDetailsBottomActivity): Activity = activity
}
