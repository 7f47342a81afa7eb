/*
 * Reacts to values collected from the watch-list fragment's flows, with kind choosing how: kind 0
 * turns a load state into error, loading or hidden-error UI, and any other kind shows the value as
 * a resolved text banner in the messages overlay.
 */
package app.attrs

import binding.FragmentWatchListBinding
import app.click.ClickHandler
import com.miralio.watchlist.presentation.list.views.WatchListFragment
import app.ui.alerts.MessageBannerManager
import app.ui.alerts.OverlayMessage
import skeleton.SkeletonScreen
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import app.theme5.Labeled
import views.ViewUtils

class WatchListSuspendLambda(
    val fragment: WatchListFragment,
    val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 ->
                when (val viewState = value as CalendarLoadState) {
                    is ErrorWithAction -> {
                        // On an error with an action, the error layout is made visible and the
                        // retry button gets a click handler that carries this retry action.
                        val onRetry = viewState.retryAction
                        val errorLayout = (fragment.requireBinding() as FragmentWatchListBinding).errorLayout
                        ViewUtils.setVisible(errorLayout, true)
                        (fragment.requireBinding() as FragmentWatchListBinding).retryButton
                            .setOnClickListener(ClickHandler(10, fragment, onRetry))
                    }
                    // Loading hides any error, shows the skeleton screen and starts the show
                    // animation only if one exists.
                    ProfitLossResultLoading -> {
                        fragment.hideError()
                        (fragment.viewModelLazy.value as SkeletonScreen).show()
                        fragment.showAnimation?.start(3)
                    }
                    else -> fragment.hideError()
                }

            else -> {
                val label = value as Labeled
                val overlay = fragment.messagesOverlay
                // requireContext throws if the fragment is not attached, so a label arriving after
                // detach fails here instead of showing.
                val context = fragment.requireContext()
                val string = label.resolve(context)
                (overlay as MessageBannerManager).show(
                    OverlayMessage(
                        null,
                        string,
                        null,
                        28,
                    ),
                )
            }
        }
    }
}
