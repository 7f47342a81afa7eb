package api

import app.json.JsonField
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
     * Only name and country may be null. The account list, shareLink, both totals and clients are
     * required.
     */
    data class PartnerData(
        @JsonField("name")
        val name: String?,
        @JsonField("accounts")
        val accounts: List<Account>,
        @JsonField("country")
        val country: String?,
        @JsonField("share_link")
        val shareLink: String,
        @JsonField("summary_reward")
        val reward: Money,
        @JsonField("summary_equity")
        val equity: Money,
        @JsonField("clients_count")
        val clients: Int
    ) {
        /**
         * Each account carries its own hidden and archived flags, and nothing here filters on
         * them.
         */
        data class Account(
            @JsonField("account")
            val number: String,
            @JsonField("equity")
            val equity: Money,
            @JsonField("is_hidden")
            val isHidden: Boolean,
            @JsonField("is_archived")
            val isArchived: Boolean
        )

        /**
         * An amount is meaningful only together with its currency, so totals in different
         * currencies are not directly comparable.
         */
        data class Money(
            @JsonField("amount")
            val amount: Double,
            @JsonField("currency")
            val currency: String
        )
    }
}
