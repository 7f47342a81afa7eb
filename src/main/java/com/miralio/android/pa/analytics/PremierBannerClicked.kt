/*
 * Singleton BannerClicked built from the fixed key premier.
 */
package com.miralio.android.pa.analytics

object PremierBannerClicked : BannerClicked("premier")
