package app.premier.model

import json.JsonField

/**
 * Unlike actualStatus, nextStatus and both dates are non-nullable strings.
 */
data class DataPremierNextQuarter(
    @JsonField("actual_status")
    val actualStatus: String?,
    @JsonField("next_status")
    val nextStatus: String,
    @JsonField("start_date")
    val startDate: String,
    @JsonField("end_date")
    val endDate: String,
)
