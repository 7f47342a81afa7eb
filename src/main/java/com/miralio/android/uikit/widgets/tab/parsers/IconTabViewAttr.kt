/*
 * Exposes the tab icon from a styled attribute array, reading the drawable again on every access.
 */
package com.miralio.android.uikit.widgets.tab.parsers

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import com.miralio.android.uikit.R

internal class IconTabViewAttr(
    private val typedArray: TypedArray
) {

    val icon: Drawable?
        get() = typedArray.getDrawable(R.styleable.IconTabView_uiKitIconTabIcon)
}
