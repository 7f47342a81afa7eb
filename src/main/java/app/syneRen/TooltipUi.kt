/*
 * Shows a tooltip popup over an anchor, driven by a TooltipEvent that holds the shown state. The
 * anchor is always drawn, and the popup is added only while event.isShown is true. The anchor
 * turns long press, accessibility long click and focus gain into show, and pointer exit, focus
 * loss and Escape into dismiss. One animationProgress flag is shared by both parts and reset to
 * false by the Escape and popup dismiss paths. The suppression lets the file reference internal
 * declarations such as the material3 semantics element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.syneRen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.internal.ParentSemanticsNodeElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.dispatch5.DispatchConfig
import app.dispatch5.DispatchDefaults
import com.miralio.android.pa.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@JvmField
val defaultConfig = DispatchConfig(null, DispatchDefaults())

/**
 * A shared zero-length array that can be handed out without allocating a new one.
 */
@JvmField
val emptyStackTrace: Array<StackTraceElement> = arrayOf()

@Composable
fun TooltipContent(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable () -> Unit,
    event: TooltipEvent,
    content: @Composable () -> Unit,
) {

    val scope = rememberCoroutineScope()
    val animationProgress = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
    ) {

        // The popup is composed only while the tooltip is visible; the anchor is always present
        if (event.isShown) {
            // focusable is false so the popup does not take focus from the anchor, whose loss of
            // focus would dismiss the tooltip.
            TooltipDescription(
                positionProvider = positionProvider,
                event = event,
                scope = scope,
                focusable = false,
                animationProgress = animationProgress,
                tooltip = tooltip,
            )
        }

        TooltipLabel(
            event = event,
            animationProgress = animationProgress,
            content = content,
        )
    }

    // Keyed on event, so the old event is dismissed when a different one is passed in, and the
    // current one is dismissed when this leaves composition.
    DisposableEffect(event) {
        onDispose { event.dismiss() }
    }
}

@Composable
fun TooltipLabel(
    event: TooltipEvent,
    animationProgress: MutableState<Boolean>,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val label = R.string.tooltip_label.ToResourceString()
    val modifier = Modifier
        .pointerInput(event) {
            coroutineScope {
                detectTapGestures(onLongPress = { launch { event.show() } })
            }
        }
        .pointerInput(event) {
            // This sits in its own pointerInput, so the loop sees every event while tap detection
            // runs separately. It ends only when the block is cancelled, either by a new event or
            // by leaving composition.
            awaitPointerEventScope {
                while (true) {
                    if (awaitPointerEvent().type == PointerEventType.Exit) {
                        event.dismiss()
                    }
                }
            }
        }
        .then(
            ParentSemanticsNodeElement {
                // Gives accessibility services a long-click action that shows the tooltip;
                // returning true reports it handled.
                onLongClick(label = label) {
                    scope.launch { event.show() }
                    true
                }
            }
        )
        .onFocusChanged {
            // Focus gained shows the tooltip and focus lost dismisses it, so it follows keyboard
            // navigation.
            if (it.isFocused) scope.launch { event.show() } else event.dismiss()
        }
        .onKeyEvent {
            // Returns true only when the tooltip was shown, which consumes Escape; false lets the
            // key reach other handlers.
            if (it.key == Key.Escape && event.isShown) {
                event.dismiss()
                animationProgress.value = false
                true
            } else {
                false
            }
        }

    Box(
        modifier = modifier
    ) {
        content()
    }
}

@Composable
fun TooltipDescription(
    positionProvider: PopupPositionProvider,
    event: TooltipEvent,
    scope: CoroutineScope,
    focusable: Boolean,
    animationProgress: MutableState<Boolean>,
    tooltip: @Composable () -> Unit,
) {
    val tooltipMessage = R.string.tooltip_description.ToResourceString()

    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = {
            if (event.isShown) {
                // The isShown check keeps repeated dismiss requests, such as several outside
                // touches, from dismissing and resetting again.
                scope.launch { event.dismiss() }
                animationProgress.value = false
            }
        },
        properties = PopupProperties(focusable = focusable),
    ) {
        // paneTitle makes accessibility services announce the popup as a pane titled with the
        // description string.
        Box(
            modifier = Modifier.semantics { paneTitle = tooltipMessage }
        ) {
            tooltip()
        }
    }
}

@Composable
fun Int.ToResourceString(): String {
    // Read so the string is looked up again after a configuration change
    LocalConfiguration.current
    // Callable only during composition; getString throws Resources.NotFoundException for an
    // unknown id.
    return LocalContext.current.resources.getString(this)
}
