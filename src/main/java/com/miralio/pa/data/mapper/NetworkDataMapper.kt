/*
 * Converts network response objects into the app's domain models and storage entities, and
 * converts a few domain models back into network shapes for share requests. Every conversion is a
 * direct call with no required order. The conversions share three UTC date formatters, a weekday
 * lookup table and a time-range regex held as fields of the singleton. Most conversions copy
 * fields one to one and replace missing optional values with fixed defaults. The profile
 * conversion also works out which grace period applies and marks verification steps as outdated.
 */
package com.miralio.pa.data.mapper

import android.annotation.SuppressLint
import android.content.Context
import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeCommission
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.api.model.Body
import com.miralio.android.pa.api.model.Country
import com.miralio.android.pa.api.model.Email
import com.miralio.android.pa.api.model.ExpertAdvice
import com.miralio.android.pa.api.model.Filters
import com.miralio.android.pa.api.model.KYCEvent
import com.miralio.android.pa.api.model.KYCFrequency
import com.miralio.android.pa.api.model.KYCStep
import com.miralio.android.pa.api.model.LegalDocument
import com.miralio.android.pa.api.model.Levels
import com.miralio.android.pa.api.model.MaintenanceSchedule
import com.miralio.android.pa.api.model.Movements
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.android.pa.api.model.NewsShareStrings
import com.miralio.android.pa.api.model.Options
import com.miralio.android.pa.api.model.Order
import com.miralio.android.pa.api.model.Partner
import com.miralio.android.pa.api.model.Phone
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.model.Profile.GracePeriodStatus
import com.miralio.android.pa.api.model.Profile.Status
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.model.Sentiment
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.api.model.SwapFreeStatus
import com.miralio.android.pa.api.model.Time
import com.miralio.android.pa.api.model.TimeFrame
import com.miralio.android.pa.api.model.TimePeriod
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.api.model.TradingAnalyticsShareStrings
import account5.Money
import account5.Verification
import analytics2.BodyDescription
import com.miralio.pa.data.datasource.network.api.AdviceApi
import com.miralio.pa.data.datasource.network.api.BackendApi
import com.miralio.pa.data.datasource.network.api.MaintenanceApi
import com.miralio.pa.data.datasource.network.api.PartnerApi
import com.miralio.pa.data.datasource.network.api.PriceAlertsApi
import com.miralio.pa.data.datasource.network.api.PushNotificationsApi
import com.miralio.pa.data.datasource.network.api.SentimentApi
import com.miralio.pa.data.datasource.network.api.ShareApi
import com.miralio.pa.data.datasource.network.api.TradeOrdersApi
import com.miralio.pa.data.datasource.network.api.model.AccountData
import com.miralio.pa.data.datasource.network.api.model.BodyData
import com.miralio.pa.data.datasource.network.api.model.BodyDescriptionData
import com.miralio.pa.data.datasource.network.api.model.DataKYCEvent
import com.miralio.pa.data.datasource.network.api.model.DataKYCFlow
import com.miralio.pa.data.datasource.network.api.model.DataKYCStep
import com.miralio.pa.data.datasource.network.api.model.DataNewsItem
import com.miralio.pa.data.datasource.network.api.model.DataTradingAnalytics
import com.miralio.pa.data.datasource.network.api.model.ImageThemesData
import com.miralio.pa.data.datasource.network.api.model.ImagesData
import com.miralio.pa.data.datasource.network.api.model.Levels as DataLevels
import com.miralio.pa.data.datasource.network.api.model.Movements as DataMovements
import com.miralio.pa.data.datasource.network.api.model.Options as DataOptions
import com.miralio.pa.data.datasource.network.api.token.AuthApi
import com.miralio.pa.data.utils.sha256
import com.miralio.pa.real.R
import com.miralio.storage.entity.AccountEntity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * The lint suppression covers the formatters below, which read Locale.getDefault() once when the
 * object is first initialised and keep that locale even if the device locale changes later.
 */
@SuppressLint("ConstantLocale, DefaultLocale")
internal object NetworkDataMapper {

