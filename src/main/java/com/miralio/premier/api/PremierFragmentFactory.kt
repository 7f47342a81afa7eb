/*
 * Builds the Fragment that displays a given PremierProgress, tagged with the analytics Origin.
 */
package com.miralio.premier.api

import androidx.fragment.app.Fragment
import com.miralio.commons.analytics.api.Origin
import com.miralio.premier.api.domain.models.PremierProgress

interface PremierFragmentFactory {
    fun create(premierProgress: PremierProgress, origin: Origin): Fragment

}
