/*
 * Holds the startup configuration: an optional country plus a fixed set of non-null URL strings
 * for various destinations. Equality, hashing and the string form cover every field in declaration
 * order, so two configs compare equal only when each URL matches exactly. Any field added to the
 * constructor must also be added to equals, hashCode and toString, or configs differing only in
 * that field will look identical.
 */
package api.model

/**
 * Only country may be null; every URL must be supplied, even when the caller has no value for it.
 */
internal class StartupConfig(
    val country: String?,
    val brandUrl: String,
    val swapFreeUrl: String,
    val accountTerminationUrl: String,
    val helpCenterUrl: String,
    val premierUrl: String,
    val resetPasswordUrl: String,
    val kycWizardUrl: String,
    val lordeRixUrl: String,
    val missUrl: String,
    val ppIframeUrl: String,
    val partnerSiteUrl: String,
    val partnerLoginUrl: String,
    val metatraderWebUrl: String,
    val stUrl: String,
    val traderPaUrl: String,
    val mfpUrl: String,
    val marketingCloudServerUrl: String,
) {
    /**
     * The comparison is case-sensitive and exact, so two URLs that differ only by a trailing slash
     * make the configs unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartupConfig) return false
        if (country != other.country) return false
        if (brandUrl != other.brandUrl) return false
        if (swapFreeUrl != other.swapFreeUrl) return false
        if (accountTerminationUrl != other.accountTerminationUrl) return false
        if (helpCenterUrl != other.helpCenterUrl) return false
        if (premierUrl != other.premierUrl) return false
        if (resetPasswordUrl != other.resetPasswordUrl) return false
        if (kycWizardUrl != other.kycWizardUrl) return false
        if (lordeRixUrl != other.lordeRixUrl) return false
        if (missUrl != other.missUrl) return false
        if (ppIframeUrl != other.ppIframeUrl) return false
        if (partnerSiteUrl != other.partnerSiteUrl) return false
        if (partnerLoginUrl != other.partnerLoginUrl) return false
        if (metatraderWebUrl != other.metatraderWebUrl) return false
        if (stUrl != other.stUrl) return false
        if (traderPaUrl != other.traderPaUrl) return false
        if (mfpUrl != other.mfpUrl) return false
        if (marketingCloudServerUrl != other.marketingCloudServerUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // A null country hashes to 0 through Kotlin's nullable hashCode extension. Each following
        // field is folded in as 31 times the running result plus its own hash, so the field order
        // affects the final value.
        var result = country.hashCode()
        result = 31 * result + brandUrl.hashCode()
        result = 31 * result + swapFreeUrl.hashCode()
        result = 31 * result + accountTerminationUrl.hashCode()
        result = 31 * result + helpCenterUrl.hashCode()
        result = 31 * result + premierUrl.hashCode()
        result = 31 * result + resetPasswordUrl.hashCode()
        result = 31 * result + kycWizardUrl.hashCode()
        result = 31 * result + lordeRixUrl.hashCode()
        result = 31 * result + missUrl.hashCode()
        result = 31 * result + ppIframeUrl.hashCode()
        result = 31 * result + partnerSiteUrl.hashCode()
        result = 31 * result + partnerLoginUrl.hashCode()
        result = 31 * result + metatraderWebUrl.hashCode()
        result = 31 * result + stUrl.hashCode()
        result = 31 * result + traderPaUrl.hashCode()
        result = 31 * result + mfpUrl.hashCode()
        result = 31 * result + marketingCloudServerUrl.hashCode()
        return result
    }

    override fun toString(): String {
        // Every URL is printed in full, so logging this object writes all configured endpoints.
        return "StartupConfig(country=$country, brandUrl=$brandUrl, swapFreeUrl=$swapFreeUrl, accountTerminationUrl=$accountTerminationUrl, helpCenterUrl=$helpCenterUrl, premierUrl=$premierUrl, resetPasswordUrl=$resetPasswordUrl, kycWizardUrl=$kycWizardUrl, lordeRixUrl=$lordeRixUrl, missUrl=$missUrl, ppIframeUrl=$ppIframeUrl, partnerSiteUrl=$partnerSiteUrl, partnerLoginUrl=$partnerLoginUrl, metatraderWebUrl=$metatraderWebUrl, stUrl=$stUrl, traderPaUrl=$traderPaUrl, mfpUrl=$mfpUrl, marketingCloudServerUrl=$marketingCloudServerUrl)"
    }
}