    /**
     * Parses plain day values in maintenance schedules; UTC is set so a bare date means midnight
     * UTC rather than midnight in the device zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Tried first by parseDate for timestamps that carry six fractional digits; the UTC zone means
     * the wall-clock text is read as UTC.
     */
    private val dateTimeMicrosFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Used as the fallback in parseDate and directly for grace period end dates and expert advice
     * dates, so all of them are read as UTC with no fraction.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Maps English weekday names to Calendar day constants for regular maintenance schedules;
     * lookups are exact and case-sensitive, so "monday" is not found.
     */
    private val weekdayIndexes = mapOf(
        "Monday" to Calendar.MONDAY,
        "Tuesday" to Calendar.TUESDAY,
        "Wednesday" to Calendar.WEDNESDAY,
        "Thursday" to Calendar.THURSDAY,
        "Friday" to Calendar.FRIDAY,
        "Saturday" to Calendar.SATURDAY,
        "Sunday" to Calendar.SUNDAY,
    )

    /**
     * Captures start hour, start minute, end hour and end minute as four two-digit groups, e.g.
     * "08:30-17:45" yields 08, 30, 17 and 45.
     */
    private val hoursPattern = """(\d\d):(\d\d)-(\d\d):(\d\d)""".let(Pattern::compile)

    /**
     * A step counts as required only when the extra grace period is in use and its step list
     * contains the tag; a null list gives false because null == true is false.
     */
    private fun isStepRequired(required: Boolean, steps: List<String>?, step: String): Boolean = required && steps?.contains(step) == true

    /**
     * Unknown or null status text falls back to NOT_STARTED, the same result as the explicit
     * "NOT_STARTED" value.
     */
    private fun toGracePeriodStatus(status: String?) = when (status) {
        "PASSED" -> GracePeriodStatus.PASSED
        "NOT_STARTED" -> GracePeriodStatus.NOT_STARTED
        "STARTED" -> GracePeriodStatus.STARTED
        "EXPIRED" -> GracePeriodStatus.EXPIRED
        else -> GracePeriodStatus.NOT_STARTED
    }

    /**
     * Any value other than the three listed, including null, becomes NOT_UPLOADED.
     */
    private fun toProfileStatus(status: String?) = when (status) {
        "REJECTED" -> Status.REJECTED
        "PROCESSING" -> Status.PROCESSING
        "APPROVED" -> Status.APPROVED
        else -> Status.NOT_UPLOADED
    }

    /**
     * Each of the five sections goes through the BodyDescriptionData overload below, not through
     * this function again; an absent section stays null.
     */
    private fun toBody(from: BodyData) = Body(
        alternativeScenario = from.alternativeScenario?.let { toBody(it) },
        comment = from.comment?.let { toBody(it) },
        ourPreference = from.ourPreference?.let { toBody(it) },
        pivot = from.pivot?.let { toBody(it) },
        supportsAndResistances = from.supportsAndResistances?.let { toBody(it) },
    )

    private fun toBody(from: BodyDescriptionData) = BodyDescription(
        title = from.title,
        text = from.text,
    )

    /**
     * The event id comes from the map key in DataKYCFlow rather than from the event body; a null
     * step list becomes an empty list.
     */
    private fun toKycEvent(id: String, from: DataKYCEvent) = KYCEvent(
        id,
        from.steps?.map(NetworkDataMapper::toKycStep) ?: emptyList(),
        toKycFrequency(from.frequency),
    )

    /**
     * A step with no skippable flag is treated as skippable.
     */
    private fun toKycStep(from: DataKYCStep) = KYCStep(
        id = from.tag,
        frequency = toKycFrequency(from.frequency),
        skippable = from.skippable ?: true,
    )

    private fun toLevels(from: DataLevels) = Levels(
        last = from.last,
        resistance1 = from.resistance1,
        pivot = from.pivot,
        resistance2 = from.resistance2,
        resistance3 = from.resistance3,
        support1 = from.support1,
        support2 = from.support2,
        support3 = from.support3,
    )

    /**
     * Builds the flag image address by appending the country code and a .png suffix to a fixed
     * base; callers pass the code already lowercased.
     */
    fun getFlagUrl(country: String): String {
        return "https://cdn.example/static/calendar/android/${country}.png"
    }

    private fun toMovements(from: DataMovements) = Movements(
        pips1 = from.pips1,
        pips2 = from.pips2,
        percent1 = from.percent1,
        percent2 = from.percent2,
        absolute1 = from.absolute1,
        absolute2 = from.absolute2,
    )

    private fun toOptions(from: DataOptions) = Options(
        opinionIntraday = from.opinionIntraday,
        opinionMT = from.opinionMT,
        deltaST = from.deltaST,
        opinionST = from.opinionST,
        deltaMT = from.deltaMT,
        deltaIntraday = from.deltaIntraday,
    )

