/*
 * Builds the chip model shown next to each account type in the type picker, choosing its label,
 * colours and icon from the account's platform and type. create sends MT5 accounts to a table with
 * coloured chips and sends every other platform to a table of neutral chips. Both tables go
 * through createChip, which always uses a borderless, default-size style and tints the icon with
 * the same colour attribute as the text. Types that neither table lists get an empty chip.
 */
package com.miralio.createnew.impl.presentation.type.factories

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.uikit.widgets.chip.ChipIcon
import com.miralio.android.uikit.widgets.chip.ChipSize
import com.miralio.android.uikit.widgets.chip.ChipStyle
import com.miralio.commons.core.R as coreR
import com.miralio.android.uikit.R as uikitR
import com.miralio.features.account.create.impl.R
import com.miralio.createnew.impl.presentation.type.models.TypePickerChipModel
import com.miralio.createnew.impl.presentation.type.models.TypePickerChipModel.Background
import com.miralio.createnew.impl.presentation.type.models.TypePickerChipModel.Icon
import com.miralio.createnew.impl.presentation.type.models.TypePickerChipModel.Text

import javax.inject.Inject

internal class AccountTypeChipFactory @Inject constructor() {

    /**
     * The empty chip has empty-string text and a hidden icon, and passes 0 for both colour
     * attributes (the text colour through the default). 0 is never a valid resource id, so the
     * chip supplies no colour of its own.
     */
    fun createEmptyChip() = createChip(coreR.string.empty_string, resBackgroundColorId = 0, icon = ChipIcon.hidden)

    /**
     * The text colour attribute is reused as the icon tint, so a chip's icon always matches its
     * label colour. Style and size are fixed here, so every chip differs only in text, colours and
     * icon.
     */
    private fun createChip(
        @StringRes resTextId: Int,
        @AttrRes resTextColorId: Int = 0,
        @AttrRes resBackgroundColorId: Int = 0,
        icon: ChipIcon
    ) = TypePickerChipModel(
        text = Text(resTextId, resTextColorId),
        background = Background(
            style = ChipStyle.Borderless,
            size = ChipSize.Default,
            color = resBackgroundColorId
        ),
        icon = Icon(icon, resTextColorId)
    )

    /**
     * Neutral branded text on a neutral ultralight background with no icon; this is the only look
     * the non-MT5 table produces for a labelled type.
     */
    private fun createNeutralChip(@StringRes resTextId: Int) = createChip(
        resTextId = resTextId,
        resTextColorId = uikitR.attr.color_neutral_branded_content,
        resBackgroundColorId = uikitR.attr.color_neutral_ultralight,
        icon = ChipIcon.hidden
    )

    /**
     * Only Platform.MT5 reaches the coloured table; any other platform value falls to the neutral
     * table.
     */
    fun create(account: AccountTypeDetails) = when (account.serverPlatform) {
        Platform.MT5 -> createMt5Chip(account)
        else -> createAccountTypeChip(account)
    }

    /**
     * Several types share a label: Standard and StandardCent both get the basic tag, and Zero and
     * Raw both get the professional tag. Any other type, for example Institutional, gets the empty
     * chip.
     */
    private fun createAccountTypeChip(account: AccountTypeDetails) = with(account) {
        return@with when (accountType) {
            AccountType.Standard -> createNeutralChip(R.string.account_type_picker_view_tag_basic)
            AccountType.StandardCent -> createNeutralChip(R.string.account_type_picker_view_tag_basic)
            AccountType.Pro -> createNeutralChip(R.string.account_type_picker_view_tag_instant_or_market_execution)
            AccountType.Zero -> createNeutralChip(R.string.account_type_picker_view_tag_professional)
            AccountType.Raw -> createNeutralChip(R.string.account_type_picker_view_tag_professional)
            AccountType.StandardPlus -> createNeutralChip(R.string.account_type_picker_view_tag_special)
            else -> createEmptyChip()
        }
    }

    /**
     * On MT5, Standard gets the recommended tag in the main brand colours with a check icon. Pro
     * gets success colours with the same icon, and StandardPlus gets info colours without an icon.
     * StandardCent, Zero and Raw are written out in full but match createNeutralChip exactly.
     */
    private fun createMt5Chip(account: AccountTypeDetails) = with(account) {
        return@with when (accountType) {
            AccountType.Standard -> createChip(
                resTextId = R.string.account_type_picker_view_tag_recommended,
                resTextColorId = uikitR.attr.color_miralio_contrast,
                resBackgroundColorId = uikitR.attr.color_miralio_main,
                icon = ChipIcon.LeadIcon(uikitR.drawable.uikit_icon_circle_check)
            )
            AccountType.StandardCent -> createChip(
                resTextId = R.string.account_type_picker_view_tag_basic,
                resTextColorId = uikitR.attr.color_neutral_branded_content,
                resBackgroundColorId = uikitR.attr.color_neutral_ultralight,
                icon = ChipIcon.hidden
            )
            AccountType.Pro -> createChip(
                resTextId = R.string.account_type_picker_view_tag_instant_or_market_execution,
                resTextColorId = uikitR.attr.color_success_contrast,
                resBackgroundColorId = uikitR.attr.color_success_main,
                icon = ChipIcon.LeadIcon(uikitR.drawable.uikit_icon_circle_check)
            )
            AccountType.Zero -> createChip(
                resTextId = R.string.account_type_picker_view_tag_professional,
                resTextColorId = uikitR.attr.color_neutral_branded_content,
                resBackgroundColorId = uikitR.attr.color_neutral_ultralight,
                icon = ChipIcon.hidden
            )
            AccountType.Raw -> createChip(
                resTextId = R.string.account_type_picker_view_tag_professional,
                resTextColorId = uikitR.attr.color_neutral_branded_content,
                resBackgroundColorId = uikitR.attr.color_neutral_ultralight,
                icon = ChipIcon.hidden
            )
            AccountType.StandardPlus -> createChip(
                resTextId = R.string.account_type_picker_view_tag_special,
                resTextColorId = uikitR.attr.color_info_contrast,
                resBackgroundColorId = uikitR.attr.color_info_main,
                icon = ChipIcon.hidden
            )
            else -> createEmptyChip()
        }
    }
}
