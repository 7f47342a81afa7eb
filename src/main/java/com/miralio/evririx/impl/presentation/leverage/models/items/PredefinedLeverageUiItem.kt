/*
 * List item for a predefined leverage: the shown value is an unlimited string resource or defined
 * text, with an optional risk title, a risk indicator, separate top and bottom corner shapes, and
 * the Leverage it stands for.
 */
package com.miralio.evririx.impl.presentation.leverage.models.items

import android.graphics.drawable.GradientDrawable
import androidx.annotation.StringRes
import account4.Leverage
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.evririx.impl.R
import java.io.Serializable

internal data class PredefinedLeverageUiItem(
    val value: Value,
    val title: RiskTitle,
    val riskIndicator: RiskIndicator,
    val corners: Corners,
    val leverage: Leverage
) : ListItem {

    sealed interface Value : Serializable {
        data class Unlimited(@StringRes val stringRes: Int) : Value

        data class Defined(val text: String) : Value
    }

    sealed interface RiskTitle : Serializable {
        data class Visible(@StringRes val title: Int) : RiskTitle

        object Hidden : RiskTitle
    }

    /**
     * Top and bottom corners are set independently; each Shape carries a corner radius in dp and a
     * GradientDrawable shape constant.
     */
    data class Corners(
        val top: Shape,
        val bottom: Shape
    ) : Serializable {

        sealed class Shape(
            val radiusDp: Int,
            val shape: Int
        ) : Serializable {
            object Round : Shape(
                radiusDp = 10,
                shape = GradientDrawable.RECTANGLE
            )

            object Square : Shape(
                radiusDp = 0,
                shape = GradientDrawable.OVAL
            )
        }
    }

    /**
     * The id is the leverage value as text, so two items with the same leverage value share an id.
     */
    override val id: String
        get() = leverage.value.toString()

    override val layoutId: Int
        get() = R.layout.item_change_leverage_predefined
}
