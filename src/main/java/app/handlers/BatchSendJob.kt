/*
 * Emits one factory-built request per subscriber, taken from a snapshot, into the send flow.
 */
package app.handlers

class BatchSendJob(
    private val client: WebSocketClient
) {
    suspend fun run() {
        for (subscriber in client.snapshotSubscribers()) {
            val request = client.requestFactory.createRequest(subscriber)
            client.sendFlow.emit(request)
        }
    }
}
