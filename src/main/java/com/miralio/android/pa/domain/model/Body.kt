/*
 * Groups five optional analysis sections, each an analytics2 BodyDescription, any of which may be
 * null.
 */
package com.miralio.android.pa.domain.model

import analytics2.BodyDescription

data class Body(
    val alternativeScenario: BodyDescription?,
    val comment: BodyDescription?,
    val ourPreference: BodyDescription?,
    val pivot: BodyDescription?,
    val supportsAndResistances: BodyDescription?
)
