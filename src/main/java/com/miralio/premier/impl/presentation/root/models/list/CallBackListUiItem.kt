/*
 * Models a call-back row whose title, description and button each sit in their own mutable state
 * flow, so each part can be changed after the item is built. Title and description are either
 * shown or loading. The button has a loading state and also moves between request, requesting and
 * requested states. Equality and hashing read the flows' current values, so both change whenever a
 * state changes.
 */
package com.miralio.premier.impl.presentation.root.models.list

import androidx.annotation.StringRes
import com.miralio.core.utils.Text
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R
import kotlinx.coroutines.flow.MutableStateFlow

class CallBackListUiItem(
    descriptionState: DescriptionState,
    buttonState: ButtonState,
    titleState: TitleState,
) : ListItem {
    override val layoutId: Int = R.layout.item_call_back_premier
    override val id: String = layoutId.toString()

    /**
     * Constructor arguments only seed these flows; later updates go through each flow's value.
     */
    val descriptionFlow: MutableStateFlow<DescriptionState> = MutableStateFlow(descriptionState)
    val buttonStateFlow: MutableStateFlow<ButtonState> = MutableStateFlow(buttonState)
    val titleStateFlow: MutableStateFlow<TitleState> = MutableStateFlow(titleState)

    sealed interface TitleState {
        data class Shown(val text: Text) : TitleState {
            constructor(@StringRes text: Int) : this(Text.Resource(text))
        }

        object Loading : TitleState
    }

    sealed interface DescriptionState {
        data class Shown(val text: Text) : DescriptionState {
            constructor(@StringRes text: Int) : this(Text.Resource(text))
        }

        object Loading : DescriptionState
    }

    sealed interface ButtonState {
        data class Request(val text: Text) : ButtonState {
            constructor(@StringRes text: Int) : this(Text.Resource(text))
        }

        data class Requested(val text: Text) : ButtonState {
            constructor(@StringRes text: Int) : this(Text.Resource(text))
        }

        object Requesting : ButtonState
        object Loading : ButtonState
    }

    /**
     * Compares the current flow values rather than the flow objects; the fixed id and layout need
     * no check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as CallBackListUiItem
        if (descriptionFlow.value != other.descriptionFlow.value) return false
        if (buttonStateFlow.value != other.buttonStateFlow.value) return false
        if (titleStateFlow.value != other.titleStateFlow.value) return false

        return true
    }

    /**
     * Mixes the same three current values with the usual 31 multiplier, matching equals; the
     * result shifts whenever a flow's value changes.
     */
    override fun hashCode(): Int {
        var result = descriptionFlow.value.hashCode()
        result = 31 * result + buttonStateFlow.value.hashCode()
        result = 31 * result + titleStateFlow.value.hashCode()
        return result
    }
}
