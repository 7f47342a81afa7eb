/*
 * Builds a new SwitchView for each Context passed in, serving as AndroidView's factory.
 */
package com.miralio.android.uikit.compose.widgets.controls

import android.content.Context
import com.miralio.android.uikit.widgets.switchview.SwitchView

internal object SwitchViewFactory: (Context) -> SwitchView {
    override fun invoke(context: Context): SwitchView = SwitchView(context)
}
