/*
 * Dagger module whose only role is pulling PriceAlertProviderModule into any including component.
 */
package com.miralio.android.pa.di.feature.pricealert

import dagger.Module

@Module(includes = [PriceAlertProviderModule::class])
class PriceAlertNetworkModule
