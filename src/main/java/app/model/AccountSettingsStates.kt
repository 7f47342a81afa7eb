package app.model

/**
 * States of the account settings screen, one type for each of its rows; the renderer casts each
 * emitted value to its row's type and binds the variants below.
 */
interface AccountTypesState

interface AccountBalanceState

interface AccountDetailsUiState

interface AccountNameEditState

interface AlertButtonState

interface AlnoTroState

interface CommissionState

interface LeverageState

interface LoginState

interface MtAlertState

interface MtNotSupportedState

interface PlatformState

interface RalvoVoState

interface ServerNameState

interface SpreadState

object AccountTypesHidden : AccountTypesState

object AccountNameEmpty : AccountNameEditState

object AccountNameEditHidden : AccountNameEditState

object AlnoTroShown : AlnoTroState

object AlnoTroHidden : AlnoTroState

object LoginHidden : LoginState

object MtAlertShown : MtAlertState

object MtAlertHidden : MtAlertState

object MtNotSupportedHidden : MtNotSupportedState

object RalvoVoHidden : RalvoVoState

object ServerNameHidden : ServerNameState
