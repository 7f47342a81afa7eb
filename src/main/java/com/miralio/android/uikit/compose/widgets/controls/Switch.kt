/*
 * Embeds the view-based SwitchView in Compose through AndroidView. On each update it pushes the
 * enabled and checked values to the view, then forwards user toggles to onCheckedChange.
 */
package com.miralio.android.uikit.compose.widgets.controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.miralio.android.uikit.compose.utils.AndroidViewPreview

@Composable
fun Switch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (() -> Unit)? = null
) {
    AndroidView(factory = SwitchViewFactory, modifier = modifier, update = {
        // Detach the listener so that applying state does not trigger the callback
        it.setOnCheckedChangeListener { _, _ -> }
        it.isEnabled = enabled
        it.isChecked = checked
        it.setOnCheckedChangeListener { _, _ ->
            onCheckedChange?.invoke()
        }
    })
}

@Composable
@Preview
private fun SwitchPreview() = AndroidViewPreview {
    Switch(true)
}
