/*
 * Maps a kind number to one action on a PremierViewModel, so one class serves as several
 * no-argument callbacks. Kinds 0 and 1 launch PremierLoadingTask variants 7 and 8 in the view
 * model scope, kind 0 on the IO dispatcher and kind 1 with no dispatcher passed. Kind 2 closes the
 * sheet's router. Kind 3 and every other kind navigate and then send an analytics event.
 */
package app.presentation.coroutines

import androidx.lifecycle.viewModelScope
import analytics4.Event
import app.compose5.UiHelpers
import app.coroutine.flow.PremierLoadingTask
import app.coroutine.flow.PremierViewModel
import app.coroutine.launcher.CoroutineLauncher
import app.dispatchers.ThreadPoolDispatchers
import app.premier.report.EvreNorCallbacks
import app.premier.benefits.NextQuarterTiersListUiItem
import app.premier.feature.PremierLotsSheet
import app.ui.bridge.MultiCallback
import content.compat.ConfigurableFragmentDispatcher

class ViewModelAction(
    private val viewModel: PremierViewModel,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    (viewModel.dispatchers as ThreadPoolDispatchers).ioDispatcher(),
                    null,
                    PremierLoadingTask(viewModel, null, 7),
                    2
                )
            }
            1 -> {
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    PremierLoadingTask(viewModel, null, 8),
                    3
                )
            }
            2 -> {
                (viewModel.router as PremierLotsSheet).router.close()
            }
            3 -> {
                // Collapse the tier blocks, then open the benefits screen
                val list = viewModel.currentItems()
                // Tiers are collapsed only when the list holds a NextQuarterTiersListUiItem.
                val found = list.firstOrNull { it is NextQuarterTiersListUiItem }
                if (found != null) {
                    // Both the quarterly trading volume and the lifetime deposit sections of every
                    // tier in the pages block are collapsed before navigating.
                    for (tier in EvreNorCallbacks.findPagesBlock(list).tiers) {
                        tier.tradingVolumeForQuarter.expanded = false
                        tier.lifeTimeDeposit.expanded = false
                    }
                }
                val progress = viewModel.progress
                val sheet = viewModel.router as PremierLotsSheet
                // The benefits screen is opened with the view model's progress wrapped in
                // MultiCallback variant 20.
                sheet.router.navigateTo(UiHelpers.transitionYName("PREMIER_BENEFITS_SCREEN"), MultiCallback(20, progress))
                viewModel.analytics.tracker.send(Event("premier_link_clicked"))
            }
            else -> {
                (viewModel.router as PremierLotsSheet).router.open(
                    "QUALIFICATION_CRITERIA_DESCRIPTION",
                    ConfigurableFragmentDispatcher(28)
                )
                // Kinds other than 0 to 3 open the qualification criteria description and send the
                // info-clicked event after the open call.
                viewModel.analytics.tracker.send(Event("premier_info_clicked"))
            }
        }
    }
}
