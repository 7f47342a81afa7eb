/*
 * Turns experiment variants read through a SessionStore into feature visibility for the profile
 * screen. loadVisibilityConfig fetches one PremierBenefit per benefit key, groups them into
 * AllBenefitsData, then projects each of four fields (insurance, vouchers, insights, webinar)
 * across all seven benefits with toVisibilityConfig. filterUpcomingTransactions drops flagged
 * transactions whose variant is not "on", and cashback takes its own path. buildRalvoVoBlock
 * formats wallet balances gated by two more flags. Every public method suspends and reads
 * experiment state only through experimentManager.
 */
package app.profile.visibility

import account5.Profile
import app.benefits.model.AllBenefitsData
import app.benefits.model.AllBenefitsSource
import com.miralio.android.pa.R
import app.ui.ralvovo.RalvoVoBlock
import app.session2.ExperimentKey
import app.session2.SessionStore
import formatting.asCurrency
import app.premier.model.PremierBenefit
import obvania.BenefitsVisibility
import obvania.FeatureVisibility
import obvania.PremierStatuses
import transactions.ExdSummary
import app.model2.UpcomingTransaction
import app.model2.UpcomingTransactions
import wallet.model.WalletAccount

class ProfileFeatureResolver(
    val experimentManager: SessionStore,
) {

    /**
     * The first three benefits pass explicit four-value defaults, and unique experiences differs
     * from the other two only in its first value; the remaining four fall back to
     * PremierBenefit.ENABLED.
     */
    suspend fun loadVisibilityConfig(): PremierStatuses {
        val showAm = fetchFeatureVisibility(
            ExperimentKey.PREMIER_HIDE_ACCOUNT_MANAGER,
            PremierBenefit("enabled", "disabled", "enabled", "disabled")
        )
        val showLs = fetchFeatureVisibility(
            ExperimentKey.PREMIER_HIDE_LIFESTYLE_BENEFITS,
            PremierBenefit("enabled", "disabled", "enabled", "disabled")
        )
        val showUe = fetchFeatureVisibility(
            ExperimentKey.PREMIER_HIDE_UNIQUE_EXPERIENCES,
            PremierBenefit("disabled", "disabled", "enabled", "disabled")
        )
        val ff5 = fetchFeatureVisibility(ExperimentKey.PREMIER_HIDE_CUSTOMER_SUPPORT, PremierBenefit.ENABLED)
        val ff6 = fetchFeatureVisibility(ExperimentKey.PREMIER_HIDE_EDUCATIONAL_CONTENT, PremierBenefit.ENABLED)
        val ff7 = fetchFeatureVisibility(ExperimentKey.PREMIER_HIDE_TRADING_ANALYTICS, PremierBenefit.ENABLED)
        val ff8 = fetchFeatureVisibility(ExperimentKey.PREMIER_HIDE_PROMOTIONS_REWARDS, PremierBenefit.ENABLED)

        val config = AllBenefitsData(
            accountManager = showAm,
            customerSupport = ff5,
            educationalContent = ff6,
            tradingAnalytics = ff7,
            promotionsRewards = ff8,
            lifestyleBenefits = showLs,
            uniqueExperiences = showUe
        )

        return obvania.PremierStatuses(
            insurance = toVisibilityConfig(config) { it.insurance },
            vouchers = toVisibilityConfig(config) { it.vouchers },
            insights = toVisibilityConfig(config) { it.insights },
            webinar = toVisibilityConfig(config) { it.webinar }
        )
    }

    /**
     * The elvis applies to the whole let, so a null fallback and a payload that parses to null
     * both land in the same branch. That branch returns DISABLED when the variant is enabled and
     * the caller's default otherwise.
     */
    suspend fun fetchFeatureVisibility(key: ExperimentKey, defaultVal: PremierBenefit): PremierBenefit {
        val variant = experimentManager.saveToken(key)
        return variant.fallback?.let { variant.parsePayload(AllBenefitsSource().type) as PremierBenefit? }
            ?: if (variant.isEnabled) PremierBenefit.DISABLED else defaultVal
    }

    /**
     * A transaction with no flag always stays visible. A flagged one stays only when the value is
     * exactly "on", compared case-sensitively.
     */
    suspend fun isExperimentOptionEnabled(o: UpcomingTransaction): Boolean {
        val flag = o.flag ?: return true
        return experimentManager.logout(flag).value == "on"
    }

    /**
     * Both "on" and "control" trigger loginWithKey, but only "on" keeps the transaction. For
     * example, "control" calls loginWithKey and returns false, while "off" skips the call and also
     * returns false.
     */
    suspend fun resolveCashbackEnabled(o: UpcomingTransaction): Boolean {
        val flag = o.flag ?: return true
        val v = (experimentManager.login(flag)).value
        if (v == "on" || v == "control") {
            experimentManager.loginWithKey(flag)
        }
        return v == "on"
    }

    /**
     * The suspend checks can run inside the lambda because filter is inline. Each of these lambda
     * calls makes its own experiment lookup.
     */
    suspend fun filterUpcomingTransactions(summary: ExdSummary): ExdSummary {
        val visible = summary.upcomingTransactions.transactions.filter {
            if (it.id == "cashback") resolveCashbackEnabled(it) else isExperimentOptionEnabled(it)
        }
        // Copies every field unchanged except the upcoming transactions, which are replaced by the
        // filtered list.
        return ExdSummary(
            walletBalance = summary.walletBalance,
            currency = summary.currency,
            campaigns = summary.campaigns,
            texts = summary.texts,
            upcomingTransactions = UpcomingTransactions(visible),
            landing = summary.landing,
            accounts = summary.accounts,
            hasAllocationToAccounts = summary.hasAllocationToAccounts,
            loyalty = summary.loyalty
        )
    }

    suspend fun buildRalvoVoBlock(
        profile: Profile?,
        investmentWallet: WalletAccount?,
        performanceFeeWallet: WalletAccount?,
        ledger: List<Any>,
    ): RalvoVoBlock? {
        // An unavailable balance becomes an empty string, not null. A null wallet short-circuits
        // before takeIf, so the flag is queried only when a wallet exists. A disabled flag turns
        // the value into null.
        val balance = investmentWallet
            ?.let { w -> if (w.balanceAvailable) w.balance.asCurrency(w.currencyCode) else "" }
            ?.takeIf { fetchInvestmentWalletEnabled() }

        val feeBalance = performanceFeeWallet
            ?.let { w -> if (w.balanceAvailable) w.balance.asCurrency(w.currencyCode) else "" }
            ?.takeIf { fetchPerformanceFeeWalletEnabled() }

        val block = RalvoVoBlock(
            "RalvoVoBlock",
            R.string.profile_details_label_copy_trading,
            investmentBalance = balance,
            performanceFeeBalance = feeBalance,
            ledger = ledger,
        )
        // The block is returned when the profile or its legal entity is null. Null is returned
        // only when isPlaceholderUid() returns true.
        return if (profile?.legalEntity?.isPlaceholderUid() != true) block else null
    }

    suspend fun fetchInvestmentWalletEnabled(): Boolean =
        (experimentManager.saveToken(ExperimentKey.FEATURE_INVESTMENT_WALLET)).isEnabled

    suspend fun fetchPerformanceFeeWalletEnabled(): Boolean =
        (experimentManager.saveToken(ExperimentKey.FEATURE_PERFORMANCE_FEE_WALLET)).isEnabled

    companion object {
        /**
         * The getter selects one field from each of the seven benefits, and that string is then
         * mapped to a FeatureVisibility.
         */
        fun toVisibilityConfig(config: AllBenefitsData, getter: (PremierBenefit) -> String?) = BenefitsVisibility(
            accountManager = getter(config.accountManager).toPremierBenefit(),
            customerSupport = getter(config.customerSupport).toPremierBenefit(),
            educationalContent = getter(config.educationalContent).toPremierBenefit(),
            tradingAnalytics = getter(config.tradingAnalytics).toPremierBenefit(),
            promotionsRewards = getter(config.promotionsRewards).toPremierBenefit(),
            lifestyleBenefits = getter(config.lifestyleBenefits).toPremierBenefit(),
            uniqueExperiences = getter(config.uniqueExperiences).toPremierBenefit()
        )

        /**
         * Matching ignores case. For example, "Hidden" maps to HIDDEN, while null or any
         * unrecognized string maps to ENABLED.
         */
        fun String?.toPremierBenefit(): FeatureVisibility = when (this?.lowercase()) {
            "disabled" -> FeatureVisibility.DISABLED
            "hidden" -> FeatureVisibility.HIDDEN
            else -> FeatureVisibility.ENABLED
        }
    }
}
