/*
 * Writes UI input into a shared MutableState and notifies onChange, and kind chooses what is
 * stored and what is reported. The secondary constructor only reverses the argument order.
 */
package email

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import app.email.EmailEvent
import app.signin.SignInEvent
import app.signup.SignUpEmailEvent

class StateUpdater(val state: MutableState<Any?>, val onChange: (Any?) -> Unit, val kind: Int) : (Any?) -> Unit {

    constructor(onChange: (Any?) -> Unit, state: MutableState<Any?>, kind: Int) : this(state, onChange, kind)

    override fun invoke(obj: Any?) {
        when (this.kind) {
            // Kinds 0 to 2 store trimmed text, so "  abc " is kept as "abc". They then report a
            // fixed event rather than the text.
            0 -> {
                val text = (obj as String).trim()
                this.state.value = text
                onChange(SignUpEmailEvent)
            }

            1 -> {
                val text = (obj as String).trim()
                this.state.value = text
                onChange(EmailEvent)
            }

            2 -> {
                val text = (obj as String).trim()
                this.state.value = text
                onChange(SignInEvent)
            }

            3 -> {
                // Kind 3 stores the text untrimmed and reports that same text.
                val text = obj as String
                this.state.value = text
                onChange(text)
            }

            4 -> {
                val layoutResult = obj as TextLayoutResult?
                this.state.value = layoutResult
                onChange(layoutResult)
            }

            else -> {
                // This kind needs a TextLayoutResult already in state, such as one stored by kind
                // 4. It reports the character offset at the given position, and it reports nothing
                // while no layout is stored.
                val offset = obj as Offset
                val layoutResult = state.value as TextLayoutResult?
                if (layoutResult != null) {
                    onChange(layoutResult.multiParagraph.getOffsetForPosition(offset))
                }
            }
        }
    }
}
