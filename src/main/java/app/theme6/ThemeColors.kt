/*
 * Bundles 21 theme groups into one holder of read-only properties, set only through its
 * constructor; it stores references and computes nothing.
 */
package app.theme6

import app.bridge3.MultiRoleDelegate
import app.core2.AccountPasswordValidator
import app.flow13.RetryWithBackoff
import app.observer.SettingsFetcher
import app.pricealert.ui3.DialogInsetsListener
import app.ui.order.ConfigHolder

/**
 * Several parameters share a type: st, miralio, pim and pda are all ThemeSection, success, info,
 * error and warning are all AlertStyles, and common and action are both RetryWithBackoff. Named
 * arguments keep these from being silently swapped.
 */
internal class ThemeColors(
    val scheme: ColorScheme,
    val st: ThemeSection,
    val dataviz: ConfigHolder,
    val miralio: ThemeSection,
    val text: TextStyles,
    val success: AlertStyles,
    val info: AlertStyles,
    val error: AlertStyles,
    val warning: AlertStyles,
    val common: RetryWithBackoff,
    val action: RetryWithBackoff,
    val background: ColorStyle,
    val other: OtherStyles,
    val pim: ThemeSection,
    val pabanners: PaBannerStyles,
    val neutral: NeutralStyles,
    val pda: ThemeSection,
    val buy: DialogInsetsListener,
    val sell: SettingsFetcher,
    val ios: MultiRoleDelegate,
    val terminal: AccountPasswordValidator
)
