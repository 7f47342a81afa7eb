/*
 * Lifecycle contract for the price-alert connection: init opens it, destroy tears it down.
 */
package com.miralio.android.pa.di.feature.pricealert

interface PriceAlertsConnectionInitializer {

    fun init()

    fun destroy()
}
