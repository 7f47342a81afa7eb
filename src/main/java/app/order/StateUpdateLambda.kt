/*
 * Reducer that builds a new form UI state from one label: type 0 moves the expanded form's list
 * selection to that label, and any other type sets it as the action button label.
 */
package app.order

import orderform.ListSelection
import app.ui.actions.NewOrderFormUiState
import app.theme5.Labeled

class StateUpdateLambda(
    private val newValue: Labeled?,
    private val type: Int
) : (NewOrderFormUiState) -> NewOrderFormUiState {
    override fun invoke(currentState: NewOrderFormUiState): NewOrderFormUiState {
        return when (type) {
            0 -> {
                val expandedFormState = currentState.expandedFormState
                val listSelection = expandedFormState.selection
                return if (listSelection != null) {
                    val selectionList = listSelection.cards
                    // indexOf gives -1 when the label is not among the cards' items; the card list
                    // itself is kept as it was.
                    currentState.copy(
                        expandedFormState = expandedFormState.copy(
                            selection = ListSelection(
                                activeIndex = selectionList.items.indexOf(newValue),
                                cards = selectionList
                            )
                        )
                    )
                } else {
                    currentState
                }
            }

            else -> currentState.copy(bottomContainerState = currentState.bottomContainerState.copy(actionButtonLabel = newValue))
        }
    }
}
