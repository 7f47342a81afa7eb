/*
 * Serializable UI item that names the layout resource used to render it.
 */
package com.miralio.evririx.impl.presentation.leverage.models.items

import androidx.annotation.LayoutRes
import java.io.Serializable

interface LeverageUiItem : Serializable {

    @get:LayoutRes
    val layoutId: Int
}
