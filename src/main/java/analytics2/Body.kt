/*
 * Five titled text sections of an analysis, each of which may be null.
 */
package analytics2

data class Body(
    val alternativeScenario: BodyDescription?,
    val comment: BodyDescription?,
    val ourPreference: BodyDescription?,
    val pivot: BodyDescription?,
    val supportsAndResistances: BodyDescription?,
)
