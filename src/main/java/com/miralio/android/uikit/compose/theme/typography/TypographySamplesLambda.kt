/*
 * Renders one labelled line per NessyTypography style, stacked top to bottom on a white background
 * with 16 dp padding, so the styles can be compared. Every line draws in Colors.text.primary, so
 * only the text style differs from one line to the next. The sample is stored as a composable
 * lambda value rather than a function, so it can be passed wherever a `@Composable () -> Unit`
 * slot is expected.
 */
package com.miralio.android.uikit.compose.theme.typography

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors

// Sample column showing every typography style
internal val typographySamples: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Headings H1 to H4 come first, then body, caps, caption and UI styles, so the list runs
        // roughly from largest to smallest.
        Text("H1", style = NessyTypography.h1, color = Colors.text.primary)
        Text("H2", style = NessyTypography.h2, color = Colors.text.primary)
        Text("H3", style = NessyTypography.h3, color = Colors.text.primary)
        Text("H4", style = NessyTypography.h4, color = Colors.text.primary)
        Text("Body1", style = NessyTypography.body1, color = Colors.text.primary)
        // Each Semibold variant sits directly under its regular style, so the pair reads as a
        // weight comparison.
        Text(
            "Body1 Semibold",
            style = NessyTypography.body1Semibold,
            color = Colors.text.primary
        )
        Text("Body2", style = NessyTypography.body2, color = Colors.text.primary)
        Text(
            "Body2 Semibold",
            style = NessyTypography.body2Semibold,
            color = Colors.text.primary
        )
        Text("CAPS", style = NessyTypography.caps, color = Colors.text.primary)
        Text("Caption1", style = NessyTypography.caption1, color = Colors.text.primary)
        Text(
            "Caption1 Semibold",
            style = NessyTypography.caption1Semibold,
            color = Colors.text.primary
        )
        Text("Caption2", style = NessyTypography.caption2, color = Colors.text.primary)
        Text(
            "Caption2 Semibold",
            style = NessyTypography.caption2Semibold,
            color = Colors.text.primary
        )
        // The UI families are labelled Regular and Bold rather than Semibold, matching the ui1 and
        // ui1Bold member names.
        Text("UI1 Regular", style = NessyTypography.ui1, color = Colors.text.primary)
        Text("UI1 Bold", style = NessyTypography.ui1Bold, color = Colors.text.primary)
        Text("UI2 Regular", style = NessyTypography.ui2, color = Colors.text.primary)
        Text("UI2 Bold", style = NessyTypography.ui2Bold, color = Colors.text.primary)
        Text("UI3 Regular", style = NessyTypography.ui3, color = Colors.text.primary)
        Text("UI3 Bold", style = NessyTypography.ui3Bold, color = Colors.text.primary)
        Text("UI4 Regular", style = NessyTypography.ui4, color = Colors.text.primary)
        // UI4 Bold is the last entry, and a style added to NessyTypography appears here only once
        // a Text line is added for it.
        Text("UI4 Bold", style = NessyTypography.ui4Bold, color = Colors.text.primary)
    }
}
