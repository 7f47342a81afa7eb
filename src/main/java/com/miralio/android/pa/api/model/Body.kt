/*
 * Groups five optional BodyDescription sections; any section may be null, and equality compares
 * all five.
 */
package com.miralio.android.pa.api.model

import analytics2.BodyDescription

data class Body(
    val alternativeScenario: BodyDescription?,
    val comment: BodyDescription?,
    val ourPreference: BodyDescription?,
    val pivot: BodyDescription?,
    val supportsAndResistances: BodyDescription?,
)
