/*
 * Renders a message-list avatar from an Avatar model by choosing a drawable icon, a circular
 * initials badge or a remote image loaded with Coil, depending on the subtype. The URL variant
 * keeps a remembered error flag. When loading fails, that flag makes it recompose into its
 * fallback avatar, which goes back through the same dispatcher.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.features.chat.impl.presentation.models.messagelist.Avatar

/**
 * The caller's modifier is passed unchanged to whichever variant is chosen, so it alone sets size
 * and placement.
 */
@Composable
internal fun Avatar(avatar: Avatar, modifier: Modifier) {
    // Any other Avatar subtype emits nothing, so no space is taken.
    when (avatar) {
        is Avatar.Image -> ImageAvatar(resId = avatar.resId, modifier = modifier)
        is Avatar.Initials -> InitialsAvatar(name = avatar.name, modifier = modifier)
        is Avatar.Url -> UrlAvatar(
            url = avatar.value,
            fallback = avatar.fallback,
            modifier = modifier
        )
        else -> Unit
    }
}

@Composable
private fun ImageAvatar(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier
) {
    // Unspecified tint keeps the drawable's own colors instead of the content color that Icon
    // applies by default.
    Icon(
        painter = painterResource(id = resId),
        contentDescription = "Image avatar",
        modifier = modifier,
        tint = Color.Unspecified
    )
}

@Composable
private fun InitialsAvatar(name: String, modifier: Modifier = Modifier) {
    // First letters of at most two words of the name
    val initials = remember(name) {
        // For example, "Anna Maria Lee" gives "AM". Repeated spaces produce empty pieces, which
        // mapNotNull drops, and letter case is kept. An empty name shows no text.
        name.split(" ")
            .mapNotNull { it.firstOrNull() }
            .take(2)
            .joinToString("")
    }
    // The box has no size of its own, so without one from the modifier the circle only wraps the
    // text.
    Box(
        modifier = modifier.background(color = Colors.background.onpaper, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initials,
            color = Colors.text.secondary,
            style = NessyTypography.body1Semibold
        )
    }
}

@Composable
private fun PartnerAvatarPreview() {
    ColumnPreview {
    }
}

@Composable
private fun UrlAvatar(url: String, fallback: Avatar, modifier: Modifier = Modifier) {
    // Switches to the fallback avatar once the image fails to load
    var error by remember { mutableStateOf(false) }
    if (error) {
        // The fallback goes back through Avatar, so a Url fallback starts its own load.
        Avatar(fallback, modifier)
    } else {
        // While the image loads, the placeholder fills the circle with the same color as the
        // initials badge.
        AsyncImage(
            model = url,
            contentDescription = "Avatar of agent",
            modifier = modifier.clip(CircleShape),
            placeholder = ColorPainter(Colors.background.onpaper),
            onError = { error = true },
            contentScale = ContentScale.Crop
        )
    }

}
