package com.miralio.core.presentation.errors

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * An error told by string resources: an optional title, the message, and the actions offered to
 * the user. Passed to ErrorDialog as an argument, hence Serializable.
 */
class ErrorModel(
    @StringRes titleId: Int? = null,
    @StringRes messageId: Int,
    val actions: List<ActionModel> = emptyList()
) : Serializable {

    @StringRes
    val title: Int? = titleId

    @StringRes
    val message: Int = messageId
}
