/*
 * Routes collected values into the password screen's views, with the branch fixed at construction
 * choosing the handler: 0 handles help events, 1 sets the counter text, and any other branch
 * writes the error code text.
 */
package passwordscreen.ui

import com.miralio.features.auth.signup.impl.presentation.password.views.PasswordFragment
import passwordstate.HelpHidden
import passwordstate.HelpVisible
import passwordstate.PasswordEvent
import textviews.applyText
import viewextensions.gone
import viewextensions.visible

internal class PasswordEventCollector(
    private val fragment: PasswordFragment,
    private val branch: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // Events other than the two help states are ignored, and a null help button leaves
                // nothing to change.
                when (value as PasswordEvent) {
                    is HelpHidden -> fragment.helpButton?.let { it.gone() }
                    is HelpVisible -> fragment.helpButton?.let { it.visible() }
                    else -> {}
                }
            }

            1 -> fragment.requireBinding().passwordCounter.setText(value as String)
            else -> fragment.requireBinding().errorCode.applyText(value as String)
        }
    }
}
