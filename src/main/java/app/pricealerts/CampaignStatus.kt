package app.pricealerts

/**
 * The state of the price alerts list: the loaded result or the error.
 */
interface CampaignStatus
