/*
 * Describes the two passcode screen layouts; both share closeability, optional left-key text and a
 * right icon streamed as a Flow.
 */
package com.miralio.features.passcode.impl.presentation.models

import com.miralio.core.utils.Text
import kotlinx.coroutines.flow.Flow

internal sealed interface ViewStyle {
    val isCloseable: Boolean
    val leftText: Text?
    val rightIcon: Flow<RightIcon?>

    data class WithLogo(
        override val isCloseable: Boolean,
        override val leftText: Text?,
        override val rightIcon: Flow<RightIcon?>
    ) : ViewStyle

    /**
     * The message also streams, and a null value leaves it empty.
     */
    data class WithTitleAndMessage(
        val title: Text,
        val message: Flow<Text?>,
        override val isCloseable: Boolean,
        override val leftText: Text?,
        override val rightIcon: Flow<RightIcon?>
    ) : ViewStyle
}
