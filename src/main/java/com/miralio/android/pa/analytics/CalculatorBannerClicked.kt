/*
 * Singleton banner click that uses type "calculator" on the shared banner_clicked event.
 */
package com.miralio.android.pa.analytics

object CalculatorBannerClicked : BannerClicked("calculator")
