/*
 * Turns a nullable PremierStatus into an analytics label: Signature, Preferred and Elite give
 * their lowercased id, while Unqualified or null give "none".
 */
package com.miralio.premier.impl.presentation.utils.analytics

import com.miralio.android.pa.api.model.PremierStatus

internal fun PremierStatus?.getAnalyticsValue(): String {
    return when (this) {
        PremierStatus.Signature, PremierStatus.Preferred, PremierStatus.Elite ->
            id.lowercase()
        PremierStatus.Unqualified, null -> "none"
    }
}
