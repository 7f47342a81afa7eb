/*
 * Maps a premier status onto its UI counterpart one to one and treats a missing status as
 * unqualified.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories

import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.impl.presentation.root.models.status.PremierStatusUi

import javax.inject.Inject

internal class PremierStatusUiFactory @Inject constructor() {

    fun create(premierProgress: PremierStatus?): PremierStatusUi {
        return when (premierProgress) {
            PremierStatus.Unqualified -> PremierStatusUi.UNQUALIFIED
            PremierStatus.Preferred -> PremierStatusUi.PREFERRED
            PremierStatus.Elite -> PremierStatusUi.ELITE
            PremierStatus.Signature -> PremierStatusUi.SIGNATURE
            // Null gives the same result as an explicit Unqualified. Because this `when` has no
            // `else`, adding a status constant will fail to compile until it is mapped here.
            null -> PremierStatusUi.UNQUALIFIED
        }
    }
}
