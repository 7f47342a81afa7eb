/*
 * Singleton BannerClicked event built with the "apk_update" value and nothing else.
 */
package com.miralio.android.pa.analytics

object UpdateBannerClicked : BannerClicked("apk_update")
