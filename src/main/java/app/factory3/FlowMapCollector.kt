/*
 * Turns each value coming from an upstream flow into a value for the screen layer and hands it to
 * the downstream collector. The mode, fixed when the object is built, picks one branch of a single
 * `when`, so an instance always applies the same mapping and keeps no state between calls. Most
 * branches cast the input, derive exactly one value and emit it. Others act as filters: they
 * forward the input unchanged or drop it. The account branches turn an account model into display
 * wrappers, and mode 5 builds the three-step KYC stepper model.
 */
package app.factory3

import account4.AccountModel
import com.miralio.android.pa.api.model.AccountType
import account4.AccountTypeDetails
import com.miralio.android.pa.domain.model.Platform
import account5.KycProfile
import account5.PhoneStatus
import app.api.AccountResponse
import app.compose.callbacks.KycFeatures
import app.emit.EmitResult
import app.emit.EmitStatus
import app.flow.collect.KycViewModel
import app.flow26.FinishedStep
import app.flow26.KycStep
import app.flow26.StepState
import app.mapping.AccountMapper
import app.messages.MessageChecks
import app.model.AccountNameEmpty
import app.model.LoginHidden
import app.model.ServerNameHidden
import app.model.ShownAccountType
import app.model.ShownLogin
import app.model.ShownName
import app.model.ShownNumber
import app.model.ShownPlatformName
import app.model.ShownServerName
import app.model.ShownValue
import app.model.AlnoTroHidden
import app.model.AlnoTroShown
import app.model.ValueText
import app.model.ValueUnlimited
import app.theme5.ResourceText
import app.screens.ScreenState
import app.selection.SelectedItem
import app.session2.FeatureFlagVariant
import app.terminal.TerminalState
import app.theme5.Formatters
import app.ui.dialog2.MineNexScreenModel
import app.uistate.Loaded
import com.miralio.android.pa.R
import app.compose3.a0_2
import app.compose3.w1_2
import kotlinx.coroutines.flow.FlowCollector
import websocket.AppLifecycleEvent
import websocket.IndexedMessage
import websocket.Opened
import websocket.WsMessage

/**
 * Maps each upstream value and forwards the result to [downstream];
 * [mode] selects which mapping is applied.
 */
class FlowMapCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    // The view model is not used; this constructor selects the KYC stepper mapping.
    constructor(downstream: FlowCollector<Any?>, viewModel: KycViewModel) : this(downstream, 5)

    /**
     * Each call emits at most one value and suspends while the downstream emit suspends. A value
     * of the wrong type fails its `as` cast with a ClassCastException before anything is emitted.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit((value as FeatureFlagVariant).isEnabled())
            1 -> {
                // An empty list, or one with no enabled entries, gives false. Disabled EXOT
                // entries are filtered out first, so they never count.
                val hasExot = (value as List<AccountTypeDetails>)
                    .filter { it.isEnabled }
                    .any { it.platform == Platform.EXOT }
                downstream.emit(hasExot)
            }
            2 -> downstream.emit(Loaded(value as ScreenState))
            // Casting to the nullable type lets null through, so a null selection emits false
            // instead of throwing.
            3 -> downstream.emit((value as SelectedItem?) != null)
            // This is an equality check against the EmitStatus object, so only a result equal to
            // it yields true.
            4 -> downstream.emit((value as EmitResult) == EmitStatus)
            5 -> {
                value as KycProfile
                // The first step counts as confirmed only when both email and phone are verified.
                val emailConfirmed = value.isEmailVerified && value.isPhoneVerified
                // Identity counts as approved only when the personal info status and the POI
                // status are both APPROVED and an economic profile exists. A missing economic
                // profile alone keeps this step open.
                val personalInfoApproved =
                    value.personalInfoStatus == PhoneStatus.APPROVED &&
                            value.hasEconomicProfile &&
                            value.poiStatus == PhoneStatus.APPROVED
                // Address approval depends only on the POR status. It does not check the earlier
                // steps.
                val porApproved = value.porStatus == PhoneStatus.APPROVED

                // There is always exactly three steps, in order: email, identity, address. For
                // example, with email and phone verified but no economic profile, step 1 is
                // finished, step 2 gets StepState(2, true), and step 3 gets StepState(3, false)
                // with isDone false.
                val steps = listOf(
                    if (emailConfirmed)
                        KycStep(
                            title = ResourceText(R.string.kyc_steper_confirm_email),
                            description = ResourceText(R.string.kyc_steper_features_and_limits),
                            indicatorState = FinishedStep,
                            features = KycFeatures(
                                ResourceText(R.string.kyc_steper_confirm_email_feature_1),
                                ResourceText(R.string.kyc_steper_confirm_email_feature_2),
                                ResourceText(R.string.kyc_steper_confirm_email_feature_3),
                            ),
                            isDone = true,
                        )
                    else
                        KycStep(
                            title = ResourceText(R.string.kyc_steper_confirm_email),
                            description = ResourceText(R.string.kyc_steper_features_and_limits),
                            indicatorState = StepState(1, true).marker,
                            features = KycFeatures(
                                ResourceText(R.string.kyc_steper_confirm_email_feature_1),
                                ResourceText(R.string.kyc_steper_confirm_email_feature_2),
                                ResourceText(R.string.kyc_steper_confirm_email_feature_3),
                            ),
                            isDone = true,
                        ),
                    if (personalInfoApproved)
                        KycStep(
                            title = ResourceText(R.string.kyc_steper_verify_identity),
                            description = ResourceText(R.string.kyc_steper_features_and_limits),
                            indicatorState = FinishedStep,
                            features = KycFeatures(
                                ResourceText(R.string.kyc_steper_verify_identity_feature_1),
                                ResourceText(R.string.kyc_steper_verify_identity_feature_2),
                            ),
                            isDone = true,
                        )
                    else
                        KycStep(
                            title = ResourceText(R.string.kyc_steper_verify_identity),
                            description = ResourceText(R.string.kyc_steper_features_and_limits),
                            indicatorState = StepState(2, emailConfirmed).marker,
                            features = KycFeatures(
                                ResourceText(R.string.kyc_steper_verify_identity_feature_1),
                                ResourceText(R.string.kyc_steper_verify_identity_feature_2),
                            ),
                            isDone = emailConfirmed,
                        ),
                    if (porApproved)
                        KycStep(
                            title = ResourceText(R.string.kyc_steper_verify_address),
                            description = ResourceText(R.string.kyc_steper_features_and_limits),
                            indicatorState = FinishedStep,
                            features = KycFeatures(
                                ResourceText(R.string.kyc_steper_verify_address_feature_1),
                            ),
                            isDone = true,
                        )
                    else
                        KycStep(
                            title = ResourceText(R.string.kyc_steper_verify_address),
                            description = ResourceText(R.string.kyc_steper_features_and_limits),
                            indicatorState = StepState(3, emailConfirmed && personalInfoApproved).marker,
                            features = KycFeatures(
                                ResourceText(R.string.kyc_steper_verify_address_feature_1),
                            ),
                            isDone = emailConfirmed && personalInfoApproved,
                        ),
                )

                // The steps list is passed in the order built above, so the step positions 1 to 3
                // used in StepState match their place in the list.
                val model = MineNexScreenModel(steps = steps, animationAnchorPin = 1)

                downstream.emit(model)
            }
            6 -> downstream.emit(Loaded(value as MineNexScreenModel))
            7 -> {
                // Only false passes through and true is dropped. A null input fails the cast to
                // the non-null Boolean.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            // This emits true only for the Opened message type. Every other WsMessage gives false.
            8 -> downstream.emit((value as WsMessage) is Opened)
            // The lambda passed here returns each item unchanged.
            9 -> downstream.emit(a0_2.f(value as w1_2<Any>) { item -> item })
            10 -> downstream.emit((value as TerminalState).terminal)
            // The account is taken out of the response and converted before it is emitted. The
            // response wrapper itself is never forwarded.
            11 -> downstream.emit(AccountMapper.toAccountModel((value as AccountResponse).account))
            // The login is prefixed with "#". For example, login 12345 becomes "#12345".
            12 -> downstream.emit(ShownNumber("#" + (value as AccountModel).login))
            13 -> {
                val amount: Number = (value as AccountTypeDetails).amount
                // Only an amount equal to the Double 0.0 is rewritten. Without this, 0.0 would
                // print as "0.0", while any other amount keeps its toString form, such as 1500.5
                // giving "1500.5".
                val text = if (amount == 0.0) "0" else amount.toString()
                downstream.emit(ShownValue(text))
            }
            14 -> {
                val account = value as AccountModel
                // Values at or above this platform limit are shown as unlimited
                val limit = when (account.platform) {
                    // For MT4, a leverage of 2100000000 or more is shown as unlimited. A leverage
                    // of 500 falls below the limit and is formatted as text.
                    Platform.MT4 -> 2100000000L
                    Platform.MT5, Platform.EXOT -> 2000000000L
                    Platform.Unknown -> 2L
                }
                val leverage = account.leverage.value
                // The comparison is inclusive, so a value exactly equal to the limit counts as
                // unlimited.
                val shown = if (leverage >= limit) {
                    ValueUnlimited
                } else {
                    ValueText(Formatters.formatLeverage(leverage))
                }
                downstream.emit(shown)
            }
            // The raw name, which may be null, is emitted without checks. Mode 16 handles the null
            // and empty cases.
            15 -> downstream.emit((value as AccountModel).name)
            16 -> {
                val name = value as String?
                downstream.emit(if (!name.isNullOrEmpty()) ShownName(name) else AccountNameEmpty)
            }
            17 -> downstream.emit((value as AccountModel).type)
            18 -> downstream.emit(ShownAccountType(value as AccountType))
            19 -> {
                // Only MT4 and MT5 accounts get the shown variant. Because the `when` covers every
                // Platform value, adding a platform will not compile until it is handled here and
                // in modes 14, 20, 21 and 22.
                val shown = when ((value as AccountModel).platform) {
                    Platform.MT4, Platform.MT5 -> AlnoTroShown
                    Platform.EXOT, Platform.Unknown -> AlnoTroHidden
                }
                downstream.emit(shown)
            }
            20 -> {
                val account = value as AccountModel
                val shown = when (account.platform) {
                    // Only MT4 and MT5 accounts expose the login. EXOT and Unknown accounts get
                    // the hidden marker.
                    Platform.MT4, Platform.MT5 -> ShownLogin(account.login)
                    Platform.EXOT, Platform.Unknown -> LoginHidden
                }
                downstream.emit(shown)
            }
            21 -> {
                val account = value as AccountModel
                val shown = when (account.platform) {
                    // The server name is read only for MT4 and MT5. Hidden platforms never touch
                    // account.server.
                    Platform.MT4, Platform.MT5 -> ShownServerName(account.server.name)
                    Platform.EXOT, Platform.Unknown -> ServerNameHidden
                }
                downstream.emit(shown)
            }
            22 -> {
                val platformName = when ((value as AccountModel).platform) {
                    Platform.MT4 -> R.string.account_details_settings_mt4
                    Platform.MT5 -> R.string.account_details_settings_mt5
                    Platform.EXOT -> R.string.account_details_settings_exot
                    Platform.Unknown -> R.string.account_type_undefined
                }
                // A string resource id is emitted, not resolved text. Turning it into text is left
                // to whoever collects the value.
                downstream.emit(ShownPlatformName(platformName))
            }
            // This keeps the original order of the active accounts. An empty list, or one with no
            // active accounts, emits an empty list.
            23 -> downstream.emit((value as List<AccountModel>).filter { it.isActive })
            // An empty list sums to zero.
            24 -> downstream.emit((value as List<AccountModel>).sumOf { it.balance })
            // The number is cut to Int first, so 0.7 gives 0 and emits false.
            25 -> downstream.emit((value as Number).toInt() > 0)
            26 -> {
                // Only messages that MessageChecks accepts are forwarded, and they are passed on
                // as the same object.
                if (MessageChecks.isRelevant(value as WsMessage)) {
                    downstream.emit(value)
                }
            }
            // This behaves the same as mode 25: any count above zero after Int conversion gives
            // true.
            27 -> downstream.emit((value as Number).toInt() > 0)
            28 -> {
                // Unlike the other branches, this one uses `is` instead of a cast, so values of
                // other types are dropped silently instead of throwing.
                if (value is IndexedMessage) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Every mode outside 0 to 28, including negative ones, lands here and forwards
                // only AppLifecycleEvent values.
                if (value is AppLifecycleEvent) {
                    downstream.emit(value)
                }
            }
        }
    }
}
