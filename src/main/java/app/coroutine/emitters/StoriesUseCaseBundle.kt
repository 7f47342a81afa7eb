/*
 * Wires five injected dependencies into story collaborators that are built once, at construction.
 * The deposit counter and the deposit-shown date are passed as bound method references, so the
 * repository is read each time they are invoked, not here.
 */
package app.coroutine.emitters

import account.TotalBalanceSource
import account.balance.AccountBalanceProvider
import app.binding.SettingsBinder
import app.common.events.ProfileManager
import app.database.adapters.ResourceHolder
import app.dispatch15.MultiHandler
import app.rewards.RewardsReducer
import app.session2.SessionStore
import app.settings3.UserSettingsProvider

internal class StoriesUseCaseBundle(
    experimentManager: SessionStore,
    nowDateFactory: RewardsReducer,
    hardcodedStoriesRepository: UserSettingsProvider,
    profileManager: ProfileManager,
    getTotalBalanceUseCase: AccountBalanceProvider
) {
    val shouldShowStoryUseCase =
        SettingsBinder(
            experimentManager,
            ResourceHolder(
                MultiHandler(hardcodedStoriesRepository::getDepositCounter),
                nowDateFactory,
                hardcodedStoriesRepository::getDepositShownDate
            )
        )
    val totalBalance = TotalBalanceSource(getTotalBalanceUseCase, 1)
    /**
     * Both providers read the same ProfileManager and differ only in their integer selector, 0 or
     * 1.
     */
    val kycIsPassed = ProviderFactory(profileManager, 0)
    val hasDeposit = ProviderFactory(profileManager, 1)
}
