/*
 * Turns each emitted state value into a view update or a coroutine launch for the object bound as
 * the receiver. The integer kind, fixed at construction, decides how invoke casts both the
 * receiver and the first argument. Kinds 0 to 15 drive rows of AccountDetailsSettingsFragment, and
 * 16 to 19 drive panels of TabHomeFragment. Kinds 21 to 25 drive the
 * EvriRixConfirmationBottomSheet, 26 the WelcomeDialog and 27 the NextQuarterTierView chip. Kinds
 * 20 and 28 launch coroutines, and every other kind toggles an IconButton. Every rendering branch
 * looks its views up again through requireBinding, and most branches throw
 * UnexpectedStateException for a state subtype they do not list.
 */
package account.settings

import dorrotix.BannerHidden
import dorrotix.BannerNone
import dorrotix.BannerShown
import dorrotix.BannerState
import dorrotix.KycHidden
import dorrotix.KycNone
import dorrotix.KycShown
import dorrotix.KycState
import dorrotix.StoriesState
import app.compose5.UiUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import appdialogs.ThemedDialog
import badges.BadgeShape
import badgesimpl.AccountTypesBadgeInflaterImpl
import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.features.jalnolio.impl.presentation.welcome.WelcomeDialog
import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTierView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.recaptcha.internal.j8_2
import compose.AccountNameCoroutine
import compose.KeyValueEvent
import app.dialog.action.DialogDismissAction
import ui.dialog.DialogView
import app.dispatch.DispatchLambda3
import errors.UnexpectedStateException
import app.crypto2.FragmentUtils
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference
import launcher.CoroutineLauncher
import app.evririx.databinding.EvriRixConfirmationBinding
import app.providers.AccountProvider
import app.providers.DefaultProvider
import leveragestate.EmptyState
import app.providers.InfoState
import app.providers.LeverageDialogState
import app.providers.LeverageLoaderState
import app.providers.LeverageSheetState
import app.providers.LeverageSubtitleState
import app.providers.LeverageTitleState
import app.providers.LocaleProvider
import leveragestate.NonDefaultProvider
import app.providers.PredefinedLeverage
import app.providers.ScreenProvider
import app.providers.SettingsProvider
import app.providers.ThemeProvider
import accountdetails.AccountSettingsBinding
import settingsstate.AccountAccountEmpty
import settingsstate.AccountAlertHidden
import settingsstate.AccountAlertState
import app.model.AccountBalanceState
import app.model.AccountDetailsUiState
import app.model.AccountNameEditHidden
import app.model.AccountNameEditState
import app.model.AccountNameEmpty
import app.model.AccountTypesHidden
import app.model.AccountTypesState
import app.model.ClosedState
import app.model.CommissionState
import app.model.RalvoVoHidden
import app.model.RalvoVoState
import app.model.DisabledState
import app.model.ExecutionSettings
import app.model.HiddenState
import app.model.LeverageState
import app.model.LoadingState
import app.model.LoginHidden
import app.model.LoginState
import app.model.MtAlertHidden
import app.model.MtAlertShown
import app.model.MtAlertState
import app.model.MtNotSupportedHidden
import app.model.MtNotSupportedState
import app.model.NoCommissionState
import app.model.NoneState
import app.model.OpenState
import app.model.PlatformState
import app.model.ReadyState
import app.model.ServerNameHidden
import app.model.ServerNameState
import app.model.ShownAccountModel
import app.model.ShownAccountType
import app.model.ShownButtonAvailable
import app.model.ShownButtonVisible
import app.model.ShownContent
import app.model.ShownMessage
import app.model.ShownName
import app.model.ShownNumber
import app.model.ShownPlatformName
import app.model.ShownResourceAmount
import app.model.ShownTitle
import app.model.ShownValue
import settingsstate.SpreadLoading
import app.model.SpreadState
import app.model.StateMarker
import app.model.AlnoTroHidden
import app.model.AlnoTroShown
import app.model.AlnoTroState
import app.model.ValueText
import strings.StringUtils
import tabhome.TabHomeCallbacks
import tabhomebinding.TabHomeBinding
import premier.description.Content
import premier.description.FirstPageIndicator
import premier.description.SecondPageIndicator
import premier.description.TierState
import units.ServerTimeState
import viewmodels.ViewModel2
import welcome.ErrorState
import app.jalnolio.welcome.WelcomeDefault
import welcome.WelcomeFinished
import welcome.WelcomeLoading
import app.jalnolio.welcome.WelcomeState
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible

