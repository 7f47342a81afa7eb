/*
 * Declares a singleton BannerClicked event built with the fixed argument opportunity.
 */
package com.miralio.android.pa.analytics

object OpportunityBannerClicked : BannerClicked("opportunity")
