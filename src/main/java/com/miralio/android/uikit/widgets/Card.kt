/*
 * Compose card containers that paint a rounded background in the theme's paper color behind a
 * Column or a Row, with previews showing each in use. Both take two modifiers: `modifier` is
 * applied before the background and `contentModifier` after it, so padding in the first sits
 * outside the card and padding in the second insets the children.
 */
package com.miralio.android.uikit.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.R
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.utils.BoxPreview
import com.miralio.android.uikit.compose.utils.ColumnPreview

/**
 * Corner radius shared by the background shape of both cards and by CardRow's clip, so changing it
 * moves them together.
 */
val cardRadius = 8.dp

@Composable
fun CardColumn(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Modifier order matters here: placing `contentModifier` after `background` keeps the painted
    // area at the card's full size while its padding shrinks only the children's area. No clip is
    // applied, so children can draw past the rounded corners.
    Column(
        modifier = modifier
            .background(color = Colors.background.paper, shape = RoundedCornerShape(cardRadius))
            .then(contentModifier),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content
    )
}

@Composable
fun CardRow(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit
) {
    // Unlike CardColumn, this clips to the same rounded shape before painting, so child content
    // reaching the corners is cut to the radius.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(cardRadius))
            .background(color = Colors.background.paper, shape = RoundedCornerShape(cardRadius))
            .then(contentModifier),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        content = content,
    )
}

@Composable
internal fun CardColumnPreview() {
    ColumnPreview(backgroundColor = { Colors.background.default }) {
        // The 16dp goes to `modifier`, outside the outer card's background, while the inner card
        // uses `contentModifier` for 24dp inside its own.
        CardColumn(Modifier.padding(16.dp)) {
            CardColumn(
                contentModifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Very very very very very very very big text element")
                Text("Big text element")
                Text("Short text element")
            }
        }
    }
}

@Composable
internal fun CardRowPreview() {
    BoxPreview(backgroundColor = { Colors.background.default }) {
        CardRow(contentModifier = Modifier.padding(24.dp), verticalAlignment = Alignment.CenterVertically) {
            // `weight(1f)` gives the text all the width left after the icon is measured, which
            // pushes the icon to the row's end.
            Text(text = "Card text", modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.eye_open),
                contentDescription = null,
                tint = Colors.miralio.main
            )
        }
    }
}
