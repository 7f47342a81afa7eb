/*
 * Draws the chat screen entirely from one Screen state object and forwards every user action to a
 * callback supplied by the caller, so the composable keeps no state of its own. Inside a light
 * theme, a Box stacks three layers in drawing order: a column holding the top bar and the body
 * picked from state.content, then an optional bottom sheet picked from state.bottomSheet, then
 * whatever Overlay draws for state.overlay. Because later Box children draw over earlier ones,
 * sheets and the overlay appear above the chat. The top bar shows a feedback icon only when the
 * state provides a feedback button.
 */
package com.miralio.features.chat.impl.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.miralio.android.uikit.compose.theme.NessyTheme
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.colors.LightNessyThemedColors
import com.miralio.android.uikit.compose.theme.config.DefaultNessyWidgetsColors
import com.miralio.android.uikit.compose.widgets.topbar.TopBar
import com.miralio.android.uikit.compose.widgets.topbar.TopBarBackIcon
import com.miralio.android.uikit.compose.widgets.topbar.TopBarIcon
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.domain.models.AttachSource
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.domain.models.events.ServerMessage
import com.miralio.features.chat.impl.presentation.models.BottomSheet
import com.miralio.features.chat.impl.presentation.models.Screen
import com.miralio.features.chat.impl.presentation.views.bottomsheet.AttachSourcePickerBottomSheet
import com.miralio.features.chat.impl.presentation.views.bottomsheet.AttachUnavailableBottomSheet
import com.miralio.features.chat.impl.presentation.views.overlay.Overlay

/**
 * Each callback is passed unchanged to the child that raises it, so a visible change happens only
 * when the caller recomposes this function with a new Screen value.
 */
