/*
 * Backs the public PremierNavigator entry point by starting PremierDetailsActivity from the
 * caller's activity with the given progress and origin. Other features can open premier this way
 * without reaching its internal screens.
 */
package com.miralio.premier.impl.presentation.utils.navigation

import android.app.Activity
import com.miralio.commons.analytics.api.Origin
import com.miralio.premier.api.PremierNavigator
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.impl.presentation.flow.PremierDetailsActivity
import javax.inject.Inject

internal class PremierNavigatorImpl @Inject constructor() : PremierNavigator {

    override fun open(
        activity: Activity,
        premierProgress: PremierProgress,
        origin: Origin
    ) {
        PremierDetailsActivity.start(activity, premierProgress, origin)
    }
}
