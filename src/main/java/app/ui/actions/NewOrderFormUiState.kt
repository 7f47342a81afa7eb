/*
 * State of the new-order form: the selected form type and its CardData choices, collapsed and
 * expanded sub-states, the bottom container state, and flags for loading, expansion, toggling
 * expansion and cancelling.
 */
package app.ui.actions

import app.theme5.Labeled
import ui.checkable.CardData

data class NewOrderFormUiState(
    val selectedFormType: Labeled,
    val formTypes: CardData,
    val collapsedFormState: CollapsedFormState,
    val expandedFormState: ExpandedFormState,
    val bottomContainerState: BottomContainerState,
    val isLoading: Boolean,
    val isExpanded: Boolean,
    val isSwitchFormStateEnabled: Boolean,
    val isCancellable: Boolean
)
