/*
 * Maps an account's server platform and account type to the TypePickerChipModel shown as the
 * type's tag in the picker. create branches on platform: MT5 accounts go through chipForMt5 and
 * every other platform through chipForAccountType, and both then switch on the account type. Every
 * chip comes out of buildChip, which pairs a text resource with one color attribute and a
 * background attribute in a borderless, default-size style. For Pro accounts the label also
 * depends on an execution-mode feature toggle read through the injected ExperimentManager.
 */
package com.miralio.android.pa.presentation.account.registration.type.factories

import androidx.annotation.StringRes

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.createnew.impl.presentation.type.models.TypePickerChipModel
import com.miralio.android.uikit.widgets.chip.ChipIcon
import com.miralio.android.uikit.widgets.chip.ChipSize
import com.miralio.android.uikit.widgets.chip.ChipStyle
import com.miralio.commons.core.R
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle

import javax.inject.Inject

import com.miralio.android.pa.R as PaR
import com.miralio.android.uikit.R as UikitR

class AccountTypeChipFactory @Inject constructor(
    private val experimentManager: ExperimentManager
) {

    /**
     * Fallback for account types no branch handles: it passes zero for both color and background
     * and hides the icon, so the chip carries only the empty_string resource.
     */
    fun emptyChip(): TypePickerChipModel = buildChip(
        textRes = R.string.empty_string,
        color = 0,
        background = 0,
        iconData = ChipIcon.Hidden
    )

    /**
     * Text and icon get the same color attribute, so they always match, while only the background
     * takes its own attribute.
     */
    fun buildChip(
        textRes: Int,
        color: Int,
        background: Int,
        iconData: ChipIcon
    ): TypePickerChipModel =
        TypePickerChipModel(
            TypePickerChipModel.Text(textRes, color),
            TypePickerChipModel.Background(ChipStyle.Borderless, ChipSize.Default, background),
            TypePickerChipModel.Icon(iconData, color)
        )

    /**
     * Neutral-palette chip without an icon. Every non-empty chip on non-MT5 platforms is built
     * through it.
     */
    fun neutralChip(@StringRes textRes: Int) = buildChip(
        textRes = textRes,
        color = UikitR.attr.color_neutral_branded_content,
        background = UikitR.attr.color_neutral_ultralight,
        iconData = ChipIcon.Hidden
    )

    fun create(account: AccountTypeDetails): TypePickerChipModel {
        return when (account.serverPlatform) {
            Platform.MT5 -> chipForMt5(account)
            else -> chipForAccountType(account)
        }
    }

    /**
     * Standard and StandardCent share the basic tag, and Zero and Raw share the professional tag.
     * For Pro on MT4 the tag is professional while the toggle is off and becomes the
     * instant-or-market-execution text once it is on.
     */
    fun chipForAccountType(account: AccountTypeDetails): TypePickerChipModel {
        return when (account.accountType) {
            AccountType.Standard -> neutralChip(PaR.string.account_type_picker_view_tag_basic)
            AccountType.StandardCent -> neutralChip(PaR.string.account_type_picker_view_tag_basic)
            AccountType.Pro -> neutralChip(executionModeTextRes(account, PaR.string.account_type_picker_view_tag_professional))
            AccountType.Zero -> neutralChip(PaR.string.account_type_picker_view_tag_professional)
            AccountType.Raw -> neutralChip(PaR.string.account_type_picker_view_tag_professional)
            AccountType.StandardPlus -> neutralChip(PaR.string.account_type_picker_view_tag_special)
            else -> emptyChip()
        }
    }

    /**
     * Unlike the non-MT5 mapping, Standard and Pro get colored chips with a check-circle lead
     * icon, and StandardPlus gets an info-colored chip. Pro's text goes through
     * executionModeTextRes, which for MT5 always yields the instant-or-market-execution text.
     */
    fun chipForMt5(account: AccountTypeDetails): TypePickerChipModel {
        return when (account.accountType) {
            AccountType.Standard -> buildChip(
                PaR.string.account_type_picker_view_tag_recommended,
                UikitR.attr.color_miralio_contrast,
                UikitR.attr.color_miralio_main,
                ChipIcon.LeadIcon(UikitR.drawable.uikit_icon_circle_check)
            )
            AccountType.Pro -> {
                buildChip(
                    executionModeTextRes(account, PaR.string.account_type_picker_view_tag_instant_execution),
                    UikitR.attr.color_success_contrast,
                    UikitR.attr.color_success_main,
                    ChipIcon.LeadIcon(UikitR.drawable.uikit_icon_circle_check)
                )
            }
            AccountType.Zero -> neutralChip(PaR.string.account_type_picker_view_tag_professional)
            AccountType.Raw -> neutralChip(PaR.string.account_type_picker_view_tag_professional)
            // Same text, colors and hidden icon that neutralChip would give, only written out in
            // full.
            AccountType.StandardCent -> {
                buildChip(
                    PaR.string.account_type_picker_view_tag_basic,
                    UikitR.attr.color_neutral_branded_content,
                    UikitR.attr.color_neutral_ultralight,
                    ChipIcon.Hidden
                )
            }
            AccountType.StandardPlus -> {
                buildChip(
                    PaR.string.account_type_picker_view_tag_special,
                    UikitR.attr.color_info_contrast,
                    UikitR.attr.color_info_main,
                    ChipIcon.Hidden
                )
            }
            else -> emptyChip()
        }
    }

    fun executionModeTextRes(
        account: AccountTypeDetails,
        @StringRes defaultValue: Int
    ): Int {
        // This when has no else branch. MT5 always enables the execution-mode text, and MT4
        // enables it only when FeatureToggle.EXECUTION_MODE_MT4 is on. A new Platform value will
        // not compile here until it is handled.
        val enabled = when (account.serverPlatform) {
            Platform.MT5 -> true
            Platform.MT4 -> experimentManager.isFeatureEnabled(FeatureToggle.EXECUTION_MODE_MT4)
        }
        return if (enabled) {
            PaR.string.account_type_picker_view_tag_instant_or_market_execution
        } else {
            defaultValue
        }
    }
}
