/*
 * A SummaryAction carrying one ExdDetailsCommunicationQueue, compared by that single field.
 */
package app.exd.state

import communication.ExdDetailsCommunicationQueue

internal data class GetCommunications(val communication: ExdDetailsCommunicationQueue) : SummaryAction
