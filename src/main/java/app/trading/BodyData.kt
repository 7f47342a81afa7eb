package app.trading

import xw1.b_2

/**
 * These b_2 strings hold spaces and capitals. Any section may be null.
 */
data class BodyData(
    @b_2("Alternative scenario") val alternativeScenario: BodyDescriptionData?,
    @b_2("Comment") val comment: BodyDescriptionData?,
    @b_2("Our preference") val ourPreference: BodyDescriptionData?,
    @b_2("Pivot") val pivot: BodyDescriptionData?,
    @b_2("Supports and resistances") val supportsAndResistances: BodyDescriptionData?
)
