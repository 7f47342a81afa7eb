/*
 * Adapts a callback to a FlowCollector. Each emitted OnTypeSelected is passed to onTypeSelected on
 * the collecting coroutine, and anything the callback throws ends the collect call.
 */
package app.accounttypes

import kotlinx.coroutines.flow.FlowCollector

public class TypeSelectedCollector(
   private val onTypeSelected: (AccountTypesActions.OnTypeSelected) -> Unit,
) : FlowCollector<AccountTypesActions.OnTypeSelected> {
   override suspend fun emit(value: AccountTypesActions.OnTypeSelected) {
      this.onTypeSelected.invoke(value)
   }
}