    /**
     * Equity goes through the Money overload of map, so it keeps its amount and currency
     * unchanged.
     */
    private fun toPartnerAccount(from: PartnerApi.PartnerData.Account) = Partner.Account(
        number = from.number,
        equity = map(from.equity),
        isHidden = from.isHidden,
        isArchived = from.isArchived,
    )

    /**
     * Matching ignores case through Locale.ROOT lowercasing, so "SMS" and "sms" both give PHONE;
     * null or any other value gives UNKNOWN.
     */
    private fun toSecurityType(securityType: String?): SecurityType {
        val securityTypeLowerCase = securityType?.lowercase(Locale.ROOT)
        return when (securityTypeLowerCase) {
            "sms" -> SecurityType.PHONE
            "totp" -> SecurityType.OTP
            "email" -> SecurityType.EMAIL
            else -> SecurityType.UNKNOWN
        }
    }

    private fun toDataNewsShareStrings(from: NewsShareStrings) =
        ShareApi.DataNewsShareStrings(
            disclaimer = from.disclaimer,
        )

    private fun toDataTradingAnalyticsStrings(from: TradingAnalyticsShareStrings) =
        ShareApi.DataTradingAnalyticsStrings(
            alternativeScenarioTitle = from.alternativeScenarioTitle,
            commentTitle = from.commentTitle,
            currentTrendTitle = from.currentTrendTitle,
            description = from.description,
            intradayChangeDescription = from.intradayChangeDescription,
            intradayTitle = from.intradayTitle,
            lastTitle = from.lastTitle,
            mediumTermTitle = from.mediumTermTitle,
            mtChangeDescription = from.mtChangeDescription,
            ourPreferenceTitle = from.ourPreferenceTitle,
            pivotTitle = from.pivotTitle,
            resistanceTitle = from.resistanceTitle,
            shortTermTitle = from.shortTermTitle,
            stChangeDescription = from.stChangeDescription,
            supportTitle = from.supportTitle,
        )

    /**
     * Builds the stored entity for an account owned by the given profile. Missing isReal defaults
     * to true, missing platform to MT4, missing flags to false, missing strings to "" and missing
     * custom values to zero. Balance and equity are scaled by mapAmount, but free margin and
     * floating are copied unscaled. The execution mode is kept as raw text here.
     */
    fun map(from: AccountData, profileId: String) = AccountEntity(
        number = from.number,
        profileId = profileId,
        name = from.name,
        balance = mapAmount(from.balance, from.currency),
        equity = mapAmount(from.equity, from.currency),
        freeMargin = from.freeMargin,
        floating = from.floating,
        freeMarginUsd = from.freeMarginUsd,
        floatingUsd = from.floatingUsd,
        group = from.group,
        isReal = from.isReal ?: true,
        currency = mapCurrency(from.currency),
        status = AccountStatus.byId(from.status),
        isHidden = from.isHidden ?: false,
        type = AccountType.byId(from.accountType),
        category = from.category?.let(AccountCategory::byId),
        platform = from.platform?.let(Platform::byId) ?: Platform.MT4,
        slug = from.slug ?: "",
        leverage = from.leverage,
        requestedLeverage = from.requestedLeverage,
        maxLeverage = from.maxLeverage,
        created = parseDate(from.created),
        server = from.server?.serverName ?: "",
        serverCode = from.server?.serverCode ?: "",
        tradingApiUrl = from.server?.tradingApiUrl ?: "",
        leverages = from.leverages ?: emptyList(),
        address = from.address,
        qrCode = from.qrCode,
        clientsCount = from.clientsCount,
        totalProfit = from.totalProfit,
        defaultLink = from.defaultLink,
        customCymeNexValue = from.customCymeNex?.value ?: 0.0,
        customCymeNexEnabled = from.customCymeNex?.isAvailable ?: false,
        customCymeNexCountDown = from.customCymeNex?.countDown ?: 0,
        customCymeNexMaxLimit = from.customCymeNex?.maxLimit ?: 0.0,
        executionMode = from.executionMode,
    )

    /**
     * Only the "BCM" currency code is scaled, by dividing by one million, e.g. a balance of
     * 2,500,000 becomes 2.5; every other currency passes through unchanged.
     */
    fun mapAmount(balance: Double, currency: String): Double =
        if (currency == "BCM") {
            balance / 1e6
        } else {
            balance
        }

