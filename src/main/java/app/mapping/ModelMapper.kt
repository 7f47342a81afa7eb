/*
 * Converts network, auth and partner records into the app's own domain and entity types, as a set
 * of stateless extension functions on one shared object. The object holds three UTC date
 * formatters, a weekday table and an "HH:mm-HH:mm" pattern, which several mappers reuse.
 * Timestamps go through a two-step parse: first the microsecond form after trimming the fraction,
 * then the plain second form. Lookups of unknown enum ids fall back to a default in some mappers
 * and throw in others. Missing values are replaced with defaults rather than rejected, except
 * where a non-null assertion or explicit throw is used.
 */
package app.mapping

import api.BalanceService
import api.MaintenanceService
import api.PartnerService
import analytics2.Body
import analytics2.BodyDescription
import analytics2.Levels
import analytics2.Movements
import analytics2.Options
import analytics2.TimeFrame
import com.miralio.android.pa.api.model.TradingAnalytics
import app.auth.AppRuntimeHelper
import app.auth.InstrumentValidator
import app.entity.AccountEntity
import app.auth.api.AuthApi
import app.trading.AccountData
import app.trading.BodyDescriptionData
import app.trading.DataNewsItem
import app.trading.DataTradingAnalytics
import account4.AccountCategory
import account4.AccountCommission
import com.miralio.android.pa.api.model.AccountStatus
import account4.AccountTypeDetails
import account4.Leverage
import com.miralio.android.pa.domain.model.Platform
import com.miralio.android.pa.api.model.ServerType
import account5.AuthTokens
import account5.ContactMethod
import account5.DateSchedule
import account5.Email
import account5.GracePeriodStatus
import account5.KycProfile
import account5.LegalEntity
import account5.MaintenanceSchedule
import account5.Money
import account5.NewsItem
import account5.PhoneStatus
import account5.Phone
import account5.Profile
import account5.Time
import account5.TimePeriod
import account5.WeekdaySchedule
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * All formatters and tables below are single instances shared by every mapper call.
 */
object ModelMapper {

    /**
     * Parses date-only strings as midnight UTC; only the specific maintenance dates in toSchedule
     * use it.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Tried first for news and account timestamps, after toMillisFraction has cut the fraction to
     * three digits; input without a fraction does not match and falls through to dateTimeFormat.
     */
    private val dateTimeMicrosFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Second-precision fallback for news and account timestamps, and the only format tried for
     * grace period ends, so a grace period end carrying a fraction is not handled by this form.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // SimpleDateFormat reads the fraction as milliseconds, so only the first three digits are kept
    private fun toMillisFraction(value: String?): String =
        value?.replace(Regex("(\\.\\d{3})\\d+"), "$1") ?: ""

    // Day names mapped to java.util.Calendar day-of-week numbers
    private val weekdayNumbers = mapOf(
        "Monday" to 2,
        "Tuesday" to 3,
        "Wednesday" to 4,
        "Thursday" to 5,
        "Friday" to 6,
        "Saturday" to 7,
        "Sunday" to 1
    )

    /**
     * Each group is exactly two digits, so "9:30-17:00" does not match, while find() still accepts
     * the range inside longer text; hours and minutes are not range-checked.
     */
    private val timeRangePattern = Pattern.compile("(\\d\\d):(\\d\\d)-(\\d\\d):(\\d\\d)")

    /**
     * Lowercases the code and remaps two codes: "GB" gives "uk", "EA" gives "emu", and "US" gives
     * "us".
     */
    fun normalizeCountryCode(code: String): String {
        return when (code.lowercase()) {
            "gb" -> "uk"
            "ea" -> "emu"
            else -> code.lowercase()
        }
    }

    // Entries that don't match "HH:mm-HH:mm" are skipped
    private fun parseTimeRanges(ranges: List<String>): ArrayList<TimePeriod?> {
        // Mismatched entries become null here and are dropped by filterNotNull, so the result
        // holds only parsed periods, e.g. ["09:30-17:00", "closed"] yields one period from 9:30 to
        // 17:00.
        return ranges.map { range ->
            val matcher = timeRangePattern.matcher(range)
            if (matcher.find()) {
                val fromHour = matcher.group(1)!!.toInt()
                val fromMinutes = matcher.group(2)!!.toInt()
                val toHour = matcher.group(3)!!.toInt()
                val toMinutes = matcher.group(4)!!.toInt()
                TimePeriod(
                    Time(hour = fromHour, minutes = fromMinutes),
                    Time(hour = toHour, minutes = toMinutes)
                )
            } else {
                null
            }
        }.filterNotNull() as ArrayList<TimePeriod?>
    }

