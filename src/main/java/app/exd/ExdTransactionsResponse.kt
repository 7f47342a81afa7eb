package app.exd

import json.JsonField

/**
 * One page of transactions. The cursor may be null, but data is always a list.
 */
data class ExdTransactionsResponse(
    @JsonField("cursor") val cursor: String?,
    @JsonField("data") val data: List<ExdTransactionResponse>,
)
