/*
 * Holds the state of an update prompt screen (an optional error and a loader flag) and renders
 * itself through UpdatePromptContent with the given action callback and modifier.
 */
package app.ui.updatescreen

import androidx.compose.runtime.Composable
import app.util.UpdatePromptContent
import androidx.compose.ui.Modifier
import ui.checkable.ComposableRenderer

data class UpdateScreenState(
    val throwable: Throwable?,
    val isLoaderShown: Boolean
) : ComposableRenderer {

    companion object {
        /**
         * Initial state, with no error and no loader.
         */
        val EMPTY = UpdateScreenState(throwable = null, isLoaderShown = false)
    }

    @Composable
    override fun Content(onAction: (Action) -> Unit, modifier: Modifier) {
        UpdatePromptContent(
            state = this,
            onAction = onAction,
            modifier = modifier
        )
    }

    /**
     * Example: with the loader shown and no throwable this gives 1231 * 31 = 38161, since a null
     * throwable adds 0.
     */
    override fun hashCode(): Int = isLoaderShown.hashCode() * 31 + (throwable?.hashCode() ?: 0)

    override fun toString(): String =
        "UpdateScreenState(isLoaderShown=$isLoaderShown, throwable=$throwable)"
}