    /**
     * Builds the profile from the partner record plus the email passed in. The email is hashed as
     * SHA-256 of its UTF-8 bytes, written as 64 lowercase hex characters. A missing phone gives
     * Phone.EMPTY. Both "sms" and "phone" map to ContactMethod.PHONE. A null isOtsAvailable counts
     * as available, and a missing KYC threshold becomes 0.
     */
    fun PartnerService.ExternalUserRecord.toUserProfile(email: String): Profile {
        val porStatus = verification._porStatus.toVerificationStatus()
        val poaStatus = verification._personalInfo?.let { it._poaStatus.toVerificationStatus() }
        val poaStatuses = verification._personalInfo?.poaStatuses

        // True only when the address check has PASSED, the personal-info address status exists and
        // is not PASSED, and the list of flagged sections is non-empty. When true, the grace
        // period end and status come from the personal-info block, and flagged sections are
        // reported as OUTDATED.
        val isPoaEnhanced = porStatus === GracePeriodStatus.PASSED && poaStatus != null && poaStatus !== GracePeriodStatus.PASSED && poaStatuses != null && poaStatuses.isNotEmpty()
        // Any parse failure is printed and leaves gracePeriodEnd null rather than failing the
        // whole profile.
        val gracePeriodEnd = try {
            if (isPoaEnhanced) verification._personalInfo?.poaGracePeriodEnd?.let { dateTimeFormat.parse(it) } else verification.gracePeriodEnd?.let { dateTimeFormat.parse(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The kycProfile block below reports raw upload and verification statuses without the
        // OUTDATED override, so it can differ from the top-level status fields.
        return Profile(
            id = id,
            loginMethod = when (security.method?.lowercase(Locale.ROOT)) {
                "sms" -> ContactMethod.PHONE
                "totp" -> ContactMethod.OTP
                "email" -> ContactMethod.EMAIL
                "phone" -> ContactMethod.PHONE
                else -> ContactMethod.UNKNOWN
            },
            secret = security.secret,
            email = Email(
                value = email,
                status = if (verification._emailVerified) PhoneStatus.APPROVED else PhoneStatus.NOT_UPLOADED,
                hash = MessageDigest.getInstance("SHA-256").digest(email.toByteArray()).joinToString("") { "%02x".format(it) }
            ),
            phone = if (security.phone == null) Phone.EMPTY else Phone(
                number = security.phone!!,
                status = if (verification._phoneVerified) PhoneStatus.APPROVED else PhoneStatus.NOT_UPLOADED
            ),
            identityVerificationStatus = if (isOutdated("poi", poaStatuses, isPoaEnhanced)) PhoneStatus.OUTDATED else verification._poiStatus.toUploadStatus(),
            addressVerificationStatus = if (isOutdated("por", poaStatuses, isPoaEnhanced)) PhoneStatus.OUTDATED else verification._porUploadStatus.toUploadStatus(),
            personalInfoVerificationStatus = if (isOutdated("personal_info", poaStatuses, isPoaEnhanced)) PhoneStatus.OUTDATED else verification._personalUploadStatus.toUploadStatus(),
            gracePeriodEnd = gracePeriodEnd,
            isTradingAllowed = verification._hasActiveDeposit,
            isEconomicProfileApproved = if (isOutdated("economic_profile", poaStatuses, isPoaEnhanced)) PhoneStatus.OUTDATED else if (verification._ecoProfile) PhoneStatus.APPROVED else PhoneStatus.NOT_UPLOADED,
            gracePeriodStatus = if (isPoaEnhanced) poaStatus!! else porStatus,
            partnerUid = partnerCodeInfo?.code,
            legalEntity = LegalEntity(
                trader = practices["TRADER"] as String?,
                partner = practices["PARTNER"] as String?
            ),
            affiliateSystemAvailable = isOtsAvailable == null || isOtsAvailable == true,
            knowYourCustomerThreshold = verification._thresholdKyc ?: 0,
            kycProfile = KycProfile(
                identityProofStatus = verification._poiStatus.toUploadStatus(),
                isIdentityVerified = verification._ecoProfile,
                emailVerified = verification._emailVerified,
                addressProofStatus = verification._porUploadStatus.toUploadStatus(),
                verificationStatus = verification._porStatus.toVerificationStatus(),
                selfieFile = verification._selfieFileName ?: "",
                phoneVerified = verification._phoneVerified,
                personalInfoUploadStatus = verification._personalUploadStatus.toUploadStatus(),
                ecoProfileDate = verification._ecoProfileDate ?: "",
                hasActiveDeposit = verification._hasActiveDeposit
            )
        )
    }

    // A section counts as outdated only while the proof-of-address grace period applies
    private fun isOutdated(section: String, statuses: List<*>?, isPoaEnhanced: Boolean): Boolean {
        // Section names are matched exactly, e.g. "poi", "por", "personal_info" and
        // "economic_profile".
        return isPoaEnhanced && statuses != null && statuses.contains(section)
    }

    /**
     * Null or any unlisted value, including a different letter case, maps to NOT_STARTED.
     */
    private fun String?.toVerificationStatus(): GracePeriodStatus {
        return when (this) {
            "PASSED" -> GracePeriodStatus.PASSED
            "NOT_STARTED" -> GracePeriodStatus.NOT_STARTED
            "STARTED" -> GracePeriodStatus.STARTED
            "EXPIRED" -> GracePeriodStatus.EXPIRED
            else -> {
                GracePeriodStatus.NOT_STARTED
            }
        }
    }

    /**
     * Null or any unlisted value maps to NOT_UPLOADED, so a missing upload and an unknown status
     * look the same.
     */
    private fun String?.toUploadStatus(): PhoneStatus {
        return when (this) {
            "REJECTED" -> PhoneStatus.REJECTED
            "PROCESSING" -> PhoneStatus.PROCESSING
            "APPROVED" -> PhoneStatus.APPROVED
            else -> {
                PhoneStatus.NOT_UPLOADED
            }
        }
    }

    /**
     * The date is required. If both parse attempts fail, the non-null assertion throws a
     * NullPointerException, so one bad date makes mapping that item fail.
     */
    fun DataNewsItem.toContact(): account5.NewsItem {
        return account5.NewsItem(
            id = id,
            date = this.date.let {
                try {
                    // For example, "…T12:34:56.123456" is trimmed to ".123" and read as 123 ms;
                    // without trimming, 123456 would be taken as milliseconds and move the time by
                    // about two minutes.
                    dateTimeMicrosFormat.parse(toMillisFraction(it))
                } catch (e: Exception) {
                    try {
                        dateTimeFormat.parse(it)
                    } catch (e2: Exception) {
                        null
                    }
                }
            }!!,
            topic = topic,
            sourceUrl = sourceUrl,
            images = images,
            title = title,
            author = author,
            currencyPair = currencyPair,
            country = country,
            text = text,
        )
    }

    /**
     * Maps an account record to its stored entity under the given profile id. For "BCM" accounts,
     * balance and equity are divided by 1_000_000 and the currency is stored as "BTC", e.g. a
     * balance of 5_000_000 becomes 5 BTC; other money fields are copied unscaled. Status and
     * category are matched case-insensitively: an unknown status becomes Undefined and an unknown
     * category becomes null. A null platform defaults to MT4, a null isReal counts as real, and
     * missing server fields become empty strings.
     */
    fun AccountData.toAccount(profileId: String): AccountEntity {
        return AccountEntity(
            int = accountNumber,
            profileId = profileId,
            name = name,
            balance = if (currency == "BCM") balance / 1_000_000 else balance,
            equity = if (currency == "BCM") equity / 1_000_000 else equity,
            margin = freeMargin,
            profit = floating,
            marginUsd = freeMarginUsd,
            profitUsd = floatingUsd,
            groupName = group,
            isReal = isReal ?: true,
            currencyRaw = if (currency == "BCM") "BTC" else currency,
            status = AccountStatus.values().find { it.id.equals(status, ignoreCase = true) } ?: AccountStatus.Undefined,
            isHiddenOnWeb = isHidden ?: false,
            type = InstrumentValidator.findAccountType(accountType),
            category = category?.let { cat -> AccountCategory.values().find { it.id.equals(cat, ignoreCase = true) } },
            platformRaw = platform.let { if (it != null) AppRuntimeHelper.findByIdIgnoreCase(it) else Platform.MT4 },
            slug = slug ?: "",
            leverage = leverage,
            requestedLeverage = requestedLeverage,
            maxLeverage = maxLeverage,
            created = created.let {
                // Unlike the news mapper, a created value that fails both parses is stored as null
                // instead of throwing.
                try {
                    dateTimeMicrosFormat.parse(toMillisFraction(it))
                } catch (e: Exception) {
                    try {
                        dateTimeFormat.parse(it)
                    } catch (e2: Exception) {
                        null
                    }
                }
            },
            serverName = server?.serverName ?: "",
            region = region.toString(),
            serverCode = server?.serverCode ?: "",
            serverAddress = server?.tradingApiUrl ?: "",
            leverages = leverages ?: emptyList(),
            address = address,
            qrCode = qrCode,
            clients = clientsCount,
            totalProfit = totalProfit,
            statementUrl = defaultLink,
            customCymenexValue = customCymenex?.value ?: 0.0,
            isCustomCymenexAvailable = customCymenex?.isAvailable ?: false,
            countDown = customCymenex?.countDown ?: 0,
            maxLimit = customCymenex?.maxLimit ?: 0.0,
            executionMode = executionMode,
        )
    }

    /**
     * An unknown serverTypeId throws IllegalArgumentException, while missing commissions default
     * to 0.0. The account type is looked up from the server name, not from a separate field.
     */
    fun PartnerService.ExternalServer.toServerInfo(): AccountTypeDetails {
        return AccountTypeDetails(
            name = name,
            minDeposit = minDeposit,
            leverage = leverage,
            maxLeverage = Leverage(maxLeverage),
            leverages = leverages,
            platform = platformId.let { AppRuntimeHelper.findByIdIgnoreCase(it) },
            serverType = ServerType.values().find { it.id == serverTypeId } ?: throw IllegalArgumentException("Server Type not found"),
            supportedCurrencies = supportedCurrencies,
            slug = slug,
            mostPopular = mostPopular,
            iconResName = iconResName,
            minSpread = minSpread,
            commission = AccountCommission(
                minCommission = minCommission ?: 0.0,
                maxCommission = maxCommission ?: 0.0
            ),
            accountType = InstrumentValidator.findAccountType(name)
        )
    }

    /**
     * Plain title and text copy, used for each optional section of a trading analytics body.
     */
    fun BodyDescriptionData.toPriceRange(): BodyDescription {
        return BodyDescription(
            title = title,
            text = text
        )
    }

    /**
     * sourceTimestamp is read as seconds, so expirationDate is that value times 1000 in
     * milliseconds; for example, 60 gives 60000 ms after the epoch. An unknown time frame id
     * throws IllegalStateException. A null body stays null, and each body section maps only when
     * present.
     */
    fun app.trading.DataTradingAnalytics.toTradeRecord(): TradingAnalytics {
        return TradingAnalytics(
            url = summary,
            preview = images.thumbnail.preview,
            thumbnail = images.thumbnail.url,
            imagePreview = images.image.preview,
            image = images.image.url,
            product = product,
            currency = currency,
            sourceTimestamp = sourceTimestamp,
            expirationDate = Date(sourceTimestamp * 1000),
            countryCode = country,
            timeFrame = TimeFrame.values().find { tf -> tf.id == timeFrame } ?: throw IllegalStateException("Failed to parse time frame"),
            opinion = Options(
                deltaIntraday = options.deltaIntraday,
                deltaST = options.deltaST,
                deltaMT = options.deltaMT,
                opinionIntraday = options.opinionIntraday,
                opinionST = options.opinionST,
                opinionMT = options.opinionMT
            ),
            instrument = instrument,
            movement = Movements(
                absolute1 = movements.absolute1,
                absolute2 = movements.absolute2,
                percent1 = movements.percent1,
                percent2 = movements.percent2,
                pips1 = movements.pips1,
                pips2 = movements.pips2
            ),
            id = id,
            title = title,
            pricesLevels = Levels(
                last = levels.last,
                resistance1 = levels.resistance1,
                resistance2 = levels.resistance2,
                resistance3 = levels.resistance3,
                support1 = levels.support1,
                support2 = levels.support2,
                support3 = levels.support3,
                pivot = levels.pivot
            ),
            body = body?.let {
                Body(
                    supportsAndResistances = it.supportsAndResistances?.toPriceRange(),
                    alternativeScenario = it.alternativeScenario?.toPriceRange(),
                    ourPreference = it.ourPreference?.toPriceRange(),
                    pivot = it.pivot?.toPriceRange(),
                    comment = it.comment?.toPriceRange()
                )
            }
        )
    }

    /**
     * Copies both tokens unchanged into the app's token type.
     */
    fun AuthApi.Tokens.toCoordinate(): AuthTokens {
        return AuthTokens(
            accessToken = accessToken,
            refreshToken = refreshToken,
        )
    }

    /**
     * Copies currency and amount unchanged, with no scaling such as the BCM handling in toAccount.
     */
    fun BalanceService.Balance.Amount.toAmount(): Money {
        return Money(
            currency = currency,
            amount = amount,
        )
    }

    /**
     * A null regular or specific list stays null rather than empty. A day name missing from
     * weekdayNumbers, including a lowercase "monday", throws through the non-null assertion. A
     * specific date that does not parse as yyyy-MM-dd throws a ParseException. Hour ranges that do
     * not match are silently dropped by parseTimeRanges.
     */
    fun MaintenanceService.Schedules.toSchedule(): MaintenanceSchedule {
        val regularSchedule = regular?.map { item ->
            WeekdaySchedule(
                hours = parseTimeRanges(item.hours),
                dayOfWeek = weekdayNumbers[item.day]!!
            )
        }

        val specificSchedule = specific?.map { item ->
            DateSchedule(
                date = dateFormat.parse(item.date)!!,
                hours = parseTimeRanges(item.hours)
            )
        }

        return MaintenanceSchedule(
            regular = regularSchedule,
            specific = specificSchedule
        )
    }
}
