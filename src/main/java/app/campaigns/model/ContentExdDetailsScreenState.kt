/*
 * Immutable screen state behind ScreenStateContract: getDetails hands out the private
 * loyaltyState, isLoading is fixed at false, and isError follows isAboutVisible, while the
 * remaining sections are public fields that callers read directly.
 */
package app.campaigns.model

internal data class ContentExdDetailsScreenState(
    private val isAboutVisible: Boolean,
    private val loyaltyState: ScreenContent?,
    val transferState: TransferScreenState,
    val allocationState: AllocationScreenState?,
    val campaignsState: CampaignsScreenState,
    val upcomingState: UpcomingScreenState,
    val cashbackState: ScreenState,
    val rewardActivityState: NewAlertContext,
    val isTradingDaysInfoVisible: Boolean,
    val walletScrollAnalyticsEnabled: Boolean,
) : ScreenStateContract {

    override fun getDetails(): ScreenContent? {
        return loyaltyState
    }

    override val isLoading: Boolean
        get() = false

    /**
     * True exactly when isAboutVisible is true.
     */
    override val isError: Boolean
        get() = isAboutVisible
}
