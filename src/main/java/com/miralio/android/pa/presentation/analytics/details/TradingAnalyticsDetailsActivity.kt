/*
 * Hosts TradingAnalyticsDetailsFragment as the content of a TradingDynamicContentActivity. start
 * opens it with a scene transition. If the calling activity is a SharedElementProvider, its shared
 * elements animate into the new screen. The analytics id travels as an extra under
 * EXTRA_ANALYTICS_ID.
 */
package com.miralio.android.pa.presentation.analytics.details

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import androidx.fragment.app.Fragment
import com.miralio.features.terminal.tradingdynamic.TradingDynamicContentActivity
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFragment

class TradingAnalyticsDetailsActivity : TradingDynamicContentActivity() {

    override fun createContent(): Fragment {
        return TradingAnalyticsDetailsFragment()
    }

    companion object {
        const val EXTRA_ANALYTICS_ID = "analyticsId"

        fun start(activity: Activity, analyticsId: Int) {
            val provider = activity as? SharedElementProvider
            // A caller that is not a SharedElementProvider yields an empty list, so the transition
            // runs with no shared elements.
            val sharedElements = provider?.getSharedElements().orEmpty()
            val options = ActivityOptions.makeSceneTransitionAnimation(
                activity,
                *sharedElements.toTypedArray()
            ).toBundle()
            activity.startActivity(
                Intent(
                    activity,
                    TradingAnalyticsDetailsActivity::class.java
                )
                    .apply { putExtra(EXTRA_ANALYTICS_ID, analyticsId) },
                options
            )
        }
    }
}
