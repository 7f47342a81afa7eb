/*
 * Renders one of eleven composable bodies chosen by kind, with target as the fragment, tab, step
 * or renderer that body needs. Most fragment cases follow one path. They take the owner from
 * LocalViewModelStoreOwner and pick creation extras from it. They get a view model through the
 * fragment's factory and collect one of its state flows with lifecycle awareness. Finally they
 * render the collected value with an action callback bound to that view model. Kinds 0 and 4 hand
 * the composer straight to the target's own renderer.
 */
package app.composeui

import account.details.tabs.AccountDetailsViewModel
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.CipherUtil
import app.content.ContentModel
import app.factory3.FenvaVexViewModel
import app.kyc.LordeRixContent
import app.kyc.model.LordeRixState
import app.layout.AlignedContent
import app.lifecycle2.LifecycleEffects
import app.passwordreset.ResetPasswordViewModel
import app.popups.PopupContentLambda
import app.push5.AutoConnectPushHandler
import app.screens.ComposableScreen
import app.security.SecurityInfoDialog
import app.startup4.StartupViewModel
import app.flow26.NumberStep
import app.ui.tabs2.Tab
import theme.host.ThemeHost
import app.typography.TextStyles
import app.ui.common.UiUtils
import app.marker.ProviderDispatchLambda
import app.util.BodyText
import com.miralio.account.details.presentation.main.view.AccountDetailsFragment
import com.miralio.commons.ui.uikit.compose.models.Action
import com.miralio.features.auth.passwordrecovery.impl.presentation.views.PasswordRecoveryFragment
import com.miralio.features.auth.signup.impl.presentation.webwidget.views.WebWidgetFragment
import com.miralio.features.exd.impl.presentation.popups.activation.views.ExdActivationPopupDialog
import com.miralio.features.platforms.split.impl.presentation.forbidden.trade.view.ForbiddenTradeBottomSheet
import com.miralio.features.welnelia.selfactivation.impl.presentation.views.SelfActivationFragment
import com.miralio.features.tabs.profile.impl.resentation.kyc.views.LordeRixFragment
import ui.theme2.AppTheme

/**
 * kind selects the branch, and target must have the type that branch casts to. A mismatch throws
 * on the first invoke, not at construction.
 */
