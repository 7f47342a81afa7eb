/*
 * Builds composable lambdas for the main tabs screen slots: the padded fragment area, a
 * dismissible hint tooltip, a progress row, an expandable selection item, a dropdown of options
 * and an anchored option popup. The builders are plain functions, so callers can create the
 * lambdas outside composition and pass them to layouts as slot content. Nothing is drawn until
 * Compose invokes the returned lambda. Click handlers inside are wrapped in remember, keyed by the
 * values they capture, so a handler object is reused across recompositions and rebuilt only when
 * one of those keys changes.
 */
package app.navigation.commands

import actions.EmptyAction
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.query.ClickModifiers
import buttons.ClickableIcon
import choice.ChoiceState
import designsystem.AnchoredPopup
import designsystem.Tooltip
import expandable.ExpandableItem
import hints.HintText
import labels.LabelContent
import menus.ItemContent
import menus.MenuItem
import options.Option
import optionviews.OptionLabel
import pickers.PickerState
import popup.PopupDismissAction
import progress.ProgressModel
import rows.ProgressRow
import screens.resolveLabel
import selection.SelectionModel
import shared.PopupState
import slots.ProgressTrailing
import slots.TooltipBody
import texts.OptionText
import toggles.ToggleAction
import tooltip.TooltipBoxScope

/**
 * Stateless holder with no fields; every builder returns a new lambda on each call.
 */
object MainTabsComposables {

    /** Fragment content of the main tabs screen, padded above the bottom bar. */
    fun mainTabsContent(
        bottomPadding: State<Dp>,
        model: MainTabsScreenModel,
        onAction: (Any?) -> Unit,
    ): @Composable (PaddingValues) -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(bottom = bottomPadding.value).animateContentSize()
        ) {
            // The fragment renderer receives the same onAction callback, so its actions reach the
            // screen's handler unchanged. The padding State is read inside the lambda, so a new
            // bottom bar height recomposes the column and animateContentSize animates the resize.
            model.fragmentModel.Content(onAction, Modifier.fillMaxSize())
        }
    }

    /** Tooltip shown inside a tooltip box; clicking it dismisses the popup. */
    fun hintTooltip(
        state: PopupState,
        onDismiss: () -> Unit,
        hint: HintText,
    ): @Composable TooltipBoxScope.() -> Unit = {
        val onClick = remember(state, onDismiss) { PopupDismissAction(state, onDismiss, 1) }
        val modifier = ClickModifiers.clickable(Modifier, onClick, false, 7)
        val onOutsideClick = remember { EmptyAction(17) }
        Tooltip(
            ClickModifiers.clickable(Modifier, onOutsideClick, false, 7),
            modifier,
            12.dp,
            8.dp,
            content = TooltipBody(hint, state, onDismiss, 7),
        )
    }

    /** Progress row for the given progress value. */
    fun progressItem(
        model: ProgressModel,
        onIconClick: () -> Unit,
        onTrailingClick: () -> Unit,
    ): @Composable (Float) -> Unit = { progress ->
        ProgressRow(
            resolveLabel(model.label),
            progress = progress,
            leading = ClickableIcon(9, onIconClick),
            trailing = ProgressTrailing(4, model, onTrailingClick),
        )
    }

    /** Expandable item for the given choice state. */
    fun selectionItem(
        title: String,
        model: SelectionModel,
        onSelect: (Any?) -> Unit,
    ): @Composable (ChoiceState) -> Unit = { state ->
        val onClick = remember(state) { ToggleAction(state, 2) }
        ExpandableItem(
            onClick,
            ItemContent(6, title, state, model, onSelect),
            LabelContent(8, state, title),
        )
    }

    /** Dropdown menu entries, one per option. */
    fun optionsMenu(
        options: List<Option>,
        onSelect: (Option) -> Unit,
        onDismiss: () -> Unit,
    ): @Composable ColumnScope.() -> Unit = {
        for (option in options) {
            // Runs once per option, in list order; an empty list yields no menu entries.
            val text = OptionText(option, 0)
            // Keyed on onSelect, option and onDismiss, so each entry's handler is rebuilt only
            // when the callbacks or that entry's option change, not on every recomposition.
            val onClick = remember(onSelect, option, onDismiss) {
                androidx.lifecycle.compose.a_2(onSelect, option, onDismiss, 16)
            }
            MenuItem(text, onClick, null, false, null, null)
        }
    }

    /** Popup anchored to the option label. */
    fun optionPopup(
        state: PopupState,
        option: Option,
        pickerState: PickerState,
    ): @Composable (String) -> Unit = {
        AnchoredPopup(
            state,
            OptionLabel(15, option),
            Modifier,
            content = LabelContent(15, pickerState, state),
        )
    }
}
