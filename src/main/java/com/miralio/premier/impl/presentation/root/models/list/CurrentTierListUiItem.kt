/*
 * Data row describing a current tier: a tier name, a background drawable, and level, validity-date
 * and description states that are each either shown or hidden.
 */
package com.miralio.premier.impl.presentation.root.models.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.miralio.core.utils.Text
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R

data class CurrentTierListUiItem(
    val currentTierLevelState: CurrentTierLevelState,
    val tierName: Text,
    val description: Description,
    val validDateState: ValidDateState,
    @DrawableRes val backgroundDrawable: Int
) : ListItem {

    override val layoutId: Int = R.layout.item_current_tier
    /**
     * Fixed id taken from the layout, so every instance shares one id.
     */
    override val id: String = layoutId.toString()

    sealed interface CurrentTierLevelState {

        object Hidden : CurrentTierLevelState
        object Shown : CurrentTierLevelState
    }

    sealed interface ValidDateState {
        data class Shown(val text: Text) : ValidDateState {
            /**
             * Takes a string resource plus its format arguments and hands the vararg array to
             * Text.Resource.
             */
            constructor(@StringRes resId: Int, vararg varArgs: String)
                : this(Text.Resource(resId, varArgs))
        }

        object Hidden : ValidDateState
    }

    sealed interface Description {
        data class Shown(val text: Text) : Description {
            /**
             * Wraps the given resource id as Text.Resource.
             */
            constructor(text: Int) : this(Text.Resource(text))
        }

        object Hidden : Description
    }
}
