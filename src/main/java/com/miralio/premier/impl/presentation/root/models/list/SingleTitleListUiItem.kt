/*
 * Holds a title row with title and button text, drawn with the single-title layout. The secondary
 * constructors build both texts from string resources.
 */
package com.miralio.premier.impl.presentation.root.models.list

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.miralio.core.utils.Text
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.R

internal data class SingleTitleListUiItem(
    val text: Text,
    val buttonText: Text,
) : ListItem {

    /**
     * The id depends only on the title text, so items with the same title but different button
     * text share an id.
     */
    override val id get() = text.hashCode().toString()

    @get:LayoutRes
    override val layoutId get() = R.layout.item_single_title_premier

    constructor(@StringRes title: Int) : this(
        text = Text.Resource(resId = title),
        buttonText = Text.empty
    )

    constructor(
        @StringRes title: Int,
        @StringRes buttonText: Int
    ) : this(
        text = Text.Resource(resId = title),
        buttonText = Text.Resource(resId = buttonText),
    )
}
