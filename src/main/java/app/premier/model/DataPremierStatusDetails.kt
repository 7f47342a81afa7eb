package app.premier.model

import json.JsonField

/**
 * Pairs a status name with its deposit and tv threshold data.
 */
data class DataPremierStatusDetails(
    @JsonField("name")
    val name: String,
    @JsonField("deposit")
    val deposit: DataPremierDeposit,
    @JsonField("tv")
    val tv: DataPremierTV
)
