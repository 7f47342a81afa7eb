package dividends.api

import app.json.JsonField
import java.util.Date

/**
 * One dividend entry. Every property, including both dates, is non-nullable.
 */
data class DividendResponse(
    @JsonField("position_id")
    val positionId: Long,

    @JsonField("login")
    val login: Long,

    @JsonField("symbol")
    val symbol: String,

    @JsonField("direction")
    val direction: String,

    @JsonField("lots")
    val lots: Double,

    @JsonField("execution_date")
    val executionDate: Date,

    @JsonField("adjustment_date")
    val adjustmentDate: Date,

    @JsonField("dividends_amount")
    val dividendsAmount: Double,

    @JsonField("adjustment_amount")
    val adjustmentAmount: Double,

    @JsonField("currency")
    val currency: String
)
