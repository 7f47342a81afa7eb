/*
 * Manages the instruments tutorial tooltip. setInstrumentsAnchor registers it with the tooltip
 * holder under one tag, show() posts a delayed display on the main looper, and hide() cancels that
 * post and hides the tooltip. A single active flag goes false when the user closes the tooltip or
 * clicks an instrument, and it then blocks anchoring, showing and hiding until clear() sets it
 * back.
 */
package com.miralio.features.jalnolio.impl.presentation.overlay

import android.os.Handler
import android.os.Looper
import android.view.View
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.jalnolio.impl.R
import com.miralio.features.jalnolio.impl.analytics.TutorialHintDisplayedEvent
import com.miralio.features.jalnolio.impl.presentation.tooltips.TooltipsHolder
import com.miralio.features.jalnolio.impl.presentation.tooltips.createTextTooltip
import javax.inject.Inject

internal class InstrumentsScreenImpl @Inject constructor(
    private val tooltipsHolder: TooltipsHolder,
    private val appAnalytics: AppAnalytics,
) : JalnoLioOverlay.InstrumentsScreen {

    /**
     * Starts true. Once false, no tooltip is added, shown or hidden until clear() runs. For
     * example, after a tap on close, show() returns at once.
     */
    private var active = true

    private val handler = Handler(Looper.getMainLooper())

    /**
     * One shared instance is posted, so removeCallbacks in hide() can match it and drop it.
     */
    private val showRunnable = Runnable {
        if (active) tooltipsHolder.show(TAG_INSTRUMENTS)
    }

    override fun setInstrumentsAnchor(view: View) {
        if (!active) return
        // Both the close button and an instrument click end in removeInstrumentsTooltip.
        // onShowAction is handed to the holder so that it can send the Watchlist hint analytics
        // event when it shows the tooltip.
        tooltipsHolder.add(
            tag = TAG_INSTRUMENTS,
            anchorView = view,
            tooltip = view.context.createTextTooltip(
                textRes = R.string.demo_tutorial_tooltip_text_instruments,
                closeButtonVisible = true,
                onCloseClick = ::removeInstrumentsTooltip
            ),
            onShowAction = ::trackWatchlistHint
        )
    }

    override fun onInstrumentClicked() {
        removeInstrumentsTooltip()
    }

    override fun show() {
        if (!active) return
        // The active flag is checked when posting and again when the show runs 500
        // ms later on the main thread. hide() cancels a pending show.
        handler.postDelayed(showRunnable, DELAY)
    }

    /**
     * The flag is cleared before removal, so a show that was already posted finds it false and
     * does nothing.
     */
    private fun removeInstrumentsTooltip() {
        active = false
        tooltipsHolder.remove(TAG_INSTRUMENTS)
    }

    override fun hide() {
        handler.removeCallbacks(showRunnable)
        if (!active) return
        tooltipsHolder.hide(TAG_INSTRUMENTS)
    }

    /**
     * Only re-arms the flag. It does not re-add the removed tooltip; setInstrumentsAnchor is what
     * does that.
     */
    override fun clear() {
        active = true
    }

    private fun trackWatchlistHint() {
        appAnalytics.sendEvent(
            TutorialHintDisplayedEvent(TutorialHintDisplayedEvent.Step.Watchlist)
        )
    }

    companion object {
        private const val TAG_INSTRUMENTS = "instruments"

        // Delay before showing the tooltip, in milliseconds
        private const val DELAY = 500L
    }
}
