/*
 * Supplies fixed drawable IDs from the feature's R class. Each property is assigned once at
 * construction and never changes. The no-argument @Inject constructor lets an injector create it
 * with no dependencies.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.provider.drawable

import com.miralio.features.premier.impl.R

import javax.inject.Inject

internal class DrawableProviderImpl @Inject constructor() : DrawableProvider {

    override val eliteIcon: Int = R.drawable.premier_elite_icon

    override val preferredIcon: Int = R.drawable.premier_preferred_icon

    override val signatureIcon: Int = R.drawable.premier_signature_icon

    /**
     * All five background properties point to the same drawable, so preferred, elite, signature,
     * unqualified and unavailable states get an identical background.
     */
    override val preferredDrawableBackgroundRes: Int = R.drawable.premier_current_tier_background

    override val eliteDrawableBackgroundRes: Int = R.drawable.premier_current_tier_background

    override val signatureDrawableBackgroundRes: Int = R.drawable.premier_current_tier_background

    override val unqualifiedDrawableBackgroundRes: Int = R.drawable.premier_current_tier_background

    override val unavailableDrawableBackgroundRes: Int = R.drawable.premier_current_tier_background

    /**
     * Each report period maps to its own image, unlike the shared background above.
     */
    override val dailyReportImage: Int = R.drawable.premier_report_daily_image

    override val weeklyReportImage: Int = R.drawable.premier_report_weekly_image

    override val monthlyReportImage: Int = R.drawable.premier_report_monthly_image

    override val quarterlyReportImage: Int = R.drawable.premier_report_quarterly_image
}