    /**
     * Produces the domain Account with the same defaults as the entity conversion above, plus a
     * derived server type. Only an explicit isReal of false gives DEMO, so a missing flag gives
     * REAL, which agrees with isReal defaulting to true. Here the execution mode is resolved
     * through AccountExecutionMode.byId instead of being stored as text.
     */
    fun mapAccount(from: AccountData) = Account(
        number = from.number,
        name = from.name,
        balance = mapAmount(from.balance, from.currency),
        equity = mapAmount(from.equity, from.currency),
        freeMargin = from.freeMargin,
        floating = from.floating,
        freeMarginUsd = from.freeMarginUsd,
        floatingUsd = from.floatingUsd,
        group = from.group,
        isReal = from.isReal ?: true,
        serverType = if (from.isReal == false) ServerType.DEMO else ServerType.REAL,
        currency = mapCurrency(from.currency),
        status = AccountStatus.byId(from.status),
        isHidden = from.isHidden ?: false,
        type = AccountType.byId(from.accountType),
        category = from.category?.let(AccountCategory::byId),
        platform = from.platform?.let(Platform::byId) ?: Platform.MT4,
        slug = from.slug ?: "",
        leverage = from.leverage,
        leverages = from.leverages ?: emptyList(),
        requestedLeverage = from.requestedLeverage,
        maxLeverage = from.maxLeverage,
        created = parseDate(from.created),
        server = from.server?.serverName ?: "",
        serverCode = from.server?.serverCode ?: "",
        tradingApiUrl = from.server?.tradingApiUrl ?: "",
        address = from.address,
        qrCode = from.qrCode,
        clientsCount = from.clientsCount,
        totalProfit = from.totalProfit,
        defaultLink = from.defaultLink,
        customCymeNexValue = from.customCymeNex?.value ?: 0.0,
        customCymeNexIsAvailable = from.customCymeNex?.isAvailable ?: false,
        customCymeNexMaxLimit = from.customCymeNex?.maxLimit ?: 0.0,
        customCymeNexCountDown = from.customCymeNex?.countDown ?: 0,
        executionMode = AccountExecutionMode.byId(from.executionMode)
    )

    /**
     * Takes links from a country record; the privacy link comes from privacyAgreementLink, and
     * bonus, complaints and money-laundering links are not filled here.
     */
    fun mapDoc(from: BackendApi.CountryData) = LegalDocument(
        traderLink = from.traderLink,
        partnerLink = from.partnerLink,
        generalTermsLink = from.generalTermsLink,
        riskLink = from.riskLink,
        keyFactsLink = from.keyFactsLink,
        privacyLink = from.privacyAgreementLink
    )

    /**
     * Pairs with mapAmount: an account reported in "BCM" is shown as "BTC" after its amounts are
     * divided by one million.
     */
    fun mapCurrency(from: String) = if (from == "BCM") "BTC" else from

    /**
     * Java's Locale keeps the legacy code "in" for Indonesian, so it is rewritten to "id"; all
     * other codes pass through unchanged.
     */
    fun mapLang(lang: String): String = when (lang) {
        "in" -> "id"
        else -> lang
    }

    /**
     * "emu" has no ISO country, so its name comes from a string resource; other codes use the
     * country display name of the device's default locale.
     */
    private fun getCountryName(context: Context, code: String): String = when (code) {
        "emu" -> context.getString(R.string.country_name_emu)
        else -> Locale("", code).displayName
    }

    /**
     * Unknown or null frequency text means the event or step applies every time.
     */
    private fun toKycFrequency(from: String?) = when (from) {
        "oncePerLaunch" -> KYCFrequency.OncePerLaunch
        "oncePerDay" -> KYCFrequency.OncePerDay
        "oncePerLogin" -> KYCFrequency.OncePerLogin
        else -> KYCFrequency.Always
    }

    /**
     * Entries that fail the pattern are dropped, so an input with no valid ranges gives an empty
     * list rather than an error.
     */
    private fun parseTimePeriods(list: List<String>) = list.mapNotNull { value ->
        hoursPattern.matcher(value).run {
            // find() looks for the pattern anywhere in the text, so extra characters around the
            // range are ignored, e.g. "open 09:00-17:30 UTC" still gives 9:00 to 17:30.
            if (find()) {
                TimePeriod(
                    from = Time(hours = group(1)!!.toInt(), minutes = group(2)!!.toInt()),
                    to = Time(hours = group(3)!!.toInt(), minutes = group(4)!!.toInt()),
                )
            } else {
                null
            }
        }
    }

