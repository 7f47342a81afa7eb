/*
 * Holds the state for a paged benefits screen. On creation it builds every page on the default
 * dispatcher and publishes them through a state flow. The view reports page changes, and the
 * stored index later picks the matching status details when the qualification criteria action is
 * opened. Back navigation goes through the router.
 */
package com.miralio.premier.impl.presentation.benifits.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.benifits.viewmodel.factories.pages.BenefitPagesFactory
import com.miralio.premier.impl.presentation.utils.navigation.router.PremierRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class PremierAllBenefitsViewModel @Inject constructor(
    @ObvaNiaPremierProgress private val premierProgress: PremierProgress,
    private val premierRouter: PremierRouter,
    private val dispatchers: CoroutineDispatchers,
    private val benefitPagesFactory: BenefitPagesFactory,
) : ViewModel() {

    /**
     * The outer list holds the pages and each inner list holds one page's items. It stays empty
     * until the init coroutine finishes.
     */
    val benefitsFlow = MutableStateFlow<List<List<ListItem>>>(emptyList())

    /**
     * Starts at 0, so the first status is used if no page change is ever reported.
     */
    private var selectedPage = 0

    init {
        viewModelScope.launch(dispatchers.default) {
            benefitsFlow.value = benefitPagesFactory.create()
        }
    }

    fun onBackButtonClicked() {
        premierRouter.goBack()
    }

    fun onPageSelected(position: Int) {
        selectedPage = position
    }

    fun onQualificationCriteriaClicked() {
        // The page position is used directly as an index into statuses, so pages and statuses must
        // share order and count. A position past the end throws IndexOutOfBoundsException.
        val details: PremierStatusDetails = premierProgress.statuses[selectedPage]
        premierRouter.openQualificationCriteria(details)
    }
}
