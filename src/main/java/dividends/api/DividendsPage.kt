package dividends.api

import app.json.JsonField

/**
 * Only cursor may be null. dividends always holds a list, which may be empty.
 */
data class DividendsPage(
    @JsonField("dividends")
    val dividends: List<DividendResponse>,

    @JsonField("cursor")
    val cursor: String?
)
