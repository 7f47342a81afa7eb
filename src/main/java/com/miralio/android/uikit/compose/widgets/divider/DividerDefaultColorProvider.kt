package com.miralio.android.uikit.compose.widgets.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.miralio.android.uikit.compose.theme.Colors

// Color source for a divider style: the theme's default divider color
internal val dividerDefaultColor: @Composable () -> Color = { Colors.other.dividerDefault }