@Composable
internal fun ChatScreen(
    state: Screen,
    onClickBackButton: () -> Unit,
    onClickFeedbackButton: () -> Unit,
    onShowFloatingAlert: () -> Unit,
    onShowSuccessTopAlert: () -> Unit,
    onClickErrorButton: () -> Unit,
    onEditChatControlsInput: (String) -> Unit,
    onClickChatControlsSend: (String) -> Unit,
    onClickChatControlsAttach: () -> Unit,
    onClickChatBottomButton: () -> Unit,
    onClickChatMessageResend: (Identifier) -> Unit,
    onClickChatMessageAction: (ServerMessage.Action) -> Unit,
    onClickChatMessageLink: (Link) -> Unit,
    onShowChatMessage: (Identifier) -> Unit,
    onClickChatMessage: (Identifier) -> Unit,
    onClickFeedbackRating: (Feedback.Rating) -> Unit,
    onClickFeedbackSurvey: (Feedback.Survey) -> Unit,
    onClickFeedbackSubmit: () -> Unit,
    onCloseAttachSourcePickerBottomSheet: (AttachSource?) -> Unit,
    onCloseAttachUnavailableBottomSheet: () -> Unit,
    onClickCameraPermissionRationaleOverlayClose: () -> Unit,
    onClickCameraPermissionRationaleOverlayButton: () -> Unit,
) {
    // The palette is always the light one, since nothing here reads a dark mode setting. It is
    // created on every recomposition because it is not remembered.
    val colors = LightNessyThemedColors()
    // The same palette object also feeds the widget colors, so widgets inside the theme use the
    // same light palette as the screen.
    NessyTheme(
        themedColors = colors,
        widgetsColors = DefaultNessyWidgetsColors(colors),
    ) {
        // TopStart alignment plus child order means the bottom sheet and overlay drawn below this
        // Box's column sit over the chat content rather than pushing it aside.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The background is applied before the paddings, so it also fills the status bar and
            // keyboard areas. statusBarsPadding then keeps the top bar below the status bar, and
            // imePadding shrinks the remaining space while the keyboard is open.
            Column(
                modifier = Modifier
                    .background(Colors.background.default)
                    .fillMaxSize()
                    .statusBarsPadding()
                    .imePadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The top bar sits outside the content switch, so it stays visible in loading,
                // chat, error and any other content state.
                ChatScreenTopBar(
                    feedbackButton = state.feedbackButton,
                    onClickBackButton = onClickBackButton,
                    onClickFeedbackButton = onClickFeedbackButton,
                )

                // Loading is matched by equality and Chat and Error by type. Any other content
                // value leaves the area under the top bar empty.
                when (val content = state.content) {
                    Screen.Loading -> {
                        LoadingContent()
                    }

                    is Screen.Chat -> {
                        // onShowSuccessTopAlert goes to the top alert, onShowFloatingAlert to the
                        // floating alert.
                        ChatContent(
                            content = content,
                            onShowFloatingAlert = onShowFloatingAlert,
                            onShowSuccessTopAlert = onShowSuccessTopAlert,
                            onChangeInput = onEditChatControlsInput,
                            onClickSend = onClickChatControlsSend,
                            onClickAttach = onClickChatControlsAttach,
                            onClickBottomPanelButton = onClickChatBottomButton,
                            onClickResend = onClickChatMessageResend,
                            onClickAction = onClickChatMessageAction,
                            onShowMessage = onShowChatMessage,
                            onClickMessage = onClickChatMessage,
                            onClickLink = onClickChatMessageLink,
                            onClickFeedbackRating = onClickFeedbackRating,
                            onClickFeedbackSurvey = onClickFeedbackSurvey,
                            onClickFeedbackSubmit = onClickFeedbackSubmit,
                        )
                    }

                    is Screen.Error -> {
                        // The whole error content is passed on, and its single button reports only
                        // through onClickErrorButton.
                        ErrorContent(
                            content = content,
                            onClickButton = onClickErrorButton,
                        )
                    }

                    else -> Unit
                }
            }

            // Because the state holds a single value, at most one sheet is shown at a time. Null
            // or any unlisted sheet draws nothing.
            when (val bottomSheet = state.bottomSheet) {
                BottomSheet.AttachSourcePicker -> {
                    // onClose takes a nullable AttachSource, so the caller must handle a close
                    // that arrives with no source chosen.
                    AttachSourcePickerBottomSheet(
                        onClose = onCloseAttachSourcePickerBottomSheet,
                    )
                }

                BottomSheet.AttachUnavailable -> {
                    AttachUnavailableBottomSheet(
                        onClose = onCloseAttachUnavailableBottomSheet,
                    )
                }

                null -> Unit
                else -> Unit
            }

            // Overlay is called on every recomposition, even when state.overlay has nothing to
            // show, and it decides itself what to draw. As the last Box child, it draws above any
            // bottom sheet.
            Overlay(
                overlay = state.overlay,
                onClickCameraPermissionRationaleOverlayClose = onClickCameraPermissionRationaleOverlayClose,
                onClickCameraPermissionRationaleOverlayButton = onClickCameraPermissionRationaleOverlayButton,
            )
        }
    }
}

/**
 * The title and back icon are always present. Only the trailing thumbs-up icon depends on the
 * feedback button state.
 */
@Composable
private fun ChatScreenTopBar(
    feedbackButton: Screen.FeedbackButton?,
    onClickBackButton: () -> Unit,
    onClickFeedbackButton: () -> Unit,
) {
    TopBar(
        title = stringResource(R.string.chat_title),
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = { TopBarBackIcon(onClick = onClickBackButton) },
        trailingContent = {
            if (feedbackButton != null) {
                // The icon's enabled flag comes directly from feedbackButton.isEnabled, so the
                // state can show the button while keeping it inactive.
                TopBarIcon(
                    icon = com.miralio.android.uikit.R.drawable.uikit_icon_thumbs_up,
                    enabled = feedbackButton.isEnabled,
                    onClick = onClickFeedbackButton,
                )
            }
        },
    )
}
