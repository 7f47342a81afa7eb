package app.popups

import account3.AccountUseCaseFactory
import app.exd2.ExdRegistrationRepository

/**
 * Callers obtain the wrapped instances through get() when popups load, not at construction.
 */
public class PopupDependencies(
    public val registrationRepository: uy1.a_2<ExdRegistrationRepository>,
    public val getLoyaltyStatusPopupUseCase: AccountUseCaseFactory,
    public val getExdDynamicPopupUseCase: uy1.a_2<PopupListProvider>,
)
