package app.exd.state

import communication.CommunicationQueue

/**
 * A summary action that delivers the communication queue that was received.
 */
internal data class GetCommunications(val communication: CommunicationQueue) : SummaryAction
