/*
 * Turns a summary server response into the ExdSummary model. Texts, colours and images are
 * resolved against the context's resources through LocalizedMapper, while the loyalty program uses
 * LoyaltyMapper's own localized mapper and date parsing. mapResponse builds the parts in turn:
 * balance, campaigns, accounts, formatted balance texts, upcoming transactions, landing
 * destination and loyalty tiers. The small public helpers do the per-field resolution. Tier
 * mapping depends on order: tiers are walked last to first, a local variable carries each tier's
 * benefits into the next, and the list is reversed back at the end.
 */
package app.dashboard.mapper

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.domain.model.Platform
import app.badgestate.createBadgeState
import com.miralio.core.utils.nullIfBlank
import com.miralio.commons.date.api.DateParser
import app.dateformats.DateFormats
import app.dateparse.parseDateStrict
import app.exd.ExdSummaryResponse
import app.exd.IconKey
import app.exd.LocalizedText
import app.iconbadge.toIconBadge
import app.loyalty2.AvailabilityStatus
import app.loyalty2.Deeplink
import app.loyalty2.SeldeRio
import app.loyalty2.SeldeRioUserState
import app.loyalty2.ExdTier
import app.loyalty2.ExdTierBenefit
import app.loyalty2.ExdTortaRo
import app.loyalty2.FullDescription
import app.loyalty2.Icon2
import app.loyalty2.MetaInformation
import app.loyalty2.OptInDescription
import app.loyalty2.Query
import app.loyalty2.ShortDescription
import app.model2.Account2
import app.model2.Campaign
import app.model2.Enabled
import app.model2.ExdSummary
import app.model2.Expiration
import app.model2.OptInStatus
import app.model2.ResourceColor
import app.model2.ResourceImage
import app.model2.UpcomingTransaction
import app.model2.UpcomingTransactions
import app.model2.Video
import app.money.CurrencyFormatter
import app.popup.model.Destination
import app.popup.model.ExdSummaryTexts
import exd.storage.ExdLocalizationContext
import java.math.BigDecimal
import kotlin.time.Duration.Companion.milliseconds

/**
 * Keeps no mutable state of its own between calls. The only state shared across steps is the
 * tier-carrying variable, and it is local to each mapResponse call.
 */
