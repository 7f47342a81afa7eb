/*
 * Previews the how-to-earn-reward section in a single composable for several cases: crypto,
 * loyalty with and without lifetime progress, an unknown program and no program. Each call passes
 * an empty trailing lambda.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.miralio.features.exd.impl.presentation.details.models.ContentExdDetailsScreenState

@Composable
@Preview
internal fun renderExamples() {
    val loyalty =
        ContentExdDetailsScreenState.HowToEarnReward.Loyalty(
            growth = 0.1,
            lifetime =
                ContentExdDetailsScreenState.HowToEarnReward.Loyalty.LifetimeProgress(
                    allocatedBonuses = 0.5,
                    totalDeposits = 3,
                ),
        )

    HowToEarnRewardSection(ContentExdDetailsScreenState.HowToEarnReward.Crypto(growth = 0.5)) {}
    HowToEarnRewardSection(loyalty) {}
    // This is the same loyalty case with lifetime set to null, to preview the null branch.
    HowToEarnRewardSection(loyalty.copy(lifetime = null)) {}
    HowToEarnRewardSection(ContentExdDetailsScreenState.HowToEarnReward.UnknownProgram) {}
    HowToEarnRewardSection(ContentExdDetailsScreenState.HowToEarnReward.NoProgram) {}
}
