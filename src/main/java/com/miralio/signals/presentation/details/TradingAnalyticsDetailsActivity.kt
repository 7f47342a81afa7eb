/*
 * Hosts TradingAnalyticsDetailsFragment as the content of a TradingDynamicContentActivity. Its
 * start helper stores the analytics id as an Intent extra and launches with a scene transition.
 * Shared elements come from the calling activity when it is a SharedElementProvider; otherwise the
 * transition has none.
 */
package com.miralio.signals.presentation.details

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import androidx.fragment.app.Fragment
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.features.terminal.tradingdynamic.TradingDynamicContentActivity

class TradingAnalyticsDetailsActivity: TradingDynamicContentActivity() {

    companion object {

        /**
         * This is the extra key under which start stores the analytics id.
         */
        const val EXTRA_ANALYTICS_ID = "analyticsId"

        fun start(activity: Activity, analyticsId: Int) {
            val sharedElements = (activity as? SharedElementProvider)?.sharedElements ?: emptyList()
            val bundle = ActivityOptions.makeSceneTransitionAnimation(activity, *sharedElements.toTypedArray()).toBundle()
            with(Intent(activity, TradingAnalyticsDetailsActivity::class.java)) {
                putExtra(EXTRA_ANALYTICS_ID, analyticsId)
                activity.startActivity(this, bundle)
            }
        }
    }

    override fun createContent(): Fragment {
        return TradingAnalyticsDetailsFragment()
    }
}
