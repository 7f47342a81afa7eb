/*
 * Collects the owner's current item's button, description and title flows and hands each value to
 * a new ViewStateCollector. Through collectLatest, handling of an older value is cancelled when a
 * newer one arrives. When there is no current item or flow, each method returns at once.
 */
package app.tiers

import kotlinx.coroutines.flow.collectLatest

class ObserveCallbacksCollector(private val owner: CallbackViewHolder) {

    suspend fun observeButtonState() {
        owner.currentItem?.buttonState?.collectLatest {
            ViewStateCollector(owner).collectButton(it)
        }
    }

    suspend fun observeDescriptionState() {
        owner.currentItem?.descriptionState?.collectLatest {
            ViewStateCollector(owner).collectDescription(it)
        }
    }

    suspend fun observeTitleState() {
        owner.currentItem?.titleState?.collectLatest {
            ViewStateCollector(owner).collectTitle(it)
        }
    }
}
