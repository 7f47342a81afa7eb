/*
 * Wires account, profile and settings collaborators into the story-visibility checks that other
 * classes call.
 */
package flow.emit

import account.RealTradeSource
import account.TotalBalanceSource
import account.balance.AccountBalanceProvider
import app.common.events.ProfileManager
import app.coroutine.emitters.ProviderFactory
import account.query.AccountDao
import app.rewards.RewardsReducer
import app.session2.SessionStore
import app.settings3.UserSettingsProvider
import app.tasks.CalendarViewModel
import stories.SettingsBinder
import app.database.adapters.ResourceHolder

/**
 * Constructor parameters only build the public fields below and are not stored themselves.
 */
class StoryVisibilityUseCases(
    experimentManager: SessionStore,
    nowDateFactory: RewardsReducer,
    hardcodedStoriesRepository: UserSettingsProvider,
    profileManager: ProfileManager,
    realTradeDao: AccountDao,
    getTotalBalanceUseCase: AccountBalanceProvider
) {
    /**
     * Combines the session store with a ResourceHolder built from bound references to the
     * repository's trade counter and trade-shown-date getters.
     */
    val shouldShowStoryUseCase = SettingsBinder(
        experimentManager,
        ResourceHolder(
            CalendarViewModel(hardcodedStoriesRepository::getTradeCounter),
            nowDateFactory,
            hardcodedStoriesRepository::getTradeShownDate
        )
    )
    val totalBalance = TotalBalanceSource(getTotalBalanceUseCase, 2)
    val hasRealTrade = RealTradeSource(profileManager, realTradeDao, 1)
    /**
     * hasDeposit and isKycPassed both wrap profileManager in a ProviderFactory and differ only in
     * the integer argument.
     */
    val hasDeposit = ProviderFactory(profileManager, 2)
    val isKycPassed = ProviderFactory(profileManager, 3)
}
