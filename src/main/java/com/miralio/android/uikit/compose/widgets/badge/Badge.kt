package com.miralio.android.uikit.compose.widgets.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import com.miralio.android.uikit.widgets.badge.BadgeModel

/**
 * The compose form of BadgeView: a pill with either an icon or a text, the text optionally led by
 * a dot in the text colour.
 */
@Composable
fun Badge(
    badge: BadgeModel,
    backgroundColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    val contentPadding = when (badge) {
        is BadgeModel.Icon -> PaddingValues(4.dp)
        is BadgeModel.Text -> PaddingValues(horizontal = 6.dp, vertical = 2.dp)
    }
    Row(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(100.dp))
            .padding(contentPadding)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (badge) {
            is BadgeModel.Icon -> Icon(
                painter = painterResource(badge.icon),
                contentDescription = null,
                tint = textColor,
                modifier = Modifier.size(12.dp),
            )
            is BadgeModel.Text -> {
                if (badge.indicator == BadgeModel.Text.Indicator.Shown) {
                    Box(Modifier.size(8.dp).background(textColor, CircleShape))
                }
                Text(text = badge.text, color = textColor)
            }
        }
    }
}
