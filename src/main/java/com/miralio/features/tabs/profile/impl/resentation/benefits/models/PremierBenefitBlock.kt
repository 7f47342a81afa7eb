package com.miralio.features.tabs.profile.impl.resentation.benefits.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.miralio.android.uikit.R as uikitR
import com.miralio.premier.api.PremierStringsProvider
import com.miralio.premier.api.domain.models.PremierProgress
import java.util.Date

class PremierBenefitBlock(
    premierProgress: PremierProgress,
    val status: Status,
    val endDate: Date,
    premierStringsProvider: PremierStringsProvider,
) {
    val progress: PremierProgress = premierProgress

    @StringRes
    val text: Int = when (status) {
        Status.Preferred -> premierStringsProvider.prefferedTitle
        Status.Elite -> premierStringsProvider.eliteTitle
        Status.Signature -> premierStringsProvider.signatureTitle
    }

    @DrawableRes
    val icon: Int = when (status) {
        Status.Preferred -> uikitR.drawable.uikit_icon_custom_premier_prefered
        Status.Elite -> uikitR.drawable.uikit_icon_custom_premier_elite
        Status.Signature -> uikitR.drawable.uikit_icon_custom_premier_signature
    }

    enum class Status {
        Preferred,
        Elite,
        Signature,
    }
}