internal class DashboardResponseMapper(
    private val localizedMapper: LocalizedMapper,
    private val loyaltyMapper: LoyaltyMapper,
    private val dateParser: DateParser,
    private val balanceFormatter: CurrencyFormatter,
) : ResponseMapper<ExdSummaryResponse, ExdSummary> {

    /**
     * Builds every part from the same response and context, then puts them together into one
     * ExdSummary. Collections that are absent on the wire come out as empty or null, not as
     * errors.
     */
    override suspend fun mapResponse(response: ExdSummaryResponse, context: ExdLocalizationContext): ExdSummary {
        val resources = context.resources
        // When the precise balance is present it wins and is built from its value and precision.
        // Otherwise the text form of walletBalance is parsed, so the decimal keeps the digits as
        // printed.
        val balance = response.walletBalancePrecise?.let {
            BigDecimal(it.value, it.precision)
        } ?: BigDecimal("${response.walletBalance}")
        val currency = response.currency
        val campaigns = response.campaigns.map { campaign ->
            val campaignId = campaign.id
            val groupId = campaign.groupId
            Campaign(
                id = campaignId,
                groupId = groupId,
                rate = campaign.rate,
                expiryDate = campaign.expirationDate,
                exdPremierBenefitId = campaign.exdPremierCampaignId,
                accrualId = campaign.accrualCampaignId,
                optInStatus = run {
                    // Null flags count as false. Required and not opted in gives OptInRequired.
                    // Opted in gives OptInAccepted whether or not it was required, so
                    // required=null with optedIn=true is Accepted. Anything else is Available.
                    val optInRequired = campaign.optInRequired ?: false
                    val optedIn = campaign.optedIn ?: false
                    if (optInRequired && !optedIn)
                        OptInStatus.OptInRequired
                    else if (optedIn)
                        OptInStatus.OptInAccepted
                    else
                        OptInStatus.Available
                },
                backgroundColor = campaign.backgroundColor?.let { localizedMapper.resolveColorPair(it, resources) },
                logo = campaign.image?.let { localizedMapper.resolveStringPair(it, resources) },
                url = campaign.landingUrl?.let { mapString(it, context) }
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        // The URL comes from mapString, so it can be the key's default value, and
                        // a blank result leaves url null. A string starting with "http" (this also
                        // covers "https") becomes a Url. Any other string is dropped and replaced
                        // by a Frame that points at this campaign's id and group.
                        if (it.startsWith("http")) {
                            Destination.Url(it)
                        } else {
                            Destination.Frame(campaignId, groupId)
                        }
                    },
                name = mapText(campaign.name, context),
                description = campaign.description?.let { localizedMapper.resolveText(it, resources)?.nullIfBlank() },
                expiration = campaign.expiration?.let { mapExpiration(it, context) },
                optInExpiration = campaign.optInExpiration?.let { mapExpiration(it, context) },
                optInExpiryDate = campaign.optInExpirationDate?.let { dateParser.parseDateStrict(it, DateFormats.Server) },
            )
        }
        // The platform is looked up by id ignoring case, and the account type by its id. The
        // balance is copied unchanged and is also added into the total balance text below.
        val accounts = response.accounts.map { account ->
            Account2(
                number = account.accountNumber,
                balance = account.balanceExd,
                name = account.accountName,
                enabled = Enabled(Platform.findByIdIgnoreCase(account.platform)),
                accountType = AccountType.byId(account.accountType),
            )
        }
        // The server's balance texts win when they resolve. If a text is absent or resolves to
        // null, the amount is formatted locally instead. For the total, walletBalance is added to
        // every account's balanceExd: a wallet of 10 with accounts of 5 and 2.5 formats 17.5. An
        // upcoming item without meta uses its list position as id, so the third such item gets
        // "2". A missing upcoming list becomes an empty UpcomingTransactions.
        val summary = ExdSummary(
            balance = balance,
            currency = currency,
            campaigns = campaigns,
            texts = ExdSummaryTexts(
                balance = response.walletBalanceText?.let { mapText(it, context) }
                    ?: balanceFormatter.formatAmount(currency, response.walletBalance),
                totalBalance = response.totalBalanceText?.let { mapText(it, context) }
                    ?: balanceFormatter.formatAmount(
                        currency,
                        response.walletBalance + response.accounts.sumOf { it.balanceExd },
                    ),
            ),
            upcoming = response.upcoming?.mapIndexed { index, upcoming ->
                UpcomingTransaction(
                    id = upcoming.meta?.id ?: "$index",
                    flag = upcoming.meta?.flag,
                    transactionType = upcoming.meta?.amount,
                    icon = upcoming.icon?.let { localizedMapper.resolveStringPair(it, resources) },
                    title = upcoming.title?.let { mapText(it, context) }.orEmpty(),
                    subtitle = upcoming.subtitle?.let { mapText(it, context) }.orEmpty(),
                    amount = upcoming.amount?.let {
                        // Each missing or unresolved upcoming text becomes an empty string rather
                        // than null.
                        mapText(it, context)
                    }.orEmpty(),
                    date = upcoming.date?.let { mapText(it, context) }.orEmpty(),
                )
            }?.let(::UpcomingTransactions) ?: UpcomingTransactions(emptyList()),
            landing = response.landing
                ?.let { mapString(it, context) }
                ?.takeIf { it.isNotBlank() }
                ?.let { frameUrl ->
                    if (frameUrl.startsWith("http")) {
                        // The landing follows the same http test as campaign URLs.
                        Destination.Url(frameUrl)
                    } else {
                        // No campaign is tied to the landing, so a non-http landing becomes a
                        // Frame with both ids null.
                        Destination.Frame(null, null)
                    }
                },
            hasAllocationToAccounts = response.hasAllocationToAccounts,
            accounts = accounts,
            loyalty = response.premierProgram?.let { premierProgram ->
                val optIn = premierProgram.campaign.optIn
                // The whole loyalty block is built only when premierProgram is present. Inside it,
                // optIn may be null and then leaves every opt-in background null. The user state's
                // maintainDate falls back to the requalification date when no maintained date is
                // sent.
                val premierCampaignId = premierProgram.campaign.premierCampaignId
                val loyaltyLocalizedMapper = loyaltyMapper.localizedMapper
                val tiers = premierProgram.campaign.tiers
                // Benefits are collected from all tiers so that every tier's list can share one
                // column order.
                val benefits = tiers.flatMap { it.benefits }
                val benefitsByMechanic = benefits.groupingBy { it.mechanic }.eachCount()
                // Mechanics are ranked by how many benefits across all tiers use them, most first.
                // For tiers {x}, {x,y} and {x,y,z} the counts are x=3, y=2, z=1, so every tier
                // lists x, y, z in that order.
                val benefitOrder = benefitsByMechanic
                    .entries
                    .sortedByDescending { it.value }
                    .map { it.key }
                // Replaced after each tier with the list that tier just produced, which includes
                // any disabled copies. Because of this, a mechanic can be passed down through
                // several tiers in a row.
                var previousTierBenefits = emptyMap<String, ExdTierBenefit>()
                SeldeRio(
                    premierProgramId = premierCampaignId,
                    tiers = tiers.asReversed().map { tier ->
                        tier.benefits.map { benefit ->
                            val benefitTitle = loyaltyLocalizedMapper.resolveText(benefit.title, resources)
                            // The title is resolved once and used in both the short and the full
                            // description. When the icon or image does not resolve, the crown
                            // resource is used for both of its variants.
                            ExdTierBenefit(
                                id = benefit.id,
                                mechanic = benefit.mechanic,
                                availabilityStatus = AvailabilityStatus.Enabled,
                                shortDescription = ShortDescription(
                                    icon = Icon2(
                                        icon = loyaltyLocalizedMapper.resolveStringPair(benefit.icon, resources)
                                            ?: ResourceImage(
                                                "uikit_icon_crown",
                                                "uikit_icon_crown",
                                            ),
                                        iconBadge = benefit.iconBadge?.let { loyaltyLocalizedMapper.toIconBadge(it, resources) },
                                    ),
                                    title = benefitTitle,
                                    subtitle = loyaltyLocalizedMapper.resolveText(benefit.subtitle, resources),
                                    listItemBadge = benefit.listItemBadge?.let { loyaltyLocalizedMapper.createBadgeState(it, resources) },
                                ),
                                fullDescription = FullDescription(
                                    image = loyaltyLocalizedMapper.resolveStringPair(benefit.image, resources)
                                        ?: ResourceImage(
                                            "uikit_icon_crown",
                                            "uikit_icon_crown",
                                        ),
                                    badge = benefit.descriptionBadge?.let { loyaltyLocalizedMapper.createBadgeState(it, resources) },
                                    title = benefitTitle,
                                    description = loyaltyLocalizedMapper.resolveText(benefit.description, resources),
                                    action = benefit.action?.let { action ->
                                        val title = loyaltyLocalizedMapper.resolveText(action.title, resources)
                                        // A blank deeplink counts as absent.
                                        val deeplink = action.deeplink?.let {
                                            loyaltyLocalizedMapper
                                                .resolveString(it, resources)
                                                ?.nullIfBlank()
                                        }
                                        when {
                                            // "link" needs a deeplink to produce an action.
                                            // "query" produces one even without a deeplink. Any
                                            // other type, or a link without a deeplink, leaves
                                            // action null.
                                            action.type == "link" && deeplink != null -> Deeplink(title, deeplink)
                                            action.type == "query" -> Query(title)
                                            else -> null
                                        }
                                    },
                                ),
                                mobileState = benefit.state,
                                meta = MetaInformation(
                                    timeSinceActivation = benefit.metaInfo?.timePassedSinceActivation?.milliseconds,
                                ),
                            )
                        }.associateBy { it.mechanic }.let { benefitsByMechanic ->
                            // A benefit missing from this tier is taken from the previously mapped tier and shown disabled
                            benefitOrder.mapNotNull { mechanic ->
                                val disabledBenefit = benefitsByMechanic[mechanic]
                                // Walking the server order [A{x}, B{x,y}, C{x,y,z}] backwards: C
                                // keeps x, y and z. B lacks z, so it gets a disabled copy of C's
                                // z. A lacks y and z, so it gets disabled copies from B's result.
                                // A mechanic missing from both this tier and the previous result
                                // is dropped by mapNotNull. If a tier has two benefits with the
                                // same mechanic, associateBy keeps the last one.
                                val previousTierBenefit = previousTierBenefits[mechanic]
                                if (disabledBenefit == null && previousTierBenefit != null) {
                                    // The disabled copy drops mobileState and both badges, so it
                                    // shows no state from the tier it came from.
                                    previousTierBenefit.copy(
                                        availabilityStatus = AvailabilityStatus.Disabled,
                                        mobileState = null,
                                        shortDescription = previousTierBenefit.shortDescription.copy(listItemBadge = null),
                                        fullDescription = previousTierBenefit.fullDescription.copy(badge = null),
                                    )
                                } else {
                                    // The benefit this tier sent is kept as it is, even when the
                                    // previous tier also has one for this mechanic.
                                    disabledBenefit
                                }
                            }.also { previousTierBenefits = it.associateBy { it.mechanic } }
                        }.let { benefits ->
                            val fixedTier = ResourceColor.DEFAULT
                            // When the tier has no profile background, the tier background is used
                            // for it too.
                            val tierBackground = loyaltyLocalizedMapper.resolveStringPair(tier.background, resources)
                            val tierBackgroundProfile = loyaltyLocalizedMapper.resolveStringPair(tier.profileBackground, resources)
                            ExdTier(
                                id = tier.id,
                                name = loyaltyLocalizedMapper.resolveText(tier.name, resources),
                                logo = tier.logoImage?.let { loyaltyLocalizedMapper.resolveStringPair(it, resources) },
                                tierBackgroundImage = tierBackground,
                                profileBackgroundImage = tierBackgroundProfile ?: tierBackground,
                                cardBackgroundColor = tier.cardBackgroundColor
                                    ?.let { loyaltyLocalizedMapper.resolveColorPair(it, resources) } ?: fixedTier,
                                videoBackground = tier.mobileVideoBackground?.let {
                                    Video(
                                        backgroundId = it.videoId,
                                        backgroundUrl = it.videoUrl,
                                    )
                                },
                                benefits = benefits,
                                criteria = tier.criteria?.map {
                                    // passed is capped at max, so current 7 with max 5 gives 5.
                                    // The formatter pattern comes from the title's "value"
                                    // argument when that resolves, otherwise "0.##". A missing
                                    // criteria list becomes an empty list.
                                    ExdTortaRo(
                                        id = it.id,
                                        mechanic = it.mechanic,
                                        passed = it.current.coerceAtMost(it.max),
                                        toPass = it.max,
                                        amountFormatter = it.title.arguments?.get("value")
                                            ?.value
                                            ?.let { value -> loyaltyLocalizedMapper.resolveString(value, resources) }
                                            ?: "0.##",
                                        title = loyaltyLocalizedMapper.resolveText(it.title, resources),
                                        completedText = loyaltyLocalizedMapper.resolveText(it.completedTitle, resources),
                                    )
                                }.orEmpty(),
                            )
                        }
                    }.reversed(),
                    userState = premierProgram.userState.qualificationState.let { qualificationState ->
                        SeldeRioUserState(
                            tierId = premierProgram.userState.currentTierId,
                            startDate = loyaltyMapper.parseDate(qualificationState.tierStartDate),
                            statusDuration = loyaltyMapper.parseDate(qualificationState.tierRequalificationDate),
                            maintainDate = qualificationState.tierMaintainedDate
                                ?.let(loyaltyMapper::parseDate)
                                ?: loyaltyMapper.parseDate(qualificationState.tierRequalificationDate),
                        )
                    },
                    optInDescription = OptInDescription(
                        background = optIn?.background?.let { loyaltyLocalizedMapper.resolveStringPair(it, resources) },
                        profileBackground = optIn?.profileBackground?.let { loyaltyLocalizedMapper.resolveStringPair(it, resources) },
                        cardBackgroundColor = optIn?.cardBackgroundColor
                            ?.let { loyaltyLocalizedMapper.resolveColorPair(it, resources) },
                    ),
                )
            },
        )
        return summary
    }

    /**
     * Returns null when the resolver cannot produce text, and callers then fall back to a
     * formatter, orEmpty or null.
     */
    fun mapText(text: LocalizedText, context: ExdLocalizationContext): String? {
        return localizedMapper.resolveText(text, context.resources)
    }

    /**
     * Tries the resolver with the context's country first and falls back to the key's default
     * value. It is null only when both are null.
     */
    fun mapString(from: IconKey, context: ExdLocalizationContext): String? {
        return localizedMapper.resolveStringForKey(from, context.resources, context.country) ?: from.defaultValue
    }

    /**
     * Text, colour and icon are each resolved on their own against the same resources, so one part
     * can resolve while another does not.
     */
    fun mapExpiration(button: ExdSummaryResponse.Button, context: ExdLocalizationContext): Expiration {
        return Expiration(
            text = localizedMapper.resolveText(button.text, context.resources),
            color = localizedMapper.resolveColorPair(button.color, context.resources),
            icon = localizedMapper.resolveStringPair(button.icon, context.resources),
        )
    }
}
