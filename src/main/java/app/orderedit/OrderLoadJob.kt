/*
 * Connects OrderEditViewModel flows: loadOrderStates copies connection results into bidFlow,
 * observeOrderChanges turns each non-null OrderList into a fresh load of its selected order, and
 * observeAskBranches runs askFlow through filterBranch and collectBranch.
 */
package app.orderedit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal suspend fun OrderEditViewModel.loadOrderStates() {
    createConnectionFlow().collectLatest { result ->
        bidFlow.value = result

        // bidFlow is set to null first, so observeOrderChanges skips that value.
        if (result == null) debounceEvent()
    }
}

/**
 * Ekranda ochiq bo'lgan order o'zgarishni aniqlaydi. Bunday holatda ma'lumotlarni
 * yangilash kerak.
 */
internal suspend fun OrderEditViewModel.observeOrderChanges() {
    bidFlow.filterNotNull().collectLatest { orderList ->
        val activeOrder = orderList.orders[orderList.index]

        // Stops the load begun for the previous list before replacing job.
        job?.cancel()
        // Runs in viewModelScope, not the collectLatest block, so a newer list doesn't cancel it;
        // the cancel above does.
        job = viewModelScope.launch(scope) {
            loadOrder(activeOrder)
        }

        // Waits for coroutines started by checkOrderLoad; a newer list cancels them.
        coroutineScope {
            checkOrderLoad(orderList)
        }
    }
}

/**
 * Only the newest ask's branch is filtered and collected; older ones are cancelled.
 */
internal suspend fun OrderEditViewModel.observeAskBranches() {
    askFlow.filterNotNull()
        .transformLatest { ask -> filterBranch(ask) }
        .collectLatest { branch -> collectBranch(branch) }
}
