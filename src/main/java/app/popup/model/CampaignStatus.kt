package app.popup.model

/**
 * Kind of a loyalty status change shown by [LoyaltyStatusPopup]; parcels carry it by name.
 */
enum class CampaignStatus {
    Upgrade,
    DowngradeTier,
    TierFreezeNotification,
    FastUpgrade,
    Maintained,
}
