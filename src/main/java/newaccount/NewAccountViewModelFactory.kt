/*
 * Creates the NewAccountViewModel with the agent preferences and entry option it holds, whatever
 * class is requested. The cast to T is unchecked, so a mismatched request fails only where the
 * caller uses the result.
 */
package newaccount

import account.create2.CreateNewAccountEnterOption
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.agent.AgentPreferences

class NewAccountViewModelFactory(
    private val appsFlyerStorage: AgentPreferences,
    private val entryOption: CreateNewAccountEnterOption
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val widgetArchived = NewAccountViewModel(
            appsFlyerStorage = appsFlyerStorage,
            entryOption = entryOption,
        ) as T

        return widgetArchived
    }
}
