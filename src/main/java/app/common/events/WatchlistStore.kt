/*
 * Holds the favourite item ids as a nullable list state that observeItems wraps for observers,
 * changing it only between calls on mutex. Construction registers a profile listener with this
 * store and then starts initJob on the shared scope with an error handler built from scope.
 */
package app.common.events

import account.create.CreateAccountErrorHandler
import api.FavouritesService
import app.coroutines3.CoroutineTask
import app.dispatchers.DispatcherScopes
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.ui.order.AppUtils
import favourites.FavouritesRepository
import terminal.account.view.FlowKindWrapper

class WatchlistStore(
    val api: FavouritesService,
    val profileManager: ProfileManager,
    coroutineDispatchers: CoroutineDispatchers,
    coroutineScopes: DispatcherScopes
) : FavouritesRepository {
    val mutex = q22.c_2()
    val itemsState = j22.u_2.c<List<String>?>(null)
    val scope = AppUtils.createLogger(this)

    init {
        profileManager.addListener(ProfileListener(0, this))
    }

    val initJob = g22.e0_2.C(
        coroutineScopes.getSharedScope(),
        (coroutineDispatchers as ThreadPoolDispatchers).coroutineScopes + CreateAccountErrorHandler(scope),
        null,
        CoroutineTask(this, null, 23),
        2
    )

    override suspend fun addItem(itemId: String) {
        mutex.e()
        try {
            // Until a list has been set the state is null and the add is dropped; an id already
            // present leaves the list unchanged, e.g. adding B to [A, B].
            val currentItems = itemsState.value as? List<String> ?: return
            if (!currentItems.contains(itemId)) {
                val newItems = currentItems + itemId
                itemsState.m(null, newItems)
            }
        } finally {
            mutex.g(null)
        }
    }

    override suspend fun removeItem(itemId: String) {
        mutex.e()
        try {
            val currentItems = itemsState.value as? List<String> ?: return
            // minus drops only the first matching id, and an absent id yields an equal list.
            val newItems = currentItems - itemId
            itemsState.m(null, newItems)
        } finally {
            mutex.g(null)
        }
    }

    override fun observeItems(): FlowKindWrapper = FlowKindWrapper(itemsState, 7)

    override suspend fun replaceItems(items: ArrayList<String>) {
        mutex.e()
        try {
            itemsState.l(items.toList())
        } finally {
            mutex.g(null)
        }
    }
}
