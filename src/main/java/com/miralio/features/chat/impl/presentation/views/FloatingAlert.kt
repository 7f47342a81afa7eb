/*
 * Shows an optional floating alert that animates in and out whenever the given alert changes, and
 * calls onShow once that alert is dismissed. Each shown alert waits on a deferred that a
 * three-second timer or a tap completes, whichever comes first. A null alert renders only an empty
 * box.
 */
package com.miralio.features.chat.impl.presentation.views

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.android.uikit.compose.widgets.alerts.Alert
import com.miralio.features.chat.impl.presentation.models.FloatingAlert
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@Composable
internal fun FloatingAlert(alert: FloatingAlert?, modifier: Modifier = Modifier, onShow: () -> Unit) {
    AnimatedContent(
        targetState = alert,
        modifier = modifier,
        transitionSpec = { (fadeIn() + scaleIn(initialScale = 0.92f)) togetherWith fadeOut() },
        label = "FloatingAlertTransition"
    ) { currentAlert ->
        // Fills the area the caller's modifier gives, so the alert's gravity alignment still works.
        Box(modifier = Modifier.fillMaxSize()) {
            if (currentAlert != null) {
                // Completed either by the auto-hide timer or by a click on the alert
                val hide = remember { CompletableDeferred<Unit>() }
                // A different alert gets its own content here, so each one has its own deferred
                // and timer. A second complete() call returns false and does nothing, so onShow
                // runs at most once per alert. If the content leaves composition first, the effect
                // is cancelled and onShow is not called.
                LaunchedEffect(true) {
                    launch {
                        delay(3.seconds)
                        hide.complete(Unit)
                    }
                    hide.await()
                    onShow()
                }

                val context = LocalContext.current
                val text = currentAlert.text.getString(context)
                val type = currentAlert.type
                // A missing title is passed to Alert as an empty string.
                val title = currentAlert.title?.getString(context) ?: ""
                val modifier = Modifier
                    .fillMaxWidth()
                    .align(
                        when (currentAlert.gravity) {
                            // Every gravity other than Top places the alert at the bottom.
                            FloatingAlert.Gravity.Top -> Alignment.TopCenter
                            else -> Alignment.BottomCenter
                        }
                    )
                    .clickable(
                        interactionSource = rememberInteractionSource(),
                        indication = null,
                        onClick = { hide.complete(Unit) }
                    )

                // The padding comes after clickable in the modifier chain, so taps on the 16dp and
                // 8dp margins also dismiss the alert.
                Alert(text, type, modifier.padding(horizontal = 16.dp, vertical = 8.dp), title)
            }
        }
    }
}
