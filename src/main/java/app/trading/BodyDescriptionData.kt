package app.trading

import xw1.b_2

/**
 * title and text are both non-null whenever a section exists.
 */
data class BodyDescriptionData(
    @b_2("title") val title: String,
    @b_2("text") val text: String
)
