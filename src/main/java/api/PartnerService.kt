/*
 * Retrofit endpoint that returns a partnership summary for a destination query value; Gson maps
 * the snake_case JSON into nested data classes: the summary, its account list and a shared
 * amount-with-currency type.
 */
package api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query

interface PartnerService {
    /**
     * Retrieves the partnership data.
     *
     * @return the partnership data
     */
    @GET("v1/partner/summary/")
    suspend fun getPartnerSummary(@Query("destination") destination: String): PartnerData

    /**
     * Only name and country are declared nullable; the reward and equity totals both reuse Money.
     */
    data class PartnerData(
        @SerializedName("name")
        val name: String?,
        @SerializedName("accounts")
        val accounts: List<Account>,
        @SerializedName("country")
        val country: String?,
        @SerializedName("share_link")
        val shareLink: String,
        @SerializedName("summary_reward")
        val reward: Money,
        @SerializedName("summary_equity")
        val equity: Money,
        @SerializedName("clients_count")
        val clients: Int
    ) {
        /**
         * One account row, with the hidden and archived flags passed through as the server sends
         * them.
         */
        data class Account(
            @SerializedName("account")
            val number: String,
            @SerializedName("equity")
            val equity: Money,
            @SerializedName("is_hidden")
            val isHidden: Boolean,
            @SerializedName("is_archived")
            val isArchived: Boolean
        )

        data class Money(
            @SerializedName("amount")
            val amount: Double,
            @SerializedName("currency")
            val currency: String
        )
    }
}
