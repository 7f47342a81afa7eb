/*
 * Builds the confirmation preview for closing a position and publishes it on resultFlow. It reads
 * the first log snapshot from the remote API, finds the transaction for attrs.ticket and its
 * instrument, and checks any opposite transaction. It then derives a close volume and builds the
 * confirmation. Any missing piece or thrown error emits null instead.
 */
package app.orders.preview

import app.analytics.BatchEvent
import kotlinx.coroutines.flow.first

internal suspend fun closePosition(viewModel: OrderPreviewViewModel) = with(viewModel) {
    try {
        val remotes = currentConnectionProvider.getRemoteApi()
        val orders = remotes.getLogFlow().first()

        val transaction = orders.find { it.ticket == attrs.ticket }
        if (transaction == null) {
            resultFlow.emit(null)
            return@with
        }

        val instrument = fetchInstrument(transaction)
        if (instrument == null) {
            resultFlow.emit(null)
            return@with
        }

        val oppositeTransaction = attrs.oppositeTicket?.let { ticket ->
            orders.find { it.ticket == ticket }
        }

        // There should be opposite transaction (if opposite ticket is set)
        if (attrs.oppositeTicket != null && (oppositeTransaction == null || !transaction.isPairedWith(oppositeTransaction))) {
            resultFlow.emit(null)
            return@with
        }

        // With an opposite transaction the volume is the smaller of the two, so 2.0 and 0.5 give
        // 0.5; otherwise attrs.price is used if set, then the transaction's own volume.
        val closeVolume = oppositeTransaction?.let {
            minOf(transaction.volume, oppositeTransaction.volume)
        } ?: attrs.price ?: transaction.volume

        val preview = buildConfirmation(instrument, transaction, oppositeTransaction, closeVolume)
        if (preview.tutorialState.shown) {
            analytics.track(BatchEvent.TUTORIAL_WARNING_SHOWN)
        }
        resultFlow.emit(preview)

    } catch (e: Throwable) {
        logger.log(e)
        resultFlow.emit(null)
    }
}
