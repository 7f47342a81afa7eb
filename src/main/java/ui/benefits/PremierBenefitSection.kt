/*
 * A benefit section built around a PremierProgress, with a drawable icon, separate icon and circle
 * tints, a title and an optional labelled description.
 */
package ui.benefits

import androidx.annotation.DrawableRes
import com.miralio.premier.api.domain.models.PremierProgress
import app.theme5.Labeled
import app.theme5.ResourceText
import app.theme6.ColorRef

data class PremierBenefitSection(
    val progress: PremierProgress,
    @DrawableRes val icon: Int,
    val iconTint: ColorRef,
    val circleTint: ColorRef,
    val title: ResourceText,
    val description: Labeled?
) : BenefitSection
