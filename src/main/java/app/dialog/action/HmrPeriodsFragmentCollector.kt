/*
 * Routes values from two fragment flows by kind. Kind 0 takes a String and formats it into the top
 * bar title through the hmr_periods_view_title resource. Any other kind shows an
 * HmrSnackbarUiState as a banner with its title, message and a check icon over the fragment's
 * view.
 */
package app.dialog.action

import app.hmr.HmrSnackbarUiState
import app.ui.alerts.AlertMessage
import app.ui.alerts.MessageBannerManager
import app.ui.binding5.FragmentHmrPeriodsBinding
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment

class HmrPeriodsFragmentCollector(
    private val kind: Int,
    private val fragment: HmrPeriodsFragment
) {
    suspend fun invoke(value: Any?) {
        when (kind) {
            // A null or non-String value fails this cast, so the kind 0 flow must emit text.
            0 -> {
                (fragment.requireBinding() as FragmentHmrPeriodsBinding).topBar.title =
                    fragment.getString(R.string.hmr_periods_view_title, value as String)
            }

            else -> {
                val uiState =
                    value as HmrSnackbarUiState
                (fragment.messagesOverlay as MessageBannerManager).layoutMessageView(
                    fragment.requireView(),
                    AlertMessage(
                        uiState.title.getLabel(fragment.requireContext()),
                        uiState.message.getLabel(fragment.requireContext()),
                        R.drawable.uikit_icon_circle_check,
                        24
                    )
                )
            }
        }
    }
}
