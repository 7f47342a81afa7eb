/*
 * Runs the leverage selection screen. On creation it loads the account's leverages and publishes
 * list items through screenContentFlow. For the Picking purpose it first shows a loading state and
 * asks the repository, on the io dispatcher, whether unlimited leverage is available. For Changing
 * it keeps the default of true. The click handlers read the same leverages and flag fields that
 * loading fills in, then route to confirmation, custom leverage, info or the unavailable sheet. A
 * click that arrives before loading ends sees the empty model and the default flag.
 */
package com.miralio.evririx.impl.presentation.leverage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage
import com.miralio.android.pa.domain.interactor.model.account.Leverages
import com.miralio.evririx.api.factory.EvriRixFragmentFactory
import com.miralio.evririx.impl.domain.repositories.LeverageRepository
import com.miralio.evririx.impl.presentation.leverage.viewmodel.factories.content.LeverageContentFactory
import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouter
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.widget.recycler.optional.ListItem

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EvriRixViewModel @Inject constructor(
    @EvriRixAccountModel private val accountModel: AccountModel,
    private val options: EvriRixFragmentFactory.Options,
    private val router: EvriRixRouter,
    private val leverageContentFactory: LeverageContentFactory,
    private val leverageRepository: LeverageRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Stays null until the first loading or leverage content is set.
     */
    val screenContentFlow = MutableStateFlow<List<ListItem>?>(null)

    /**
     * Holds the empty model until showAllLeverages replaces it with the account's data.
     */
    private var leverages = Leverages.creteEmpty()
    /**
     * Only the Picking load overwrites this, so under Changing it stays true.
     */
    private var isUnlimitedLeverageAvailable = true

    init {
        loadLeverages()
    }

    private fun getLeverages() = accountModel.getLeveragesModel(accountModel.requestedLeverage)

    private fun getOpenPurpose() = options.purpose

    private suspend fun isUnlimitedLeverageAvailable(): Boolean = withContext(dispatchers.io) {
        leverageRepository.isUnlimitedLeverageAvailable(accountModel.serverType)
    }

    /**
     * Runs on the default dispatcher. In Picking, the loading content is shown first and the list
     * replaces it after the repository call returns.
     */
    private fun loadLeverages(): Job = viewModelScope.launch(dispatchers.default) {
        when (options.purpose) {
            is EvriRixFragmentFactory.Options.Purpose.Changing -> showAllLeverages()
            is EvriRixFragmentFactory.Options.Purpose.Picking -> {
                screenContentFlow.value = leverageContentFactory.createLoading()

                // This must finish before showAllLeverages so that the list and later click checks
                // use the fetched value rather than the default.
                isUnlimitedLeverageAvailable = isUnlimitedLeverageAvailable()

                showAllLeverages()
            }
        }
    }

    private fun selectPredefinedLeverage(leverage: Leverage) {
        // Clicking the leverage the account already has opens nothing.
        if (leverages.accountLeverage != leverage) {
            router.openConfirmation(accountModel, leverage)
        }
    }

    private fun selectPredefinedLeverageOrShowUnavailableUnlimitedLeverage(leverage: Leverage) {
        // Only special-value leverages are gated. A special value while unavailable opens the
        // sheet; any other case goes to confirmation.
        if (leverage.isSpecialValue && !isUnlimitedLeverageAvailable) {
            router.openLeverageUnavailableBottomSheet()
        } else {
            selectPredefinedLeverage(leverage)
        }
    }

    private fun showAllLeverages() {
        leverages = getLeverages()
        updateLeveragesState()
    }

    private fun updateLeveragesState() {
        screenContentFlow.value = leverageContentFactory.create(leverages)
    }

    fun onBackClicked() {
        router.closeFeature()
    }

    fun onCustomLeverageClicked() {
        // Sends the current leverage values, the account's leverage and the flag to the custom
        // screen in a copied account model.
        val leverageValues = leverages.asList().map { leverage -> leverage.value }
        val newAccountModel = accountModel.copy(
            leverages = leverageValues
        )
        router.openCustomLeverage(
            accountModel = newAccountModel,
            selectedLeverage = leverages.accountLeverage,
            isUnlimitedLeverageAvailable = isUnlimitedLeverageAvailable
        )
    }

    fun onInfoClicked() {
        router.openLeverageInfo()
    }

    /**
     * Under Changing the unlimited flag is never checked.
     */
    fun onPredefinedLeverageClicked(leverage: Leverage) {
        when (getOpenPurpose()) {
            is EvriRixFragmentFactory.Options.Purpose.Changing -> selectPredefinedLeverage(leverage)
            is EvriRixFragmentFactory.Options.Purpose.Picking -> selectPredefinedLeverageOrShowUnavailableUnlimitedLeverage(leverage)
        }
    }
}
