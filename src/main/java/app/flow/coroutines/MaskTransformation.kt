/*
 * Masks text for display by turning each character into a bullet except the one at visibleIndex.
 * The output keeps the input's length, so the identity offset mapping stays valid.
 */
package app.flow.coroutines

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MaskTransformation(
    val visibleIndex: Int
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val visibleText = StringBuilder(16)

        // Example: "abc" with visibleIndex 1 shows as "•b•"; a negative or out-of-range index
        // masks every character. The result is plain, with no span styles.
        repeat(text.text.length) { index ->
            if (index == visibleIndex) {
                visibleText.append(text.text[index])
            } else {
                visibleText.append('•')
            }
        }

        val formatted = visibleText.toString()

        val mapped = TransformedText(
            text = AnnotatedString(formatted),
            offsetMapping = OffsetMapping.Identity
        )
        return mapped
    }
}
