/*
 * Screen state holding the onboarding data, null by default, and whether the join action is
 * loading.
 */
package app.onboarding

import app.model2.VideoOnboarding

data class ExdVideoOnboardingState(
    val onboarding: VideoOnboarding? = null,
    val isJoinLoading: Boolean = false
)
