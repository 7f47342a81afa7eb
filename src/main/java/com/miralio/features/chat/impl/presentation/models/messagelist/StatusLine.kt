/*
 * Holds the status line a message can show: a label, a time, an error with optional button text,
 * or a Mixed line that pairs left text with a right part.
 */
package com.miralio.features.chat.impl.presentation.models.messagelist

import androidx.compose.runtime.Immutable
import com.miralio.core.utils.Text
import java.util.Date

@Immutable
sealed interface StatusLine {

    data class Label(val text: Text) : StatusLine, Mixed.Right

    data class Time(val date: Date) : StatusLine, Mixed.Right


    /**
     * Mixed does not implement Right, so a Mixed line cannot nest inside another Mixed.
     */
    data class Mixed(val left: Text, val right: Right) : StatusLine {

        @Immutable
        sealed interface Right : StatusLine
    }


    data class Error(val text: Text, val button: Text?) : StatusLine
}
