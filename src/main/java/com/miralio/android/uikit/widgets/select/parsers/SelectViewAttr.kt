/*
 * Reads SelectView's XML attributes from a TypedArray the caller obtained and applies defaults:
 * enabled true, required false, state Normal, and null for absent strings. Each getter reads the
 * array when called, so all calls must happen before the caller recycles it.
 */
package com.miralio.android.uikit.widgets.select.parsers

import android.content.res.TypedArray
import com.miralio.android.uikit.R
import com.miralio.android.uikit.widgets.select.SelectView

internal class SelectViewAttr(
    private val attributes: TypedArray
) {

    fun getCaption(): String? = attributes.getString(R.styleable.SelectView_uiKitSelectCaption)

    fun getEnabled() = attributes.getBoolean(R.styleable.SelectView_android_enabled, true)

    fun getHint(): String? = attributes.getString(R.styleable.SelectView_uiKitSelectHint)

    fun getLabel(): String? = attributes.getString(R.styleable.SelectView_uiKitSelectLabel)

    fun getState() = SelectView.State.getById(
        attributes.getInt(R.styleable.SelectView_uiKitSelectState, 0)
    ) ?: SelectView.State.Normal

    fun getValue(): String? = attributes.getString(R.styleable.SelectView_uiKitSelectValue)

    fun isRequired() = attributes.getBoolean(R.styleable.SelectView_uiKitSelectRequired, false)
}
