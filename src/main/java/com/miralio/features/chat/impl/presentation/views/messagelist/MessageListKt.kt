/*
 * Renders a chat as a reversed lazy list in a Box, with a sticky date header and a scroll-back
 * button drawn over it. Each list item is matched by type to its own composable, and user actions
 * go out through the callback parameters rather than being handled here. One list state is shared
 * by the list, the sticky header, the scroll-back button's visibility and the button's scroll
 * action.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.domain.models.Link
import com.miralio.features.chat.impl.domain.models.events.ServerMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.ActionsBlock
import com.miralio.features.chat.impl.presentation.models.messagelist.DateChip
import com.miralio.core.widget.recycler.Divider
import com.miralio.features.chat.impl.presentation.models.messagelist.FeedbackMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.MessageList
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerFileMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerImageMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerTextMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.SeparatorLabel
import com.miralio.features.chat.impl.presentation.models.messagelist.TextLine
import com.miralio.features.chat.impl.presentation.models.messagelist.TypingIndicator
import com.miralio.features.chat.impl.presentation.models.messagelist.UserTextMessage
import kotlinx.coroutines.launch

/**
 * Apart from scroll state, everything shown comes from the MessageList model: items, sticky
 * headers, starting position and unread badge.
 */
@Composable
internal fun MessageList(
    messageList: MessageList,
    onShowMessage: (Identifier) -> Unit,
    onClickMessage: (Identifier) -> Unit,
    onClickResend: (Identifier) -> Unit,
    onClickAction: (ServerMessage.Action) -> Unit,
    onClickLink: (Link) -> Unit,
    onClickFeedbackRating: (Feedback.Rating) -> Unit,
    onClickFeedbackSurvey: (Feedback.Survey) -> Unit,
    onClickFeedbackSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    // The initial index only applies when the state is first created, so a later messageList with
    // a different initialScrollIndex does not move an existing list.
    val listState = rememberLazyListState(messageList.initialScrollIndex)
    // The header is derived from the live scroll position, and the DateChip branch below compares
    // against its chip.
    val header = rememberStickyHeader(listState, messageList.headers)
    // This is read through delegation, so the button recomposes whenever the value changes.
    val isScrollBackVisible by rememberIsScrollBackVisible(listState)

    // Children are stacked in declaration order, so the header and button drawn after the list sit
    // on top of it.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // With reverseLayout, index 0 is drawn at the bottom, so items are expected newest first.
        // For example, items [typing, C, B] show B at the top and the typing indicator at the very
        // bottom.
        LazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp),
            state = listState,
            reverseLayout = true,
        ) {
            // Keys keep each item's identity and scroll position stable when new items are
            // inserted at index 0, and LazyColumn rejects duplicate keys. Setting contentType lets
            // compositions be reused only between items of the same type.
            items(
                items = messageList.items,
                key = { it.key },
                contentType = { it.contentType },
            ) { item ->
                when (item) {
                    is Divider -> {
                        // The height is taken as a plain number and converted to dp here.
                        Spacer(Modifier.height(item.height.dp))
                    }

                    is SeparatorLabel -> {
                        // The text is resolved against the current Context during composition, so
                        // it follows configuration changes such as locale.
                        SeparatorLabel(text = item.text.getString(LocalContext.current))
                    }

                    is TextLine -> {
                        TextLine(text = item.text.getString(LocalContext.current))
                    }

                    is ActionsBlock -> {
                        // Only action clicks are forwarded from this block; it receives no show or
                        // link callbacks.
                        ActionsBlock(item, onClickAction = onClickAction)
                    }

                    is PartnerTextMessage -> {
                        PartnerTextMessage(
                            message = item,
                            onShowMessage = onShowMessage,
                            onClickMessage = onClickMessage,
                            onClickLink = onClickLink,
                        )
                    }

                    is PartnerFileMessage -> {
                        PartnerFileMessage(
                            message = item,
                            onShowMessage = onShowMessage,
                            onClickMessage = onClickMessage,
                        )
                    }

                    is PartnerImageMessage -> {
                        PartnerImageMessage(
                            message = item,
                            onShowMessage = onShowMessage,
                            onClickMessage = onClickMessage,
                        )
                    }

                    is UserTextMessage -> {
                        // User messages get a resend callback instead of onShowMessage, unlike the
                        // partner message types above.
                        UserTextMessage(
                            message = item,
                            onClickMessage = onClickMessage,
                            onClickResend = onClickResend,
                            onClickLink = onClickLink,
                        )
                    }

                    is FeedbackMessage -> {
                        // The feedback callbacks are renamed here to the shorter parameter names
                        // that FeedbackMessage takes.
                        FeedbackMessage(
                            message = item,
                            onClickRating = onClickFeedbackRating,
                            onClickSurvey = onClickFeedbackSurvey,
                            onClickSubmit = onClickFeedbackSubmit,
                        )
                    }

                    is TypingIndicator -> {
                        TypingIndicator(item)
                    }

                    is DateChip -> {
                        // The chip currently shown in the sticky header is drawn differently in the list
                        DateChip(item.text.getString(LocalContext.current), item != header.chip)
                    }

                    else -> Unit
                }
            }
        }

        // The sticky header is placed at the top centre over the list and is not part of the
        // scrolled content.
        StickyHeader(header, Modifier.align(Alignment.TopCenter))

        // The unread badge comes straight from the model and is shown only while the button is
        // visible.
        ScrollBackButton(
            visible = isScrollBackVisible,
            badge = messageList.unreadBadge,
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomEnd),
        ) {
            // animateScrollToItem suspends, so it runs in the composition-bound scope, which is
            // cancelled if this composable leaves. Index 0 is the newest, bottom-most item.
            coroutineScope.launch { listState.animateScrollToItem(0) }
        }
    }
}
