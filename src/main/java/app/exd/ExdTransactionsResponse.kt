package app.exd

import com.google.gson.annotations.SerializedName

/**
 * A nullable cursor string comes alongside the list of ExdTransactionResponse items.
 */
data class ExdTransactionsResponse(
    @SerializedName("cursor") val cursor: String?,
    @SerializedName("data") val data: List<ExdTransactionResponse>,
)
