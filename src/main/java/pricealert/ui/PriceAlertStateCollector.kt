/*
 * Turns flow emissions into view changes on the instrument price alerts dialog, working directly
 * on its button binding and message overlay. A value of the wrong state type for the kind throws
 * ClassCastException on the cast.
 */
package pricealert.ui

import alertsstate.ButtonsState
import alertsstate.DeleteAllDone
import alertsstate.DeleteAllFailed
import alertsstate.DeleteAllLoading
import alertsstate.DeleteAllState
import android.view.View
import banners.DefaultMessageBannerManager
import banners.ErrorMessage
import banners.SuccessMessage
import com.miralio.android.pa.R
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import kotlinx.coroutines.flow.FlowCollector
import views.ViewExtensions

// kind 0 renders the delete-all state, any other kind the buttons state
class PriceAlertStateCollector(
    val instrumentPriceAlertsDialog: InstrumentPriceAlertsDialog,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        with(instrumentPriceAlertsDialog) {
            when (kind) {
                0 -> {
                    val state = value as DeleteAllState
                    // The loader shows only while loading; every other state hides it, including
                    // done and failed.
                    buttonsBinding.secondaryButton.setLoaderVisible(state is DeleteAllLoading)
                    // Failure is a type check and success an equality check, so loading, or any
                    // other state, shows no banner.
                    if (state is DeleteAllFailed) {
                        val overlay = messagesOverlay
                        val view = requireView()
                        val message = ErrorMessage(
                            getString(R.string.price_alert_message_delete_all_failed_title),
                            null,
                            30
                        )
                        (overlay as DefaultMessageBannerManager).show(view, message)
                    } else if (state == DeleteAllDone) {
                        val overlay = messagesOverlay
                        val view = requireView()
                        val message = SuccessMessage(
                            getString(R.string.price_alert_message_deleted_all_title),
                            null,
                            null,
                            30
                        )
                        (overlay as DefaultMessageBannerManager).show(view, message)
                    }
                }
                else -> {
                    // Row and add-button visibility are set independently, so an empty but active
                    // state still marks the add button visible inside a hidden row.
                    val state = value as ButtonsState
                    val isEmpty = state.isEmpty
                    val isActive = state.isActive
                    // An empty state hides the whole button row.
                    ViewExtensions.applyVisibility(buttonsBinding.root, !isEmpty)
                    // With isActive false the add button is gone and the secondary button reads
                    // clear history; with isActive true the add button shows and the label offers
                    // to delete the alerts.
                    buttonsBinding.addButton.visibility = if (isActive) View.VISIBLE else View.GONE
                    buttonsBinding.secondaryButton.setText(
                        getString(
                            if (isActive) {
                                R.string.instrument_price_alerts_view_button_delete_alerts
                            } else {
                                R.string.instrument_price_alerts_view_button_clear_history
                            }
                        )
                    )
                }
            }
        }
    }
}
