/*
 * Holds the lots screen state and forwards taps to the router. The state flow is seeded once, at
 * construction. An empty injected list gives LotsState.Empty; otherwise UiLotFactory turns the
 * lots into a Content state. A tap passes the domain Lot wrapped by the UiLot to
 * premierRouter.closeLots.
 */
package com.miralio.premier.impl.presentation.lots.viewmodel

import com.miralio.core.presentation.BaseViewModel
import com.miralio.premier.impl.domain.models.converter.Lot
import com.miralio.premier.impl.presentation.lots.models.LotsState
import com.miralio.premier.impl.presentation.lots.models.UiLot
import com.miralio.premier.impl.presentation.lots.viewmodel.factories.UiLotFactory
import com.miralio.premier.impl.presentation.utils.navigation.router.PremierRouter
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow

internal class LotsViewModel @Inject constructor(
    @Named(LOTS_LIST_KEY) private val lots: List<Lot>,
    private val premierRouter: PremierRouter,
    private val uiLotFactory: UiLotFactory
) : BaseViewModel() {

    companion object {
        /**
         * Qualifier that must match the name of the binding supplying the injected lot list.
         */
        const val LOTS_LIST_KEY = "Lost_List_Key"
    }

    /**
     * Built during construction, after the constructor has set lots and uiLotFactory. Nothing in
     * this class emits a new state later.
     */
    val lotsMutableStateFlow: MutableStateFlow<LotsState> = MutableStateFlow(getLotsState())

    private fun createShownState(): LotsState.Content {
        val uiLots = uiLotFactory.create(lots = lots)
        return LotsState.Content(lots = uiLots)
    }

    private fun getLotsState() = if (lots.isEmpty()) LotsState.Empty else createShownState()

    fun onLotClicked(uiLot: UiLot) {
        premierRouter.closeLots(lot = uiLot.lot)
    }
}
