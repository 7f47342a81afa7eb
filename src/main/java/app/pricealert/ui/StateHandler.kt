/*
 * Renders the list screen's output by mode: mode 0 draws a PriceAlertsState into the fragment's
 * binding, and any other mode shows a MessageEvent as an error or success message over the root
 * view. Each state first hides the error layout and empties the child fragment container, then one
 * branch sets the skeleton, list, empty and error views. So an error view or not-available
 * fragment from an earlier state stays hidden unless this state shows it again.
 */
package app.pricealert.ui

import android.os.Bundle
import android.view.View
import analytics4.Origin
import androidx.recyclerview.widget.DiffUtil
import app.crypto2.FragmentUtils
import app.pricealerts.Action
import app.pricealerts.ErrorMessageResult
import app.pricealerts.ErrorThrowableResult
import app.pricealerts.MessageEvent
import app.pricealerts.PriceAlertsResult
import app.pricealerts.PriceAlertsState
import app.pricealerts.SuccessMessageResult
import app.diff.ListDiffCallback
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.pa.R
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment
import feature.errors.FailureException
import feature.errors.FeatureUnavailableException

internal class StateHandler(
    private val fragment: PriceAlertsListFragment,
    private val mode: Int
) : suspend (Any) -> Unit {
    override suspend fun invoke(it: Any) {
        when (mode) {
            0 -> {
                val state = it as PriceAlertsState
                val ui = fragment.requireBinding()
                ui.errorLayout.gone()
                // Called before every state is drawn; only the FeatureUnavailableException branch
                // adds a fragment at this id again.
                FragmentUtils.removeChildFragment(fragment, R.id.drameTraFragment)
                when (state) {
                    is ErrorThrowableResult -> {
                        val e = state.throwable
                        fragment.skeletonState?.hide()
                        ui.listView.invisible()
                        // There are three error paths: a feature-unavailable error shows a child
                        // fragment in place of the list, a FailureException shows only a title,
                        // and any other throwable shows the title, the description and the refresh
                        // button.
                        if (e is FeatureUnavailableException) {
                            // Reading the factory fails if it was never injected
                            fragment.drameTraFragmentFactory
                            // The origin name follows e.enabled: true gives "mt4_alerts" and false
                            // gives "none_alerts".
                            val origin = Origin("${if (e.enabled) "mt4" else "none"}_alerts", null)
                            val notSupportedFragment = DrameTraFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("title", R.string.price_alerts_view_title_feature_not_available)
                                    putInt("text", R.string.price_alerts_view_text_feature_not_available)
                                    putSerializable("origin", origin)
                                }
                            }
                            val fragmentId = R.id.drameTraFragment

                            FragmentUtils.addChildFragment(fragment, fragmentId, notSupportedFragment, null)
                        } else if (e is FailureException) {
                            ui.errorLayout.visible()
                            ui.errorTitleView.text =
                                fragment.getString(R.string.price_alerts_view_label_error_not_available)
                            ui.errorTextView.gone()
                            ui.refreshButton.gone()
                        } else {
                            ui.errorLayout.visible()
                            ui.errorTitleView.text =
                                fragment.getString(R.string.price_alerts_view_label_error_title)
                            ui.errorTextView.text =
                                fragment.getString(R.string.price_alerts_view_label_error_desc)
                            ui.errorTextView.visible()
                            ui.refreshButton.visible()
                        }
                    }
                    // Action only hides the empty layout and calls showEmpty on the skeleton; the
                    // list view keeps its current visibility.
                    Action -> {
                        ui.emptyLayout.gone()
                        fragment.skeletonState?.showEmpty()
                    }
                    is PriceAlertsResult -> {
                        fragment.skeletonState?.hide()
                        val items = state.items
                        // The empty layout is shown only for an empty item list; the list view is
                        // made visible either way.
                        ui.emptyLayout.visibility =
                            if (items.isEmpty()) View.VISIBLE else View.GONE
                        ui.errorLayout.gone()
                        ui.listView.visible()

                        // With clearAll the list contents are replaced directly with no diff;
                        // otherwise the change is sent as item-level adapter notifications.
                        if (state.clearAll) {
                            ui.listView.items = items
                        } else {
                            val recyclerView = ui.listView
                            val adapter = recyclerView.adapter
                            // The old list is read before the adapter gets the new one, and a null
                            // list counts as empty, so the first result diffs as pure insertions.
                            // Setting adapter.items before dispatchUpdatesTo means the adapter
                            // already reports the new contents when the notifications arrive.
                            val removeItems = adapter.items ?: emptyList()
                            adapter.items = items

                            DiffUtil.calculateDiff(ListDiffCallback(removeItems, items))
                                .dispatchUpdatesTo(recyclerView.adapter)
                        }
                    }
                }
            }
            else -> {
                // Input here must be a MessageEvent; a MessageEvent matching neither branch shows
                // nothing.
                val event = it as MessageEvent
                val messagesOverlay = fragment.messagesOverlay
                val rootView = fragment.requireView()
                when (event) {
                    is ErrorMessageResult -> {
                        messagesOverlay.error(rootView, event.message)
                    }
                    is SuccessMessageResult -> {
                        messagesOverlay.success(rootView, event.message)
                    }
                }
            }
        }
    }
}
