/*
 * Shows a message timestamp that reads as a just-now string while the date is under a minute old,
 * and as formatter output afterwards. TimeLabel gets that flag from rememberIsSentRecently, which
 * holds it in remembered state. A single delay, sized by millisToNextMinute, then sets it to false
 * so the label recomposes. The check and the delay both measure from elapsedSince, which reads the
 * clock on each call.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.core.utils.minus
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.presentation.views.utils.timeFormatter
import kotlinx.coroutines.delay
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

@Composable
public fun TimeLabel(date: Date, modifier: Modifier = Modifier) {
    val isSentRecently = rememberIsSentRecently(date)
    // Once the flag has turned false for this date, it does not turn true again, so the label
    // keeps the formatted time.
    val timeText = when {
        isSentRecently -> stringResource(id = R.string.chat_messages_timestamp_just_now)
        else -> timeFormatter.format(date)
    }
    Text(
        text = timeText,
        color = Colors.text.secondary,
        style = NessyTypography.caption1,
        modifier = modifier
    )
}

/**
 * Truncates toward zero, so 59,999 ms gives 0 and still counts as recent.
 */
public fun minutesSince(date: Date): Long = elapsedSince(date).inWholeMinutes

@Composable
private fun rememberIsSentRecently(date: Date): Boolean {
    // Evaluated on first composition and whenever the date changes; otherwise only the delayed
    // effect below turns it false.
    val isSentLessThanOneMinuteAgo =
        remember(date) { mutableStateOf(minutesSince(date) < 1) }
    if (isSentLessThanOneMinuteAgo.value) {
        // Keyed on the date, so the delay starts once per date; after the flag turns false, this
        // effect leaves composition.
        LaunchedEffect(date) {
            delay(millisToNextMinute(date))
            isSentLessThanOneMinuteAgo.value = false
        }
    }
    return isSentLessThanOneMinuteAgo.value
}

@Preview
@Composable
private fun TimeLabelPreview() {
    val now = Date()
    val earlier = Date(1706275904338L)
    ColumnPreview {
        TimeLabel(now)
        TimeLabel(earlier)
    }
}

private fun millisToNextMinute(sendDate: Date): Duration {
    val elapsed = elapsedSince(sendDate)

    val millisInMinute = 1.minutes.inWholeMilliseconds
    val elapsedMillis = elapsed.inWholeMilliseconds

    // With 75,000 ms elapsed, 75,000 % 60,000 is 15,000, so the wait is 45,000 ms. An exact
    // multiple of a minute gives a full 60,000 ms wait.
    val remainderToNextMinute = millisInMinute - (elapsedMillis % millisInMinute)

    return remainderToNextMinute.milliseconds
}

private fun elapsedSince(sendDate: Date): Duration =
    (Date() - sendDate).time.milliseconds
