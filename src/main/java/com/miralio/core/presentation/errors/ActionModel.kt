package com.miralio.core.presentation.errors

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * A button of an error: its label and the code handed back to the screen when it is pressed.
 */
class ActionModel(
    @StringRes val title: Int,
    val code: Int
) : Serializable
