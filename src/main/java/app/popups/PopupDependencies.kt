/*
 * Holds the collaborators that LoadPopupsCoroutine reads; the two Provider fields are only
 * resolved with get() when a load runs.
 */
package app.popups

import javax.inject.Provider
import account3.AccountUseCaseFactory
import app.exd2.ExdRegistrationRepository

public class PopupDependencies(
    public val registrationRepository: Provider<ExdRegistrationRepository>,
    public val getLoyaltyStatusPopupUseCase: AccountUseCaseFactory,
    public val getExdDynamicPopupUseCase: Provider<PopupListProvider>,
)
