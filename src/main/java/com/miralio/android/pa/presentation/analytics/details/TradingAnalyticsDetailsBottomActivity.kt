/*
 * Shows analytics details in a bottom sheet over the previous screen and closes the activity once
 * the sheet is hidden. onCreateX fades in, sets the layout, then configures the sheet. The sheet
 * starts hidden, half-expands in a posted step and skips the collapsed state. Clicks that reach
 * the root view hide the sheet, and reaching the hidden state finishes the activity with a
 * fade-out. start sends devices on exactly Android O (API 26) to TradingAnalyticsDetailsActivity
 * instead; every other version opens this activity with the analytics id extra.
 */
package com.miralio.android.pa.presentation.analytics.details

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.miralio.android.pa.databinding.ActivityTradingAnalyticsBottomDetailsBinding
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TradingAnalyticsDetailsBottomActivity : DaggerTerminalActivity() {

    private val binding by lazy { ActivityTradingAnalyticsBottomDetailsBinding.inflate(layoutInflater) }

    private fun setupBottomSheet() {
        with(BottomSheetBehavior.from(binding.containerLayout)) {
            // Starting hidden lets the posted half-expand slide the sheet up from the bottom of
            // the screen.
            state = BottomSheetBehavior.STATE_HIDDEN
            skipCollapsed = true
            // With isFitToContents false, the halfExpandedRatio of 0.7 makes the half-expanded
            // sheet take up 70% of the parent's height.
            isFitToContents = false
            halfExpandedRatio = 0.7f
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        finish()
                        overridePendingTransition(0, android.R.anim.fade_out)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) { /* Do nothing here */
                }
            })
            // Posting defers the state change until after the pending layout pass, when the sheet
            // has a measured size to expand to.
            binding.taFragment.post { halfExpandSheet(this) }
            binding.root.setOnClickListener { hideSheet(this, it) }
        }
    }

    private fun setupInsets() {
        binding.root.setRootViewDeferringInsetsCallback()
    }

    override fun onCreateX(savedInstanceState: Bundle?) {
        overridePendingTransition(android.R.anim.fade_in, 0)
        setContentView(binding.root)
        setupBottomSheet()
        setupInsets()
    }

    companion object {
        const val EXTRA_ANALYTICS_ID = "analyticsId"

        private fun halfExpandSheet(behavior: BottomSheetBehavior<*>) {
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }

        private fun hideSheet(behavior: BottomSheetBehavior<*>, v: View) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        fun start(activity: Activity, analyticsId: Int) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                TradingAnalyticsDetailsActivity.start(activity, analyticsId)

            } else {
                activity.startActivity(
                    Intent(activity, TradingAnalyticsDetailsBottomActivity::class.java)
                        .apply { putExtra(EXTRA_ANALYTICS_ID, analyticsId) }
                )
            }
        }
    }
}