class ComposeContentLambda(val kind: Int, val target: Any) :
    Function2<h1.o_2, Int, Unit> {

    // The middle argument is ignored.
    constructor(target: Any, flags: Int, kind: Int) : this(kind, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: h1.o_2, changed: Int) {
        // Any kind outside 0 to 9 goes to the else branch, which expects a SelfActivationFragment.
        when (kind) {
            // changed is not used here; h1.b_2.E(1) is passed instead.
            0 -> AlignedContent(target as HorizontalAlignElement, composer, h1.b_2.E(1))

            1 -> {
                val fragment = target as WebWidgetFragment
                val composerImpl = composer as h1.t_2
                // O gets bit 0 of changed and whether the low two bits differ from 2. For example,
                // changed = 2 gives false as the second argument and changed = 3 gives true. When
                // O returns false, R is called and nothing below runs.
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val factory = fragment.viewModelFactory
                    // getCurrent yields null when no owner is provided, and the branch then throws
                    // before any view model is created.
                    val current = LocalViewModelStoreOwner.getCurrent(composerImpl, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Owners with a default factory supply their own creation extras; any other
                    // owner gets CreationExtras.Empty.
                    val extras = if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    // The view model is built with the fragment's viewModelFactory, so that
                    // factory must be set before this content composes. The result is cast to
                    // StartupViewModel.
                    val viewModel = viewModel(
                        StartupViewModel::class, current, null, factory, extras, composerImpl, 4096, 0
                    ) as StartupViewModel
                    // The collected value of scope must be a non-null ComposableScreen, or the
                    // cast throws.
                    val screen = viewModel.scope.collectAsStateWithLifecycle(
                        null, null, null, composerImpl, 0, 7
                    ).value as ComposableScreen
                    // A new onAction reference is made and passed to i0 only when i(viewModel) is
                    // true or L() returned h1.n_2.a. Otherwise the value from L() is passed to
                    // render unchanged.
                    val viewModelChanged = composerImpl.i(viewModel)
                    var onAction: Any? = composerImpl.L()
                    if (viewModelChanged || onAction === h1.n_2.a) {
                        onAction = viewModel::onAction
                        composerImpl.i0(onAction)
                    }
                    screen.render(48, composerImpl, onAction as (Action) -> Unit, t1.o_2.d)
                } else {
                    composerImpl.R()
                }
            }

            2 -> {
                // Same path as kind 1, but it uses the fragment's factory property and
                // ResetPasswordViewModel.
                val fragment = target as PasswordRecoveryFragment
                val composerImpl = composer as h1.t_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val factory = fragment.factory
                    val current = LocalViewModelStoreOwner.getCurrent(composerImpl, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = viewModel(
                        ResetPasswordViewModel::class, current, null, factory, extras, composerImpl, 4096, 0
                    ) as ResetPasswordViewModel
                    // uiState is the MutableStateFlow of PasswordRecoveryScreen that
                    // ResetPasswordViewModel builds around its widget.
                    val screen = viewModel.uiState.collectAsStateWithLifecycle(
                        null, null, null, composerImpl, 0, 7
                    ).value as ComposableScreen
                    val viewModelChanged = composerImpl.i(viewModel)
                    var onAction: Any? = composerImpl.L()
                    if (viewModelChanged || onAction === h1.n_2.a) {
                        onAction = viewModel::onAction
                        composerImpl.i0(onAction)
                    }
                    screen.render(48, composerImpl, onAction as (Action) -> Unit, t1.o_2.d)
                } else {
                    composerImpl.R()
                }
            }

            3 -> {
                // Shows the tab's text, resolved through UiUtils.resolveText, as BodyText; no view
                // model is involved.
                val tab = target as Tab
                val composerImpl = composer as h1.t_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    BodyText(
                        UiUtils.resolveText(tab.text, composerImpl),
                        null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                        composerImpl, 0, 3120, 120830
                    )
                } else {
                    composerImpl.R()
                }
            }

            // As in kind 0, changed is ignored and h1.b_2.E(1) is passed to the target's render.
            4 -> (target as CipherUtil).render(composer, h1.b_2.E(1))

            5 -> {
                // Like kind 1, with an extra creation effect before uiState is collected. A
                // ProviderDispatchLambda of kind 18 over the view model is cached and handed to
                // LifecycleEffects.onCreateEffect.
                val fragment = target as AccountDetailsFragment
                val composerImpl = composer as h1.t_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val factory = fragment.viewModelFactory
                    val current = LocalViewModelStoreOwner.getCurrent(composerImpl, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = viewModel(
                        AccountDetailsViewModel::class, current, null, factory, extras, composerImpl, 4096, 0
                    ) as AccountDetailsViewModel
                    val viewModelChanged = composerImpl.i(viewModel)
                    var effect: Any? = composerImpl.L()
                    // empty is read once and compared in both cache checks of this branch.
                    val empty = h1.n_2.a
                    if (viewModelChanged || effect === empty) {
                        effect = ProviderDispatchLambda(18, viewModel)
                        composerImpl.i0(effect)
                    }
                    LifecycleEffects.onCreateEffect(effect as () -> Unit, composerImpl, 0)
                    val content = viewModel.uiState.collectAsStateWithLifecycle(
                        null, null, null, composerImpl, 0, 7
                    ).value as ContentModel
                    // The onAction reference repeats the i(viewModel), L() and i0 sequence after
                    // the effect's own sequence, in that order on every pass.
                    val viewModelChangedAgain = composerImpl.i(viewModel)
                    var onAction: Any? = composerImpl.L()
                    if (viewModelChangedAgain || onAction === empty) {
                        onAction = viewModel::onAction
                        composerImpl.i0(onAction)
                    }
                    content.render(48, composerImpl, onAction as (Action) -> Unit, t1.o_2.d)
                } else {
                    composerImpl.R()
                }
            }

            6 -> {
                // Draws the step number in caption2 style. For example, an inactive step 3 shows
                // "3" in text.primary, and an active one shows it in accent.main.
                val step = target as NumberStep
                val composerImpl = composer as h1.t_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val color: Long
                    if (step.isActive) {
                        // Each colour branch is wrapped in its own X call, with a distinct key,
                        // and a q(false) call.
                        composerImpl.X(-1834192705)
                        color = ThemeHost.currentThemedColors(composerImpl).accent.main
                        composerImpl.q(false)
                    } else {
                        composerImpl.X(-1834132286)
                        color = ThemeHost.currentThemedColors(composerImpl).text.primary
                        composerImpl.q(false)
                    }
                    BodyText(
                        step.number.toString(),
                        null, color, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.caption2,
                        composerImpl, 0, 0, 65530
                    )
                } else {
                    composerImpl.R()
                }
            }

            7 -> {
                val fragment = target as LordeRixFragment
                val composerImpl = composer as h1.t_2
                // Reads the view model state straight from the fragment and does not use the
                // factory path.
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // Reads fragment.viewModel.value directly, so this kind needs no
                    // LocalViewModelStoreOwner. The cast throws if the value is not a
                    // LordeRixState.
                    LordeRixContent(fragment.viewModel.value as LordeRixState, composerImpl, 0, 0)
                } else {
                    composerImpl.R()
                }
            }

            8 -> {
                // The dialog view model's state goes through h1.b_2.m. It is then rendered inside
                // AppTheme, with p1.g_2.d building the content from PopupContentLambda of kind 12,
                // the fragment and that state.
                val fragment = target as ExdActivationPopupDialog
                val composerImpl = composer as h1.t_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val state = h1.b_2.m(fragment.getViewModel().state, composerImpl)
                    AppTheme(
                        false,
                        p1.g_2.d(1751325689, PopupContentLambda(12, fragment, state), composerImpl),
                        composerImpl,
                        48,
                        1
                    )
                } else {
                    composerImpl.R()
                }
            }

            9 -> {
                // Like kind 1, but it uses FenvaVexViewModel's platformState, where a null value
                // is allowed and renders nothing.
                val fragment = target as ForbiddenTradeBottomSheet
                val composerImpl = composer as h1.t_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val factory = fragment.viewModelFactory
                    val current = LocalViewModelStoreOwner.getCurrent(composerImpl, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = viewModel(
                        FenvaVexViewModel::class, current, null, factory, extras, composerImpl, 4096, 0
                    ) as FenvaVexViewModel
                    val content = viewModel.platformState.collectAsStateWithLifecycle(
                        null, null, null, composerImpl, 0, 7
                    ).value as ContentModel?
                    if (content == null) {
                        // The null and non-null paths each open with X under a different key. Both
                        // are closed by the single q(false) after the if.
                        composerImpl.X(1863863827)
                    } else {
                        composerImpl.X(-1602443346)
                        val viewModelChanged = composerImpl.i(viewModel)
                        var onAction: Any? = composerImpl.L()
                        if (viewModelChanged || onAction === h1.n_2.a) {
                            // The reference is stored through i0 before it is assigned to
                            // onAction, which ends the same way as the other branches.
                            val reference: (Action) -> Unit = viewModel::onAction
                            composerImpl.i0(reference)
                            onAction = reference
                        }
                        content.render(48, composerImpl, onAction as (Action) -> Unit, t1.o_2.d)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.R()
                }
            }

            else -> {
                // Renders SecurityInfoDialog with three callbacks bound to the
                // AutoConnectPushHandler view model. Each is cached through its own i(viewModel),
                // L() and i0 sequence, in the order close, got it, security settings.
                val fragment = target as SelfActivationFragment
                val composerImpl = composer as h1.t_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val factory = fragment.viewModelFactory
                    val current = LocalViewModelStoreOwner.getCurrent(composerImpl, 6)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = if (current is HasDefaultViewModelProviderFactory) {
                        current.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = viewModel(
                        AutoConnectPushHandler::class, current, null, factory, extras, composerImpl, 4096, 0
                    ) as AutoConnectPushHandler
                    val closeChanged = composerImpl.i(viewModel)
                    var onClose: Any? = composerImpl.L()
                    val empty = h1.n_2.a
                    if (closeChanged || onClose === empty) {
                        onClose = viewModel::onClickClose
                        composerImpl.i0(onClose)
                    }
                    val close = onClose as () -> Unit
                    val gotItChanged = composerImpl.i(viewModel)
                    var onGotIt: Any? = composerImpl.L()
                    if (gotItChanged || onGotIt === empty) {
                        onGotIt = viewModel::onClickGotIt
                        composerImpl.i0(onGotIt)
                    }
                    val gotIt = onGotIt as () -> Unit
                    val settingsChanged = composerImpl.i(viewModel)
                    var onSecuritySettings: Any? = composerImpl.L()
                    if (settingsChanged || onSecuritySettings === empty) {
                        onSecuritySettings = viewModel::onClickSecuritySettings
                        composerImpl.i0(onSecuritySettings)
                    }
                    // The three callbacks reach SecurityInfoDialog in the same order they were
                    // cached.
                    SecurityInfoDialog(close, gotIt, onSecuritySettings as () -> Unit, composerImpl, 0)
                } else {
                    composerImpl.R()
                }
            }
        }
    }
}
