/*
 * Builds the order info rows for the parent edit form: each non-null calculation that form emits
 * goes to the factory, and the factory's list flow is re-emitted.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm
import com.miralio.features.terminal.impl.presentation.order.create.models.OrderInfoItem
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderInfoItemsFlowFactory
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class OrderInfoViewModel @Inject constructor(
    factory: OrderInfoItemsFlowFactory,
    dispatchers: CoroutineDispatchers,
    @Named("parent") private val orderEditForm: OrderEditForm
) : BaseViewModel() {

    /**
     * transformLatest cancels a running factory flow once a newer calculation arrives; upstream
     * work runs on the IO dispatcher, and an error is only logged, completing the flow without
     * rethrowing.
     */
    val itemsFlow: Flow<List<OrderInfoItem>> = orderEditForm.calculationFlow
        .filterNotNull()
        .transformLatest { calculation ->
            emitAll(factory.create(calculation))
        }
        .flowOn(dispatchers.io)
        .catch { error -> logger.error(error) }
}
