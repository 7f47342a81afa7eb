/*
 * Saves a favourites list through the owner's API, then stores it in the shared reference only if
 * the save returns.
 */
package app.common.events

import api.SetFavouriteInstrumentsRequest
import kotlin.jvm.internal.Ref

class ListUpdateLambda(private val owner: WatchlistStore, private val resultRef: Ref.ObjectRef<List<String>>) {
    suspend operator fun invoke(args: List<String>) {
        owner.api.saveFavourites(SetFavouriteInstrumentsRequest(args))
        resultRef.element = args
    }
}
