package features.pricealert.ui

import android.view.View
import com.miralio.android.pa.R
import com.miralio.core.presentation.messages.Message
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import com.miralio.features.pricealert.impl.presentation.instrument.models.RemoveAllState

/**
 * Mode 0 renders whether the delete action shows and any other mode renders the remove-all state.
 */
internal class PriceAlertsStateCollector(
    private val fragment: PriceAlertsFragment,
    private val mode: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val isEditVisible = input as Boolean
                val editView = fragment.requireBinding().toolbarView.getActionView(0)
                editView.setVisibility(
                    if (isEditVisible) View.VISIBLE else View.GONE
                )
            }
            else -> {
                val viewState = input as RemoveAllState
                // The loader on the first action view shows only while the state is Progress.
                fragment.requireBinding().toolbarView.getActionView(0).setLoaderVisible(
                    viewState is RemoveAllState.Progress
                )
                // An error shows the failure alert, and Success shows the success message. Progress
                // shows neither.
                if (viewState is RemoveAllState.Error) {
                    fragment.messagesOverlay.show(
                        fragment.requireView(),
                        Message.Error(
                            fragment.getString(R.string.price_alert_message_delete_all_failed_title),
                            null
                        )
                    )
                } else if (viewState == RemoveAllState.Success) {
                    fragment.messagesOverlay.show(
                        fragment.requireView(),
                        Message.Success(
                            fragment.getString(R.string.price_alert_message_deleted_all_title),
                            null,
                            null
                        )
                    )
                }
            }
        }
    }
}