/**
 * Renders one state stream of its bound receiver; [kind] selects which one.
 */
class UiStateRenderer(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Dispatches on kind and returns Unit on every path that does not throw. Casting with as means
     * a kind paired with the wrong receiver or state type fails with ClassCastException before any
     * view is touched. Only kind 28 reads arg1; every other kind ignores it. Kotlin's Function2
     * contract lets this single class serve as a typed two-argument callback for each kind.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Kinds 4 and 5 pass this value to setLink whenever their state says the button is not
        // offered.
        val emptyLink = ""
        // Any kind value not listed below, including a negative one, falls to the final else
        // branch, which expects an IconButton receiver.
        when (kind) {
            0 -> {
                // ServerNameState has two handled shapes. ShownValue shows the server row with its
                // text, and ServerNameHidden collapses the row.
                val state = arg0 as ServerNameState
                val fragment = receiver as AccountDetailsSettingsFragment
                if (state is ShownValue) {
                    val view = (fragment.requireBinding() as AccountSettingsBinding).serverNameContainer
                    // The container is made visible before the text is set, so the row and its
                    // value appear in the same pass.
                    view.visible()
                    (fragment.requireBinding() as AccountSettingsBinding).serverValue.setText(state.value)
                } else {
                    // This if/else has no when, so other subtypes are rejected explicitly. Any
                    // ServerNameState other than the two known shapes throws here instead of
                    // leaving the row unchanged.
                    if (state !is ServerNameHidden) throw UnexpectedStateException(0)
                    val view = (fragment.requireBinding() as AccountSettingsBinding).serverNameContainer
                    view.gone()
                }
                return Unit
            }

            1 -> {
                // ShownTitle fills the header and reveals the whole visibility group.
                // RalvoVoHidden hides the group but leaves the last header text in place.
                val state = arg0 as RalvoVoState
                val fragment = receiver as AccountDetailsSettingsFragment
                if (state is ShownTitle) {
                    val header = (fragment.requireBinding() as AccountSettingsBinding).ralvoVoHeader
                    // The title is a label object resolved against the fragment's context, so its
                    // text follows the current configuration.
                    header.setText(state.title.getLabel(fragment.requireContext()))
                    val group = (fragment.requireBinding() as AccountSettingsBinding).ralvoVoVisibilityGroup
                    // The group is shown only after the header text is set.
                    group.visible()
                } else {
                    if (state !is RalvoVoHidden) throw UnexpectedStateException(0)
                    val group = (fragment.requireBinding() as AccountSettingsBinding).ralvoVoVisibilityGroup
                    group.gone()
                }
                return Unit
            }

            2 -> {
                // Drives the execution-mode row and its alert from a StateMarker.
                val state = arg0 as StateMarker
                val fragment = receiver as AccountDetailsSettingsFragment
                // This when has no else branch, unlike the other kinds. A StateMarker that is
                // neither HiddenState nor ExecutionSettings changes no view and raises nothing.
                when (state) {
                    is HiddenState -> {
                        val executionModeContainer =
                            (fragment.requireBinding() as AccountSettingsBinding).executionModeContainer
                        // HiddenState collapses both the row and its alert view. This ignores the
                        // visibility that ExecutionSettings would otherwise compute for the alert.
                        executionModeContainer.visibility = View.GONE
                        val executionModeAlert =
                            (fragment.requireBinding() as AccountSettingsBinding).executionModeAlertView
                        executionModeAlert.visibility = View.GONE
                    }

                    is ExecutionSettings -> {
                        // Both fields are read once here. isModifiable later controls both the
                        // arrow and the row's clickability.
                        val isModifiable = state.isModifiable
                        val executionMode = state.executionMode
                        val executionModeContainer =
                            (fragment.requireBinding() as AccountSettingsBinding).executionModeContainer
                        // The row is revealed first; the value text, alert, arrow and click
                        // handling are then set on the visible row.
                        executionModeContainer.visibility = View.VISIBLE

                        val executionModeText =
                            (fragment.requireBinding() as AccountSettingsBinding).executionModeValue
                        val context = fragment.requireContext()
                        // Ordinals 0 and 1 are the instant modes, 2 and 3 the market modes.
                        executionModeText.text = when (executionMode.ordinal) {
                            // For example, ordinal 1 gives the instant-mode string and ordinal 3
                            // the market-mode string. Ordinal 4 or higher reaches the throw below,
                            // so adding an enum constant needs a new case here.
                            0, 1 -> context.getString(R.string.account_execution_mode_instant)

                            2, 3 -> context.getString(R.string.account_execution_mode_market)

                            else -> throw UnexpectedStateException(0)
                        }

                        // The alert's description is set on every ExecutionSettings emission.
                        // Whether the alert shows is decided separately at the end of this branch.
                        val executionModeAlert =
                            (fragment.requireBinding() as AccountSettingsBinding).executionModeAlertView
                        // The provider must be initialized; the alert shows the MT4 API description.
                        fragment.executionModeStringProvider
                        executionModeAlert.setDescription(fragment.getString(R.string.feature_accounts_execution_mode_api_alert_mt4))
                        val executionModeArrow =
                            (fragment.requireBinding() as AccountSettingsBinding).executionModeArrow
                        // The arrow and clickability follow the same flag. With isModifiable
                        // false, the row shows no arrow and does not react to taps; with true,
                        // both are enabled.
                        executionModeArrow.visibility = if (isModifiable) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        (fragment.requireBinding() as AccountSettingsBinding).executionModeContainer.isClickable =
                            isModifiable

                        // This is the same executionModeAlertView fetched above, looked up again.
                        // Its visibility comes only from isMT4AlertVisible in this branch.
                        val executionModeAlertView =
                            (fragment.requireBinding() as AccountSettingsBinding).executionModeAlertView
                        executionModeAlertView.visibility =
                            if (state.isMT4AlertVisible) View.VISIBLE else View.GONE
                    }
                }
                return Unit
            }

            3 -> {
                // Toggles the change container. AlnoTroHidden collapses it and AlnoTroShown
                // reveals it; any other AlnoTroState throws.
                val state = arg0 as AlnoTroState
                val fragment = receiver as AccountDetailsSettingsFragment
                when (state) {
                    is AlnoTroHidden -> {
                        val layout =
                            (fragment.requireBinding() as AccountSettingsBinding).changeAlnoTroContainer
                        layout.gone()
                    }

                    is AlnoTroShown -> {
                        val view =
                            (fragment.requireBinding() as AccountSettingsBinding).changeAlnoTroContainer
                        view.visible()
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            4 -> {
                // AccountAlertHidden collapses the alert. ShownButtonVisible reveals it with its
                // status icon, description and a link chosen by isButtonShown.
                val state = arg0 as AccountAlertState
                val fragment = receiver as AccountDetailsSettingsFragment
                if (state is AccountAlertHidden) {
                    val alert = (fragment.requireBinding() as AccountSettingsBinding).accountAlert
                    alert.gone()
                } else {
                    // Any AccountAlertState that is neither hidden nor ShownButtonVisible throws
                    // before any alert method is called.
                    if (state !is ShownButtonVisible) throw UnexpectedStateException(0)
                    val alert = (fragment.requireBinding() as AccountSettingsBinding).accountAlert
                    alert.visible()
                    // The status icon is enabled on each shown emission, so it is set even if an
                    // earlier call changed it.
                    alert.setStatusIconEnabled(true)
                    alert.setDescription(fragment.getString(R.string.account_details_settings_miralio_account_alert_description))
                    // When isButtonShown is true the button string becomes the link text; when
                    // false, emptyLink is passed instead.
                    alert.setLink(if (state.isButtonShown) fragment.getString(R.string.account_details_settings_miralio_account_alert_button) else emptyLink)
                }
                return Unit
            }

            5 -> {
                // Same pattern as kind 4, but the alert view is fetched once before the when.
                // ShownButtonAvailable drives the link through isButtonAvailable.
                val state = arg0 as MtNotSupportedState
                val fragment = receiver as AccountDetailsSettingsFragment
                val alert =
                    (fragment.requireBinding() as AccountSettingsBinding).mtAccountIsNotSupportedAlert
                when (state) {
                    is ShownButtonAvailable -> {
                        alert.visible()
                        alert.setStatusIconEnabled(true)
                        alert.setDescription(fragment.getString(R.string.account_details_settings_mt_is_not_supported_description))
                        // isButtonAvailable true gives the button string as the link text; false
                        // passes emptyLink.
                        alert.setLink(if (state.isButtonAvailable) fragment.getString(R.string.account_details_settings_mt_is_not_supported_button) else emptyLink)
                    }

                    is MtNotSupportedHidden -> {
                        // The hidden state only collapses the alert. Description and link keep
                        // whatever was last set.
                        alert.gone()
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            6 -> {
                // Shows or collapses the howToSetUpMt5 view according to MtAlertShown or
                // MtAlertHidden; other MtAlertState values throw.
                val state = arg0 as MtAlertState
                val fragment = receiver as AccountDetailsSettingsFragment
                val howToSetUpMt5 =
                    (fragment.requireBinding() as AccountSettingsBinding).howToSetUpMt5
                when (state) {
                    is MtAlertShown -> {
                        howToSetUpMt5.visible()
                    }

                    is MtAlertHidden -> {
                        howToSetUpMt5.gone()
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            7 -> {
                // Only ShownAccountModel changes the badges. AccountTypesHidden leaves the
                // accountTypes view as it was rather than hiding or clearing it.
                val state = arg0 as AccountTypesState
                val fragment = receiver as AccountDetailsSettingsFragment
                when (state) {
                    is ShownAccountModel -> {
                        // The injected inflater is cast to AccountTypesBadgeInflaterImpl. Any
                        // other implementation bound to the fragment fails with ClassCastException
                        // here.
                        val inflater = fragment.accountTypesBadgeInflater
                        (inflater as AccountTypesBadgeInflaterImpl).bindAccountBadges(
                            state.accountModel,
                            (fragment.requireBinding() as AccountSettingsBinding).accountTypes,
                            BadgeShape.Rounded,
                            state.isOnlyForMt
                        )
                    }

                    is AccountTypesHidden -> Unit

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            8 -> {
                // ShownNumber writes the number text. ReadyState is accepted but leaves the
                // previous text unchanged.
                val state = arg0 as AccountDetailsUiState
                val fragment = receiver as AccountDetailsSettingsFragment
                when (state) {
                    is ShownNumber -> {
                        val accountNumber =
                            (fragment.requireBinding() as AccountSettingsBinding).accountNumber
                        accountNumber.text = state.number
                    }

                    is ReadyState -> Unit

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            9 -> {
                val state = arg0 as AccountNameEditState
                val fragment = receiver as AccountDetailsSettingsFragment
                // Fills the accountName field. AccountNameEmpty shows the "change" title string in
                // its place, ShownName shows the stored name, and AccountNameEditHidden changes
                // nothing.
                when (state) {
                    is AccountNameEmpty -> {
                        (fragment.requireBinding() as AccountSettingsBinding).accountName.setText(
                            fragment.getString(R.string.account_details_settings_account_name_title_change)
                        )
                    }

                    is ShownName -> {
                        val accountName =
                            (fragment.requireBinding() as AccountSettingsBinding).accountName
                        accountName.setText(state.name)
                    }

                    is AccountNameEditHidden -> Unit

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            10 -> {
                // Only ShownAccountType writes the header. AccountAccountEmpty keeps whatever
                // header text was set before.
                val state = arg0 as AccountBalanceState
                val fragment = receiver as AccountDetailsSettingsFragment
                when (state) {
                    is ShownAccountType -> {
                        val accountTypeHeader =
                            (fragment.requireBinding() as AccountSettingsBinding).accountTypeHeader
                        // The header uses a format string whose argument is the account type name
                        // resolved by UiUtils with the fragment's context.
                        accountTypeHeader.text = fragment.getString(
                            R.string.account_details_view_label_account,
                            UiUtils.getAccountTypeName(state.accountType, fragment.requireContext())
                        )
                    }

                    is AccountAccountEmpty -> Unit

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            11 -> {
                // Switches the commission row between loading shimmers, a label only, and a label
                // with an amount.
                val state = arg0 as CommissionState
                val fragment = receiver as AccountDetailsSettingsFragment
                // Both shimmer layouts are gathered into a list so each branch shows or hides them
                // together.
                val commissionShimmerViews = arrayOf<ShimmerLayout>(
                    (fragment.requireBinding() as AccountSettingsBinding).commissionShimmer,
                    (fragment.requireBinding() as AccountSettingsBinding).commissionValueShimmer
                ).toList()
                // NoCommissionState shows only the label with the no-commission text. NoneState
                // hides both texts and shows the shimmers. ShownResourceAmount shows the label
                // from resId and the value from amount.
                when (state) {
                    is NoCommissionState -> {
                        for (shimmer in commissionShimmerViews) {
                            shimmer.gone()
                            // The loaded branches pair gone() with d() on each shimmer, and the
                            // NoneState branch pairs visible() with c(). Kinds 12 and 27 repeat
                            // this pairing, so a change here usually applies there too.
                            shimmer.d()
                        }
                        val commission =
                            (fragment.requireBinding() as AccountSettingsBinding).commission
                        commission.visible()
                        val commissionValue =
                            (fragment.requireBinding() as AccountSettingsBinding).commissionValue
                        // The value view is collapsed so no amount from an earlier
                        // ShownResourceAmount stays on screen beside the no-commission label.
                        commissionValue.gone()
                        (fragment.requireBinding() as AccountSettingsBinding).commission.setText(
                            fragment.getString(R.string.account_details_view_label_no_commission)
                        )
                    }

                    is NoneState -> {
                        val commission =
                            (fragment.requireBinding() as AccountSettingsBinding).commission
                        // In the loading state both texts are collapsed before the shimmers
                        // appear.
                        commission.gone()
                        val commissionValue =
                            (fragment.requireBinding() as AccountSettingsBinding).commissionValue
                        commissionValue.gone()
                        for (shimmer in commissionShimmerViews) {
                            shimmer.visible()
                            shimmer.c()
                        }
                    }

                    is ShownResourceAmount -> {
                        for (shimmer in commissionShimmerViews) {
                            shimmer.gone()
                            shimmer.d()
                        }
                        val commission =
                            (fragment.requireBinding() as AccountSettingsBinding).commission
                        commission.visible()
                        val commissionValue =
                            (fragment.requireBinding() as AccountSettingsBinding).commissionValue
                        // Both texts are made visible before their text is written. The label
                        // takes a string resource id, while the amount is set directly.
                        commissionValue.visible()
                        (fragment.requireBinding() as AccountSettingsBinding).commission.setText(
                            fragment.getString(state.resId)
                        )
                        (fragment.requireBinding() as AccountSettingsBinding).commissionValue.setText(
                            state.amount
                        )

                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            12 -> {
                // ShownContent swaps the shimmer for the value text and writes state.value.
                // SpreadLoading collapses the value and starts the shimmer; any other SpreadState
                // throws.
                val state = arg0 as SpreadState
                val fragment = receiver as AccountDetailsSettingsFragment
                when (state) {
                    is ShownContent -> {
                        ((fragment.requireBinding() as AccountSettingsBinding).minimumSpreadValueShimmer).gone()
                        (fragment.requireBinding() as AccountSettingsBinding).minimumSpreadValueShimmer.d()
                        ((fragment.requireBinding() as AccountSettingsBinding).minimumSpreadValue).visible()
                        (fragment.requireBinding() as AccountSettingsBinding).minimumSpreadValue.text =
                            state.value
                    }

                    is SpreadLoading -> {
                        ((fragment.requireBinding() as AccountSettingsBinding).minimumSpreadValue).gone()
                        ((fragment.requireBinding() as AccountSettingsBinding).minimumSpreadValueShimmer).visible()
                        (fragment.requireBinding() as AccountSettingsBinding).minimumSpreadValueShimmer.c()
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            13 -> {
                // ValueText writes its value into maximumLeverage. OpenState writes the unlimited
                // string, and ClosedState leaves the current text untouched.
                val state = arg0 as LeverageState
                val fragment = receiver as AccountDetailsSettingsFragment
                when (state) {
                    is ValueText -> {
                        (fragment.requireBinding() as AccountSettingsBinding).maximumLeverage.text =
                            state.value
                    }

                    is OpenState -> {
                        (fragment.requireBinding() as AccountSettingsBinding).maximumLeverage.setText(
                            fragment.getString(
                                R.string.account_details_account_leverage_value_unlimited
                            )
                        )
                    }

                    is ClosedState -> Unit

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            14 -> {
                // ShownPlatformName resolves platformNameRes first and passes it as the format
                // argument of the platform header. LoadingState leaves the header unchanged.
                val state = arg0 as PlatformState
                val fragment = receiver as AccountDetailsSettingsFragment
                when (state) {
                    is ShownPlatformName -> {
                        val platformHeader =
                            (fragment.requireBinding() as AccountSettingsBinding).platformHeader
                        platformHeader.text = fragment.getString(
                            R.string.account_details_view_label_platform,
                            fragment.getString(state.platformNameRes)
                        )
                    }

                    is LoadingState -> Unit

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            15 -> {
                // LoginHidden collapses the login container. DisabledState changes nothing, and
                // ShownMessage reveals the container and writes the value.
                val state = arg0 as LoginState
                val fragment = receiver as AccountDetailsSettingsFragment
                when (state) {
                    is LoginHidden -> {
                        val loginContainer =
                            (fragment.requireBinding() as AccountSettingsBinding).loginContainer
                        loginContainer.gone()
                    }

                    is DisabledState -> Unit
                    is ShownMessage -> {
                        val loginContainer =
                            (fragment.requireBinding() as AccountSettingsBinding).loginContainer
                        loginContainer.visible()
                        (fragment.requireBinding() as AccountSettingsBinding).loginValue.setText(state.value)
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            16 -> {
                // Kinds 16 and 17 call showStories with the same state. They differ only in which
                // container binding and matching view id they pass: the bottom container here, the
                // top one in kind 17.
                val state = arg0 as StoriesState
                val fragment = receiver as TabHomeFragment
                fragment.showStories(
                    state,
                    (fragment.requireBinding() as TabHomeBinding).storiesListFragmentBottom,
                    R.id.storiesListFragmentBottom
                )
                return Unit
            }

            17 -> {
                // Top-container counterpart of kind 16. The binding field and the id passed must
                // name the same container.
                val state = arg0 as StoriesState
                val fragment = receiver as TabHomeFragment
                fragment.showStories(
                    state,
                    (fragment.requireBinding() as TabHomeBinding).storiesListFragmentTop,
                    R.id.storiesListFragmentTop
                )
                return Unit
            }

            18 -> {
                // KycNone changes nothing and KycHidden collapses the lordeRixFragment container.
                // KycShown reveals the container and then asks FragmentUtils to place a child
                // fragment into it.
                val state = arg0 as KycState
                val fragment = receiver as TabHomeFragment
                when (state) {
                    is KycNone -> Unit

                    is KycHidden -> {
                        val lordeRixFragment =
                            (fragment.requireBinding() as TabHomeBinding).lordeRixFragment
                        lordeRixFragment.gone()
                    }

                    is KycShown -> {
                        val lordeRixFragment =
                            (fragment.requireBinding() as TabHomeBinding).lordeRixFragment
                        lordeRixFragment.visible()
                        // The container is made visible before the child fragment call, and a
                        // TabHomeCallbacks built from this fragment is passed along with it.
                        FragmentUtils.addChildFragmentIfAbsent(
                            fragment,
                            R.id.lordeRixFragment,
                            null,
                            TabHomeCallbacks(fragment, 5)
                        )
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            19 -> {
                // BannerNone changes nothing and BannerHidden collapses the banner container.
                // BannerShown reveals the container and may add a child fragment tagged with the
                // banner's string form.
                val state = arg0 as BannerState
                val fragment = receiver as TabHomeFragment
                when (state) {
                    is BannerNone -> Unit
                    is BannerHidden -> {
                        val hardcodedBanner =
                            (fragment.requireBinding() as TabHomeBinding).hardcodedBanner
                        hardcodedBanner.gone()
                    }

                    is BannerShown -> {
                        val hardcodedBanner =
                            (fragment.requireBinding() as TabHomeBinding).hardcodedBanner
                        hardcodedBanner.visible()
                        // The tag is the banner's toString, so two emissions whose banners print
                        // the same text share one tag. For example, a second BannerShown with an
                        // equal banner finds the existing fragment and adds nothing.
                        val tag = state.banner.toString()
                        // The factory is built on every BannerShown emission but invoked only when
                        // a fragment is actually added below.
                        val bannerFactory = DispatchLambda3(6, fragment, state)
                        // The banner is added once per tag.
                        if (fragment.isAdded && fragment.childFragmentManager.findFragmentByTag(tag) == null) {
                            // isAdded is checked first, because reading childFragmentManager on a
                            // fragment that is not attached throws IllegalStateException.
                            FragmentUtils.addChildFragment(
                                fragment,
                                R.id.hardcodedBanner,
                                bannerFactory.invoke() as Fragment,
                                tag
                            )
                        }
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            20 -> {
                // Takes the time from the ServerTimeState and starts an AccountNameCoroutine for
                // the receiving KeyValueEvent. The coroutine runs in the scope that the event
                // exposes.
                val time = (arg0 as ServerTimeState).time
                val keyValueEvent = receiver as KeyValueEvent
                CoroutineLauncher.launch(
                    keyValueEvent.scope.coroutineScope(),
                    null,
                    null,
                    AccountNameCoroutine(
                        keyValueEvent,
                        time,
                        null,
                        2
                    ),
                    3
                )
                return Unit
            }

            21 -> {
                // InfoState makes the confirm button clickable and hides its loader.
                // LocaleProvider does the reverse, so taps are ignored while the loader shows.
                val state = arg0 as LeverageLoaderState
                val fragment = receiver as EvriRixConfirmationBottomSheet
                when (state) {
                    is InfoState -> {
                        (fragment.requireBinding() as EvriRixConfirmationBinding).confirmButton.isClickable =
                            true
                        (fragment.requireBinding() as EvriRixConfirmationBinding).confirmButton.setLoaderVisible(
                            false
                        )
                    }

                    is LocaleProvider -> {
                        (fragment.requireBinding() as EvriRixConfirmationBinding).confirmButton.isClickable =
                            false
                        (fragment.requireBinding() as EvriRixConfirmationBinding).confirmButton.setLoaderVisible(
                            true
                        )
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            22 -> {
                // The cancel button's clickability is the result of a when expression.
                // ScreenProvider enables it, ThemeProvider disables it, and any other state throws
                // before the property is assigned.
                val state = arg0 as LeverageSheetState
                val fragment = receiver as EvriRixConfirmationBottomSheet
                (fragment.requireBinding() as EvriRixConfirmationBinding).cancelButton.isClickable =
                    when (state) {
                        is ScreenProvider -> true
                        is ThemeProvider -> false
                        else -> throw UnexpectedStateException(0)
                    }
                return Unit
            }

            23 -> {
                val state = arg0 as LeverageDialogState
                val fragment = receiver as EvriRixConfirmationBottomSheet
                // The result of O() is cast to BottomSheetDialog, so another dialog type fails
                // here before the state is examined.
                val bottomSheetDialog = fragment.O() as BottomSheetDialog
                when (state) {
                    is DefaultProvider -> {
                        // The sheet is found by the Material library's design_bottom_sheet id. If
                        // it is absent, the behavior calls are skipped, but the cancel flags below
                        // are still applied.
                        val bottomSheet =
                            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                        if (bottomSheet != null) {
                            val behavior = BottomSheetBehavior.from(bottomSheet)
                            // Both branches pass STATE_EXPANDED to L. They differ only in the
                            // value of K and in the two cancel flags.
                            behavior.L(BottomSheetBehavior.STATE_EXPANDED)
                            behavior.K = true
                        }
                        bottomSheetDialog.setCanceledOnTouchOutside(true)
                        // DefaultProvider sets K to true and lets both an outside touch and cancel
                        // dismiss the dialog.
                        bottomSheetDialog.setCancelable(true)
                    }

                    is NonDefaultProvider -> {
                        val bottomSheet =
                            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                        if (bottomSheet != null) {
                            val behavior = BottomSheetBehavior.from(bottomSheet)
                            behavior.L(BottomSheetBehavior.STATE_EXPANDED)
                            behavior.K = false
                        }
                        bottomSheetDialog.setCanceledOnTouchOutside(false)
                        // NonDefaultProvider sets K to false and blocks both ways of dismissing
                        // the dialog. Closing it must then come from the sheet's own actions.
                        bottomSheetDialog.setCancelable(false)
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            24 -> {
                // Both states feed the same title format string. PredefinedLeverage supplies its
                // leverage value as the argument, and EmptyState supplies the unlimited string.
                val state = arg0 as LeverageTitleState
                val fragment = receiver as EvriRixConfirmationBottomSheet
                when (state) {
                    is PredefinedLeverage -> {
                        (fragment.requireBinding() as EvriRixConfirmationBinding).titleView.text =
                            fragment.getString(
                                R.string.change_leverage_bottom_sheet_title,
                                state.leverage
                            )
                    }

                    is EmptyState -> {
                        val text = fragment.getString(R.string.leverages_view_text_value_unlimited)
                        (fragment.requireBinding() as EvriRixConfirmationBinding).titleView.text =
                            fragment.getString(R.string.change_leverage_bottom_sheet_title, text)
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            25 -> {
                // AccountProvider shows the plain subtitle. SettingsProvider puts the high-risk
                // string in front of the same subtitle, with a single space passed between the two
                // parts.
                val state = arg0 as LeverageSubtitleState
                val fragment = receiver as EvriRixConfirmationBottomSheet
                when (state) {
                    is AccountProvider -> {
                        (fragment.requireBinding() as EvriRixConfirmationBinding).subtitleView.text =
                            fragment.getString(R.string.change_leverage_bottom_sheet_subtitle)
                    }

                    is SettingsProvider -> {
                        val riskStart =
                            fragment.getString(R.string.change_leverage_confirmation_high_risk)
                        val riskEnd =
                            fragment.getString(R.string.change_leverage_bottom_sheet_subtitle)
                        val highRiskText = StringUtils.join(riskStart, " ", riskEnd)
                        (fragment.requireBinding() as EvriRixConfirmationBinding).subtitleView.text =
                            highRiskText
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            26 -> {
                // ErrorState is tested before the when, and any other state goes to the when on
                // the three WelcomeState objects. An error stops the loader, shows a generic error
                // dialog, then resets the view model state.
                val state = arg0 as WelcomeState
                val fragment = receiver as WelcomeDialog
                if (state is ErrorState) {
                    fragment.setLoading(false)
                    val view = DialogView(fragment.requireContext())
                    // A DialogView is wrapped in a ThemedDialog, laid out at full width and
                    // content height.
                    val dialog = ThemedDialog(view.context, R.style.Widget_Dialog)
                    dialog.setContentView(
                        view,
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    dialog.show()
                    // The title, message and OK button are filled after show(). The button gets a
                    // DialogDismissAction bound to this dialog, so pressing it closes the dialog.
                    view.setTitle(view.context.getString(R.string.error_error_generic_title))
                    view.setMessage(view.context.getString(R.string.error_error_generic_message))
                    view.setButton(view.context.getString(R.string.button_ok), DialogDismissAction(dialog, 1))
                    // The error has been shown, so the state goes back to default.
                    fragment.viewModel.state.updateState(null, WelcomeDefault)
                } else {
                    // These branches compare the state with each object by equality rather than by
                    // type check. Default stops the loader, Finished calls finish, and Loading
                    // starts the loader.
                    when (state) {
                        WelcomeDefault -> {
                            fragment.setLoading(false)
                        }

                        WelcomeFinished -> {
                            fragment.finish()
                        }

                        WelcomeLoading -> {
                            fragment.setLoading(true)
                        }

                        else -> throw UnexpectedStateException(0)
                    }
                }
                return Unit
            }

            27 -> {
                // Drives the chip of the tier widget. SecondPageIndicator shows the container and
                // shimmer with the text hidden. Content shows the text in place of the shimmer.
                // FirstPageIndicator makes the whole container invisible.
                val state = arg0 as TierState
                val widget = receiver as NextQuarterTierView
                val shimmerLayout = widget.chipBackgroundLoading
                val chipText = widget.converterChip
                val chipContainer = widget.chipContainer
                when (state) {
                    is SecondPageIndicator -> {
                        chipContainer.visible()
                        shimmerLayout.visible()
                        chipText.gone()
                        // Like the shimmers in kind 11, the loading branch pairs visible() with
                        // c() on the container, and the other two branches call d().
                        chipContainer.c()
                    }

                    is Content -> {
                        chipContainer.visible()
                        shimmerLayout.gone()
                        chipText.visible()
                        chipContainer.d()

                        // The text is written last, after the shimmer is hidden. It is resolved
                        // from its label with the widget's own context.
                        chipText.setText(state.text.getLabel(widget.context))
                    }

                    is FirstPageIndicator -> {
                        // This branch uses invisible() rather than gone(), and it leaves
                        // shimmerLayout and chipText as they were.
                        chipContainer.invisible()
                        chipContainer.d()
                    }

                    else -> throw UnexpectedStateException(0)
                }
                return Unit
            }

            28 -> {
                // Both arguments arrive as Number and are converted with toInt, which truncates a
                // fractional value toward zero (2.9 becomes 2). A null or non-numeric argument
                // fails the cast.
                val firstValue = (arg0 as Number).toInt()
                val secondValue = (arg1 as Number).toInt()
                val viewModel = receiver as ViewModel2
                // The work is launched in viewModelScope with the view model's own dispatcher, so
                // it is tied to that ViewModel's lifetime. It receives both integers and the view
                // model.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    viewModel.dispatcher,
                    null,
                    j8_2(
                        firstValue,
                        secondValue,
                        viewModel,
                        null
                    ),
                    2
                )
                return Unit
            }

            else -> {
                // The fallback for every unlisted kind: arg0 must be a Boolean, and a null or
                // other type fails the cast. The IconButton's visibility follows that Boolean, and
                // arg1 is ignored.
                val isVisible = arg0 as Boolean
                (receiver as IconButton).setVisible(isVisible)
                return Unit
            }
        }
    }
}
