package galvizo

import ui.checkable.Checkable

/**
 * Стейт экрана подтверждения для Иордании.
 *
 * @property confirmationButtonState Стейт кнопки подтверждения.
 * @property termAgreementState Стейт согласия с условиями.
 */
data class GalviZoScreenState(
    val confirmationButtonState: BottomSheetState,
    val termAgreementState: Checkable,
)
