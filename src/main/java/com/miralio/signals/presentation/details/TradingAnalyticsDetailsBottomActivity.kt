/*
 * Shows trading analytics details in a bottom sheet and places a new-order fragment into
 * R.id.newOrderFragment. onCreateX sets the content first, then sets up the sheet and the insets.
 * The sheet starts hidden and is half-expanded once layout has run. The activity finishes when the
 * sheet reaches the hidden state, whether the user drags it down or clicks the root view. On API
 * 26 the start helper opens the full-screen details activity instead.
 */
package com.miralio.signals.presentation.details

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.miralio.core.presentation.insets.isInsetsSupported
import com.miralio.core.utils.replaceFragment
import com.miralio.features.signals.impl.R
import com.miralio.features.signals.impl.databinding.ActivityTradingAnalyticsBottomDetailsBinding
import com.miralio.features.terminal.api.presentation.order.create.views.factories.NewOrderFragmentFactory
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class TradingAnalyticsDetailsBottomActivity: DaggerTerminalActivity() {

    @Inject
    lateinit var newOrderFragmentFactory: NewOrderFragmentFactory

    companion object {

        const val EXTRA_ANALYTICS_ID = "analyticsId"

        fun start(activity: Activity, analyticsId: Int) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                // On API 26 the full-screen details screen is opened instead of the bottom sheet
                TradingAnalyticsDetailsActivity.start(activity, analyticsId)
            } else {
                with(Intent(activity, TradingAnalyticsDetailsBottomActivity::class.java)) {
                    putExtra(EXTRA_ANALYTICS_ID, analyticsId)
                    activity.startActivity(this)
                }
            }
        }
    }

    /**
     * The binding is lazy, so layoutInflater is only read once the activity exists, and one
     * binding serves setContentView and both setup methods.
     */
    private val binding: ActivityTradingAnalyticsBottomDetailsBinding by lazy {
        ActivityTradingAnalyticsBottomDetailsBinding.inflate(layoutInflater)
    }

    private fun halfExpandSheet(bottomSheetBehavior: BottomSheetBehavior<*>) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    private fun hideSheet(bottomSheetBehavior: BottomSheetBehavior<*>, view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun setUpBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.containerLayout)
        // Starting hidden and expanding only in the posted call below makes the sheet open as a
        // visible change. skipCollapsed sends a downward drag past the collapsed state straight to
        // hidden, which closes the screen.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.skipCollapsed = true
        // isFitToContents must be false for the half-expanded state and its ratio to apply.
        bottomSheetBehavior.isFitToContents = false
        // The half-expanded height is this share of the parent's height; for example, a 1000 px
        // parent gives a 700 px sheet.
        bottomSheetBehavior.halfExpandedRatio = 0.7f

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Both hideSheet and a drag to hidden end here, so the activity closes with a fade
                // instead of the default transition.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish()
                    overridePendingTransition(0, android.R.anim.fade_out)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })

        // Posting defers the half-expand until after layout, when the sheet has been measured.
        binding.taFragment.post {
            halfExpandSheet(bottomSheetBehavior)
        }

        binding.root.setOnClickListener {
            hideSheet(bottomSheetBehavior, it)
        }
    }

    private fun setUpInsets() {
        val bottomView = binding.containerLayout
        // The mask covers system bars and the keyboard, and getInsets takes the larger bottom
        // value of the two. For example, a 48 px navigation bar and an 800 px keyboard pad the
        // sheet by 800 px.
        val types = WindowInsetsCompat.Type.systemBars() + WindowInsetsCompat.Type.ime()
        // When isInsetsSupported returns false no listener is set, and the sheet keeps its layout
        // padding.
        if (isInsetsSupported()) {
            ViewCompat.setOnApplyWindowInsetsListener(bottomView) { v, insets ->
                val bottom = insets.getInsets(types).bottom
                v.updatePadding(bottom = bottom)
                insets
            }
        }
    }

    override fun onCreateX(savedInstanceState: Bundle?) {
        // This fades the activity in, to match the fade-out used when the sheet closes.
        @Suppress("DEPRECATION")
        overridePendingTransition(android.R.anim.fade_in, 0)
        setContentView(binding.root)
        setUpBottomSheet()
        setUpInsets()

        // This call comes after setContentView, so the R.id.newOrderFragment container already
        // exists in the view hierarchy.
        replaceFragment(R.id.newOrderFragment, newOrderFragmentFactory.create(false))
    }
}
