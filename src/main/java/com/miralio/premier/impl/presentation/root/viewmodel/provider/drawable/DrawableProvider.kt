/*
 * Declares the drawable resource IDs the premier screen needs: level icons, backgrounds for each
 * level and state, and report images.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.provider.drawable

import androidx.annotation.DrawableRes

internal interface DrawableProvider {

    @get:DrawableRes
    val eliteIcon: Int

    @get:DrawableRes
    val preferredIcon: Int

    @get:DrawableRes
    val signatureIcon: Int

    @get:DrawableRes
    val eliteDrawableBackgroundRes: Int

    @get:DrawableRes
    val preferredDrawableBackgroundRes: Int

    @get:DrawableRes
    val signatureDrawableBackgroundRes: Int

    @get:DrawableRes
    val unqualifiedDrawableBackgroundRes: Int

    @get:DrawableRes
    val unavailableDrawableBackgroundRes: Int

    @get:DrawableRes
    val dailyReportImage: Int

    @get:DrawableRes
    val weeklyReportImage: Int

    @get:DrawableRes
    val monthlyReportImage: Int

    @get:DrawableRes
    val quarterlyReportImage: Int
}
