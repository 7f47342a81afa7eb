/*
 * A benefit section that pairs a condition type with a drawable icon and resource text.
 */
package ui.benefits

import androidx.annotation.DrawableRes
import app.theme5.ResourceText

data class TradingConditionBenefitSection(
    val type: ConditionType,
    @DrawableRes val icon: Int,
    val text: ResourceText
) : BenefitSection
