/*
 * Pushes each value it is invoked with into the rate-app screen, one instance per caseIndex.
 * Indices 0 to 4 bind a RateAppState to star views 1 to 5 through RateAppFragment.bindIcon, 5 sets
 * the title, and any other index handles submit button events. Each value is cast to the type its
 * index expects, so pairing an index with the wrong source throws ClassCastException. The binding
 * is fetched anew through requireBinding on every call.
 */
package rateapp.ui

import com.miralio.android.pa.R
import com.miralio.features.rateapp.impl.presentation.rate.view.RateAppFragment
import rateapp.databinding.RateAppBinding
import rateapp.model.RateAppButtonEvent
import rateapp.model.RateAppHideSubmitEvent
import rateapp.model.RateAppShowSubmitEvent
import rateapp.model.RateAppState
import rateapp.model.RateAppTitleEvent

class RateAppStateCollector(
    private val fragment: RateAppFragment,
    private val caseIndex: Int
) : suspend (Any?) -> Unit {
    /**
     * caseIndex is fixed per instance, so every value one instance receives updates the same view;
     * for example, caseIndex 2 always rebinds start3View.
     */
    override suspend fun invoke(event: Any?) {
        when (caseIndex) {
            0 -> { // First star
                val state = event as RateAppState
                RateAppFragment.bindIcon(
                    fragment,
                    (fragment.requireBinding() as RateAppBinding).start1View,
                    state
                )
            }
            1 -> { // Second star
                val state = event as RateAppState
                RateAppFragment.bindIcon(
                    fragment,
                    (fragment.requireBinding() as RateAppBinding).start2View,
                    state
                )
            }
            2 -> { // Third star
                val state = event as RateAppState
                RateAppFragment.bindIcon(
                    fragment,
                    (fragment.requireBinding() as RateAppBinding).start3View,
                    state
                )
            }
            3 -> { // Fourth star
                val state = event as RateAppState
                RateAppFragment.bindIcon(
                    fragment,
                    (fragment.requireBinding() as RateAppBinding).start4View,
                    state
                )
            }
            4 -> { // Fifth star
                val state = event as RateAppState
                RateAppFragment.bindIcon(
                    fragment,
                    (fragment.requireBinding() as RateAppBinding).start5View,
                    state
                )
            }
            5 -> { // Title event update
                // fragment.getString resolves the resource through the fragment's context, so this
                // needs the fragment to be attached.
                val titleEvent = event as RateAppTitleEvent
                (fragment.requireBinding() as RateAppBinding).titleView.setText(fragment.getString(titleEvent.titleRes))
            }
            else -> { // Button event update
                // Hiding only fades the button to alpha 0 without changing its visibility, so it
                // keeps its layout space and can still receive clicks. Showing first resets the
                // text to rate_app_submit, then fades the button back to alpha 1.
                when (event as RateAppButtonEvent) {
                    is RateAppHideSubmitEvent -> {
                        (fragment.requireBinding() as RateAppBinding).submitButton.animate().alpha(0f).start()
                    }
                    is RateAppShowSubmitEvent -> {
                        (fragment.requireBinding() as RateAppBinding).submitButton.setText(fragment.getString(R.string.rate_app_submit))
                        (fragment.requireBinding() as RateAppBinding).submitButton.animate().alpha(1f).start()
                    }
                }
            }
        }
    }
}
