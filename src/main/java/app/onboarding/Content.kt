/*
 * Onboarding view state that carries the list of video pages to show.
 */
package app.onboarding

data class Content(val pages: ArrayList<ExdVideoOnboardingPage>) : OnboardingViewState
