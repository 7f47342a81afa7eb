/*
 * Gathers the profile screen's data in one data class value: profile, crypto wallet and partner,
 * benefits and legal documents, several UI option lists and display flags.
 */
package profilescreen

import account5.LegalDocuments
import account5.Partner
import account5.Profile
import crypto.wallet.CryptoWallet
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.BenefitsModel as ProfileSummary

/**
 * Only profile, cryptoWallet and partner may be null, so readers must handle each being absent.
 */
data class ProfileScreenDataModel(
    val profile: Profile?,
    val isRefreshing: Boolean,
    val isSensitiveContentHidden: Boolean,
    val cryptoWallet: CryptoWallet?,
    val partner: Partner?,
    val partnerUiOptions: List<PartnerUiOption>,
    val benefitsModel: ProfileSummary,
    val isBenefitsBlockExpanded: Boolean,
    val isFeatureSuggestEnabled: Boolean,
    val legalDocuments: LegalDocuments,
    val uiDocuments: List<UiDocument>,
    val seldeRioWidgetVisible: Boolean,
    val walletAccounts: List<WalletAccount>,
    val ralvoVoUiOption: List<RalvoVoUiOption>,
)
