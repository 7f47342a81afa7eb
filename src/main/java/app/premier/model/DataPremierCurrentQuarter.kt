package app.premier.model

import json.JsonField

/**
 * Only currentStatus may be null, and both dates stay as raw strings.
 */
data class DataPremierCurrentQuarter(
    @JsonField("current_status")
    val currentStatus: String?,
    @JsonField("start_date")
    val startDate: String,
    @JsonField("end_date")
    val endDate: String,
)