    /**
     * The six-digit fraction pattern is tried first and the plain seconds pattern second. A null
     * input throws inside parse and is caught, so null, empty and unparseable input all give null.
     * SimpleDateFormat reads the fraction as milliseconds, so only its first three digits are kept.
     */
    private fun parseDate(date: String?): Date? = try {
        dateTimeMicrosFormat.parse(date?.replace(Regex("(\\.\\d{3})\\d+"), "$1"))
    } catch (e: Exception) {
        try {
            dateTimeFormat.parse(date)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The !! turns a date that parse returns as null into an exception, and a malformed date also
     * throws from parse, so one bad entry fails the whole schedule conversion.
     */
    private fun toDateSchedules(list: List<MaintenanceApi.DateSchedule>) = list.map {
        com.miralio.android.pa.api.model.DateSchedule(
            date = dateFormat.parse(it.date)!!,
            hours = parseTimePeriods(it.hours),
        )
    }

    /**
     * An unrecognised day name is missing from weekdayIndexes, and the !! then throws for the
     * whole list.
     */
    private fun toWeekdaySchedules(list: List<MaintenanceApi.WeekDaySchedule>) = list.map {
        com.miralio.android.pa.api.model.WeekdaySchedule(
            weekDay = weekdayIndexes[it.day]!!,
            hours = parseTimePeriods(it.hours),
        )
    }

    /**
     * Builds the Profile from backend user info and the given email. The extra grace period
     * replaces the normal one only when four conditions all hold. While it is in use, its end date
     * and status are reported, and each verification step named in its required list is shown as
     * OUTDATED whatever its own status says.
     */
    fun map(from: BackendApi.DataUserInfo, email: String) = from.run {
        val userGracePeriodStatus = toGracePeriodStatus(kycProfile.gracePeriodStatus)

        // Check if user has Extra Grace Period
        val extraGracePeriodStatus = kycProfile.extraGracePeriod?.let { toGracePeriodStatus(it.status) }
        // Null when there is no extra grace period, which also makes useExtraGracePeriod false
        // below.
        val extraGracePeriodRequiredSteps = kycProfile.extraGracePeriod?.requiredSteps
        // True when the extra status is anything but PASSED, including when no extra grace period
        // exists; the null check in the next condition rules the missing case out.
        val hasNormalGracePeriodAfterExtra = extraGracePeriodStatus != GracePeriodStatus.PASSED

        // Example: normal status "PASSED", extra status "STARTED" and required steps ["poi"] give
        // true. If the normal period is still running, the extra one has passed, or its step list
        // is empty, the normal period is used instead.
        val useExtraGracePeriod = userGracePeriodStatus == GracePeriodStatus.PASSED &&
            extraGracePeriodStatus != null &&
            hasNormalGracePeriodAfterExtra &&
            !extraGracePeriodRequiredSteps.isNullOrEmpty()
        // Any parse failure in either branch is caught below and leaves the block date null, so a
        // bad end date never stops the profile from being built.
        val gracePeriodEndDate = try {
            if (useExtraGracePeriod) {
                // Use extra grace period
                kycProfile.extraGracePeriod?.dateStop?.let { dateTimeFormat.parse(it) }
            } else {
                // Use normal grace period
                kycProfile.gracePeriodEndDate?.let { dateTimeFormat.parse(it) }
            }
        } catch (e: Exception) {
            // The stack trace is only printed; the profile is still returned, with a null
            // dateToBlock.
            e.printStackTrace()
            null
        }

        // traderEntity and partnerEntity are null when the entities map lacks the key. The email
        // status reflects only the email verification flag, and its hash comes from the sha256
        // helper. With the extra period in use, the !! on its status is only reached after
        // useExtraGracePeriod has confirmed that status is not null.
        Profile(
            userUid = userUid,
            entity = profile.legalEntity,
            name = profile.name,
            partnerUid = partnerInfo?.partnerUid,
            traderEntity = entities["TRADER"],
            partnerEntity = entities["PARTNER"],
            email = Email(
                value = email,
                status = if (kycProfile.isEmailVerified) Status.APPROVED else Status.NOT_UPLOADED,
                hash = sha256(email),
            ),
            securityType = toSecurityType(profile.securityType),
            fakeEmail = profile.fakeEmail,
            phone = profile.phone?.let {
                // A missing phone number becomes Phone.createEmpty() rather than null, so callers
                // always get a Phone.
                Phone(
                    value = it,
                    status = if (kycProfile.isPhoneVerified) Status.APPROVED else Status.NOT_UPLOADED,
                )
            } ?: Phone.createEmpty(),
            country = profile.country,
            personalInfo = if (isStepRequired(useExtraGracePeriod, extraGracePeriodRequiredSteps, "personal_info")) Status.OUTDATED else toProfileStatus(kycProfile.personalInfoStatus),
            identityStatus = if (isStepRequired(useExtraGracePeriod, extraGracePeriodRequiredSteps, "poi")) Status.OUTDATED else toProfileStatus(kycProfile.poiStatus),
            addressStatus = if (isStepRequired(useExtraGracePeriod, extraGracePeriodRequiredSteps, "por")) Status.OUTDATED else toProfileStatus(kycProfile.porStatus),
            dateToBlock = gracePeriodEndDate,
            btcAvailable = btcAvailable,
            hasDeposit = kycProfile.hasDeposit,
            economicProfile = if (isStepRequired(useExtraGracePeriod, extraGracePeriodRequiredSteps, "economic_profile")) Status.OUTDATED else if (kycProfile.hasEconomicProfile) Status.APPROVED else Status.NOT_UPLOADED,
            gracePeriodStatus = if (useExtraGracePeriod) extraGracePeriodStatus!! else userGracePeriodStatus,
            extraGracePeriod = useExtraGracePeriod,
            id = userUid,
        )
    }

    /**
     * Missing commission bounds become 0.00. The raw accountType text is used both as the display
     * name and to resolve the AccountType.
     */
    fun map(from: BackendApi.AccountTypeDetailsData) = AccountTypeDetails(
        name = from.accountType,
        minDepositUSD = from.minDeposit,
        maxCountPerPA = from.maxCountPerPA,
        maxLeverage = from.maxLeverage,
        leverages = from.leverages,
        serverPlatform = Platform.byId(from.serverPlatform),
        serverType = ServerType.byId(from.serverType),
        currencies = from.currencies,
        slug = from.slug,
        mostPopular = from.mostPopular,
        available = from.available,
        spreadFrom = from.spreadFrom,
        commission = AccountTypeCommission(
            perLotFrom = from.commissionPerLotFrom ?: 0.00,
            perLotTo = from.commissionPerLotTo ?: 0.00
        ),
        accountType = AccountType.byId(from.accountType),
    )

    /**
     * One KYC event per map entry, with the entry key as its id; the list follows the map's
     * iteration order.
     */
    fun map(from: DataKYCFlow) = from.entries.map { (key, value) ->
        toKycEvent(key, value)
    }

    fun map(from: SentimentApi.SentimentResponse) = Sentiment(
        buy = from.buy,
        sell = from.sell,
    )

    fun map(from: BackendApi.CountryData) = Country(
        name = from.name,
        code = from.code,
        regulatedBy = from.regulatedBy,
        flag = from.flags,
    )

    /**
     * Only partnerLink is read from the partner documents; every other field comes from the trader
     * documents.
     */
    fun map(trader: BackendApi.LegalDocsData, partner: BackendApi.LegalDocsData): LegalDocument = LegalDocument(
        traderLink = trader.traderLink,
        partnerLink = partner.partnerLink,
        generalTermsLink = trader.generalTermsLink,
        bonusLink = trader.bonusLink,
        complaintsLink = trader.complaintsLink,
        riskLink = trader.riskLink,
        keyFactsLink = trader.keyFactsLink,
        preventingMLLink = trader.preventingMLLink,
        privacyLink = trader.privacyLink,
        info = trader.info,
        name = trader.name
    )

    /**
     * A new formatter is built on each call with Locale.ROOT and the default time zone, so the
     * output depends on the device zone, unlike the UTC fields above.
     */
    fun map(date: Date, format: String) = SimpleDateFormat(format, Locale.ROOT).format(date)

    /**
     * The code is lowercased once for the name, the stored code and the flag, so "DE" and "de"
     * give the same Country; regulatedBy is unknown here and left null.
     */
    fun map(context: Context, code: String) = Country(
        name = getCountryName(context, code.lowercase(Locale.ROOT)),
        code = code.lowercase(Locale.ROOT),
        regulatedBy = null,
        flag = getFlagUrl(code.lowercase(Locale.ROOT)),
    )

    /**
     * The agent value is whatever follows the first "/a/" in the default link, e.g. "x/a/abc"
     * gives "abc"; without "/a/" the whole link is kept.
     */
    fun map(from: PartnerApi.PartnerData) = Partner(
        name = from.name,
        country = from.country,
        accounts = from.accounts.map(::toPartnerAccount),
        link = from.shareLink,
        agent = from.defaultLink.substringAfter("/a/"),
        reward = map(from.reward),
        equity = map(from.equity),
        clients = from.clients,
    )

    fun map(from: PartnerApi.PartnerData.Money) = Money(
        amount = from.amount,
        currency = from.currency,
    )

    fun map(from: BackendApi.VerificationData) = Verification(
        value = from.verificationUid,
    )

    /**
     * The source timestamp is in seconds and Date expects milliseconds, so it is multiplied by
     * 1000, e.g. 90 becomes 90,000. An unknown time-frame id makes checkNotNull throw
     * IllegalStateException with the given message.
     */
    fun map(from: DataTradingAnalytics) = TradingAnalytics(
        summary = from.summary,
        product = from.product,
        currency = from.currency,
        lightImageSmall = from.image.lightImages.small,
        lightImageMedium = from.image.lightImages.medium,
        darkImageSmall = from.image.darkImages.small,
        darkImageMedium = from.image.darkImages.medium,
        timestamp = from.sourceTimestamp,
        date = Date(from.sourceTimestamp * 1000),
        id = from.id,
        instrument = from.instrument,
        levels = toLevels(from.levels),
        movements = toMovements(from.movements),
        options = toOptions(from.options),
        timeFrame = checkNotNull(TimeFrame.findById(from.timeFrame)) { "Failed to parse time frame" },
        title = from.title,
        body = from.body?.let(::toBody),
        country = from.country,
    )

    /**
     * Reverses the conversion above for share requests. The timestamp is rebuilt from date divided
     * by 1000, so any sub-second part is lost and the separate timestamp field is not read.
     */
    fun map(from: TradingAnalytics) = DataTradingAnalytics(
        summary = from.summary,
        product = from.product,
        currency = from.currency,
        image = ImageThemesData(
            lightImages = ImagesData(
                small = from.lightImageSmall,
                medium = from.lightImageMedium,
            ),
            darkImages = ImagesData(
                small = from.darkImageSmall,
                medium = from.darkImageMedium,
            )
        ),
        sourceTimestamp = from.date.time / 1000,
        id = from.id,
        instrument = from.instrument,
        levels = toDataLevels(from.levels),
        movements = toDataMovements(from.movements),
        options = toDataOptions(from.options),
        timeFrame = from.timeFrame.id,
        title = from.title,
        body = from.body?.let(::toBodyData),
        country = from.country,
    )

    /**
     * Fails with an exception when parseDate returns null, so a news item with a missing or
     * unreadable date is not converted.
     */
    fun map(from: DataNewsItem) = NewsItem(
        id = from.id,
        date = parseDate(from.date)!!,
        topic = from.topic,
        sourceUrl = from.sourceUrl,
        images = from.images,
        title = from.title,
        author = from.author,
        currencyPair = from.currencyPair,
        country = from.country,
        text = from.text,
    )

    /**
     * The date is written in UTC with a literal trailing 'Z' and no fraction. parseDate can read
     * it back because parse stops once the pattern ends and ignores the trailing 'Z'.
     */
    fun map(from: NewsItem) = DataNewsItem(
        id = from.id,
        date = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.ROOT,
        ).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(from.date),
        topic = from.topic,
        sourceUrl = from.sourceUrl,
        images = from.images,
        title = from.title,
        author = from.author,
        currencyPair = from.currencyPair,
        country = from.country,
        text = from.text,
    )

    fun map(from: PushNotificationsApi.FiltersResponse) = Filters(
        newsEnabled = from.newsEnabled,
        calendarEnabled = from.calendarEnabled,
        signalsEnabled = from.signalsEnabled,
        financeEnabled = from.financeEnabled,
        tradingEnabled = from.tradingEnabled,
        pushEnabled = from.pushEnabled,
        priceEnabled = from.priceEnabled,
    )

    /**
     * Order type 6 is passed on as 8 and every other type unchanged; open and close times are
     * multiplied by 1000, turning seconds into milliseconds. The fixed zeros and the null fill
     * positional constructor arguments that the response does not supply.
     */
    fun map(from: TradeOrdersApi.DataOrders): List<Order> = from.orders.map { order ->
        Order(
            order.id,
            order.type.let { if (it == 6) 8 else it },
            order.openPrice,
            order.volume,
            order.symbol,
            0.0,
            0.0,
            order.comment.orEmpty(),
            order.commission,
            0.0,
            order.profit,
            0,
            0.0,
            order.openPrice,
            order.closePrice,
            order.openTime * 1000,
            order.closeTime * 1000,
            null,
        )
    }

    /**
     * Both the null check and the formatter can fail: unparseable text throws ParseException, as
     * declared.
     */
    @Throws(ParseException::class)
    fun map(from: AdviceApi.DataExpertAdvice) = ExpertAdvice(
        title = from.title,
        link = from.link,
        date = dateTimeFormat.parse(from.date)!!,
        symbol = from.symbol,
        image = from.image,
    )

    fun map(article: TradingAnalytics, strings: TradingAnalyticsShareStrings) = ShareApi.TradingAnalyticsRequest(
        article = map(article),
        strings = toDataTradingAnalyticsStrings(strings),
    )

    fun map(article: NewsItem, strings: NewsShareStrings) = ShareApi.NewsRequest(
        article = map(article),
        strings = toDataNewsShareStrings(strings),
    )

    /**
     * Both fields must be present; if either is null the status is dropped entirely.
     */
    fun map(from: BackendApi.DataSwapFreeStatus): SwapFreeStatus? {
        val isVisibleTerm = from.isVisibleTerm
        val color = from.color

        return if (isVisibleTerm != null && color != null) {
            SwapFreeStatus(isVisibleTerm, color)
        } else {
            null
        }
    }

    /**
     * The three timestamps go through parseDate, so missing or unreadable ones become null instead
     * of failing. The note always starts as an empty string and a missing executed flag means not
     * executed.
     */
    fun map(from: PriceAlertsApi.DataPriceAlert) = PriceAlert(
        id = from.uuid,
        instrument = from.instrument,
        international = from.international,
        type = PriceAlert.Type.fromString(from.type),
        price = from.price,
        repeat = from.isRepeated,
        createdAt = parseDate(from.createdAt),
        executedAt = parseDate(from.executedAt),
        expirationAt = parseDate(from.expirationAt),
        executed = from.executed ?: false,
        note = "",
    )

    fun map(from: AuthApi.Tokens) = AuthTokens(
        accessToken = from.accessToken,
        refreshToken = from.refreshToken,
    )

    /**
     * Either part may be absent and then stays null; a present part still fails as a whole if any
     * entry has a bad date or day name.
     */
    fun map(from: MaintenanceApi.Schedules) = MaintenanceSchedule(
        regular = from.regular?.let(::toWeekdaySchedules),
        specific = from.specific?.let(::toDateSchedules),
    )

    /**
     * Inverse of the two toBody overloads, with the section converter kept local; absent sections
     * stay null.
     */
    fun toBodyData(from: Body): BodyData {
        fun toBodyDescriptionData(from: BodyDescription): BodyDescriptionData {
            return BodyDescriptionData(
                title = from.title,
                text = from.text
            )
        }

        return BodyData(
            alternativeScenario = from.alternativeScenario?.let(::toBodyDescriptionData),
            comment = from.comment?.let(::toBodyDescriptionData),
            ourPreference = from.ourPreference?.let(::toBodyDescriptionData),
            pivot = from.pivot?.let(::toBodyDescriptionData),
            supportsAndResistances = from.supportsAndResistances?.let(::toBodyDescriptionData)
        )
    }

    /**
     * Inverse of toLevels, copying each price level field unchanged; toDataMovements and
     * toDataOptions below do the same for their types.
     */
    fun toDataLevels(from: Levels): DataLevels {
        return DataLevels(
            last = from.last,
            resistance1 = from.resistance1,
            resistance2 = from.resistance2,
            resistance3 = from.resistance3,
            pivot = from.pivot,
            support1 = from.support1,
            support2 = from.support2,
            support3 = from.support3,
        )
    }

    fun toDataMovements(from: Movements): DataMovements {
        return DataMovements(
            pips1 = from.pips1,
            pips2 = from.pips2,
            percent1 = from.percent1,
            percent2 = from.percent2,
            absolute1 = from.absolute1,
            absolute2 = from.absolute2,
        )
    }

    fun toDataOptions(from: Options): DataOptions {
        return DataOptions(
            opinionIntraday = from.opinionIntraday,
            opinionMT = from.opinionMT,
            opinionST = from.opinionST,
            deltaIntraday = from.deltaIntraday,
            deltaMT = from.deltaMT,
            deltaST = from.deltaST,
        )
    }
}
