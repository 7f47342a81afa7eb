/*
 * Singleton BannerClicked event built with the "tutorial" value and nothing else.
 */
package com.miralio.android.pa.analytics

object TutorialBannerClicked : BannerClicked("tutorial")
