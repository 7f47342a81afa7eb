/*
 * Describes the entry screen as a top bar, a buttons area and a background renderer, and draws
 * itself by passing the whole model to renderPrivacyCard. Initial is a placeholder with empty
 * slots and every button disabled. withDisabledButtons gives the same locked buttons from any
 * current screen while keeping its top bar and background, so data-class equality holds only when
 * all three parts match.
 */
package app.auth.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import topbar.TopBarModel
import passcode2.ClickAction
import ui.checkable.ComposableRenderer
import ui.checkable.NoContent
import unnamed.renderPrivacyCard

internal data class EntryScreen(
    val topBar: TopBarModel,
    val buttonsAreaModel: ButtonsAreaModel,
    val background: ComposableRenderer,
) : ComposableRenderer {

    @Composable
    override fun Content(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier,
    ) {
        renderPrivacyCard(
            model = this,
            onAction = onAction,
            modifier = modifier,
        )
    }

    /** Returns a copy in which all three buttons are [DisabledButton]. */
    fun withDisabledButtons(): EntryScreen =
        copy(
            buttonsAreaModel = buttonsAreaModel
                .copy(signUpButton = DisabledButton)
                .copy(signInButton = DisabledButton)
                .copy(googleButton = DisabledButton),
        )

    companion object {
        val Initial = EntryScreen(
            TopBarModel(NoContent, NoContent, emptyList()),
            ButtonsAreaModel(DisabledButton, DisabledButton, DisabledButton),
            NoContent,
        )
    }
}
