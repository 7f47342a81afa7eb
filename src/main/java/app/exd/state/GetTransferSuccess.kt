/*
 * A SummaryAction carrying one TransferData value in its data field.
 */
package app.exd.state

import app.model2.TransferData

internal data class GetTransferSuccess(val data: TransferData) : SummaryAction
