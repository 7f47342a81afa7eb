/*
 * Renders a centered, top-aligned empty-state block: an optional icon box, then optional title and
 * body text, then an optional row of actions. Any section whose argument is null is left out
 * entirely. The EmptyStateSize value sets the icon box size, the title style and the title-to-text
 * gap through the private helpers at the end.
 */
package com.miralio.android.uikit.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.models.EmptyStateSize
import com.miralio.android.uikit.utils.NessyTheme

@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    size: EmptyStateSize = EmptyStateSize.DEFAULT,
    icon: (@Composable () -> Unit)? = null,
    title: String? = null,
    text: String? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The icon sits in a fixed box of imageSize, for example 32 by 32 dp for DEFAULT, with its
        // content anchored at the top-left, and 8 dp of padding below the box.
        icon?.let {
            Box(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .size(size.imageSize()),
                contentAlignment = Alignment.TopStart
            ) {
                icon()
            }
        }
        // Title and text share this inner column so the textSpace gap falls only between them: 8
        // dp apart with LARGE, touching with DEFAULT.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(size.textSpace())
        ) {
            title?.let {
                Title(title = title, size = size)
            }
            text?.let {
                Text(
                    text = text,
                    color = Colors.text.primary,
                    style = NessyTypography.body2
                )
            }
        }
        actions?.let {
            // Actions sit 24 dp below everything above them, with 8 dp between each child the
            // lambda emits.
            Row(
                modifier = Modifier
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                actions()
            }
        }
    }
}

@Composable
fun EmptyStateIcon(
    @DrawableRes iconRes: Int,
    tint: Color
) {
    // fillMaxSize makes the icon take the whole box EmptyState gives it, so with LARGE it draws at
    // 48 by 48 dp.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        tint = tint
    )
}

@Preview
@Composable
fun DefaultEmptyStatePreview() {
    NessyTheme {

    }
}

@Preview
@Composable
fun LargeEmptyStatePreview() {
    NessyTheme {

    }
}

@Composable
private fun Title(title: String, size: EmptyStateSize) {
    // These when expressions name every size with no else branch, so a new EmptyStateSize value
    // needs a branch here and in both helpers below.
    val style = when (size) {
        EmptyStateSize.DEFAULT -> NessyTypography.h4
        EmptyStateSize.LARGE -> NessyTypography.h2
    }
    Text(
        text = title,
        color = Colors.text.primary,
        style = style
    )
}

private fun EmptyStateSize.imageSize(): Dp {
    return when (this) {
        EmptyStateSize.DEFAULT -> 32.dp
        EmptyStateSize.LARGE -> 48.dp
    }
}

private fun EmptyStateSize.textSpace(): Dp {
    return when (this) {
        EmptyStateSize.DEFAULT -> 0.dp
        EmptyStateSize.LARGE -> 8.dp
    }
}
