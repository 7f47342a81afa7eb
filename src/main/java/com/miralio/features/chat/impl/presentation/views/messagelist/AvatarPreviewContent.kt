/*
 * Composes a fixed set of sample avatars, one for each variant used here, and draws each through
 * the Avatar composable. render takes no input and keeps no state, and the sample list is rebuilt
 * on every composition.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.presentation.models.messagelist.Avatar

internal object AvatarPreviewContent {

    @Composable
    fun render() {
        val avatars = listOf(
            Avatar.Image(
                resId = R.drawable.chat_icon_bot
            ),
            Avatar.Initials(
                name = "Alex P."
            ),
            Avatar.Initials(
                name = ""
            ),
            Avatar.Url(
                value = "http://avatar.png",
                fallback = Avatar.Initials(
                    name = "Sam K."
                )
            )
        )
        // Every sample gets the same 48 dp square, so the variants can be compared at one size.
        avatars.forEach { avatar ->
            Avatar(
                avatar = avatar,
                modifier = Modifier.size(48.dp)
            )
        }
    }
}
