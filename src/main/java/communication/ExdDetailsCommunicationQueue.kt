/*
 * Pairs a successTransferPopup flag with an ordered list of DynamicCommunication entries.
 */
package communication

data class ExdDetailsCommunicationQueue(
    val successTransferPopup: Boolean,
    val communications: List<DynamicCommunication>,
)
