/*
 * Builds a calendar-event Notification from an incoming Intent, but only when the user's config
 * has info pushes enabled. create reads the config first, then pulls DataCalendarEvent metadata
 * from the intent and runs it through DataMapper. The title is a flag string followed by the event
 * name, and the body is the event's relative date followed by its time. Each action string in the
 * metadata is turned into a button. Only "Notify me" yields one, and its Notify action carries the
 * event id, a time 15 minutes before the event and the intent's extras. The private
 * countryCodeToFlag extension supplies the title prefix from a fixed table keyed by uppercased
 * two-letter codes.
 */
package com.miralio.commons.notifications.impl.factories

import android.content.Context
import android.content.Intent
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.commons.notifications.api.factories.NotificationFactory
import com.miralio.commons.notifications.api.models.Notification
import com.miralio.commons.notifications.impl.R
import com.miralio.commons.notifications.impl.mapper.DataMapper
import com.miralio.commons.notifications.impl.models.Calendar
import com.miralio.commons.notifications.impl.models.DataCalendarEvent
import com.miralio.commons.notifications.impl.models.Notify
import com.miralio.commons.notifications.impl.utils.getMeta
import com.miralio.core.utils.toRelativeDateFormat
import com.miralio.core.utils.toTimeFormat
import java.text.ParseException
import javax.inject.Inject

/**
 * NotificationFactory for calendar events. Context is used only to resolve the button label
 * resource. UserConfigProvider is consulted afresh on every create call, and the class keeps no
 * mutable state of its own between calls.
 */
internal class CalendarNotificationFactory @Inject constructor(
    private val context: Context,
    private val userConfigProvider: UserConfigProvider
) : NotificationFactory {

    /**
     * A ParseException raised anywhere while the notification is being built is not caught here
     * and reaches the caller. Callers must therefore handle it in addition to the null result.
     */
    @Throws(ParseException::class)
    override fun create(intent: Intent): Notification? = userConfigProvider.getConfig()?.let {
        // When getConfig returns null, the safe call skips the whole let block and create returns
        // null. When the config exists but info pushes are off, return@let null makes the let
        // result null. Either way, the intent is never read.
        if (!it.isInfoPushEnabled) return@let null

        // Because let is inline, this bare return exits create itself rather than just the lambda.
        // A missing DataCalendarEvent payload therefore gives the same null result as a disabled
        // config.
        val meta = intent.getMeta(DataCalendarEvent::class.java) ?: return null
        // body feeds the title, the body text and the Notify fields. The action property below
        // calls DataMapper.map(meta) a second time instead of reusing this value.
        val body = DataMapper.map(meta)

        // Worked example: country "de" and name "Expo" give a title of the DE table entry, a
        // space, then "Expo". An unlisted code such as "ZZ" maps to "", so the title becomes "
        // Expo" with a leading space. The body always starts with the "❗ " prefix. When
        // meta.actions is null, buttons is null. An empty actions list gives an empty button list.
        Notification(
            pushId = meta.pushId,
            title = "${body.country.countryCodeToFlag()} ${body.name}",
            body = "❗ ${body.date.toRelativeDateFormat()} ${body.date.toTimeFormat()}",
            action = Calendar(DataMapper.map(meta)),
            buttons = meta.actions?.map {
                // Here it is the action string and shadows the config it of the outer let.
                // Matching is exact and case-sensitive, so "notify me" falls to else and is then
                // removed by filterNotNull. Buttons keep the order of meta.actions. A repeated
                // "Notify me" entry produces a repeated button.
                when (it) {
                    "Notify me" -> {
                        // The label comes from a string resource, so it follows the app's current
                        // locale rather than the raw action text. The reminder time is
                        // body.date.time minus 15 * 60 * 1000 = 900,000 ms. For example, an event
                        // at 1,000,000,000 ms gives 999,100,000. When intent.extras is null,
                        // return@map null drops only this button. The notification itself is still
                        // created.
                        Notification.Button(
                            name = context.getString(R.string.notification_button_notify_me),
                            action = Notify(
                                id = body.id,
                                // Notify me 15 minutes before
                                date = body.date.time - 15 * 60 * 1000,
                                bundle = intent.extras ?: return@map null
                            )
                        )
                    }
                    else -> null
                }
            }?.filterNotNull()
        )
    }

    // ISO 3166-1 alpha-2 country codes
    @Suppress("ComplexMethod")
    private fun String.countryCodeToFlag(): String {
        // uppercase() lets "us" and "US" hit the same branch, and Kotlin's uppercase applies
        // locale-independent rules. Each listed code returns a fixed escaped string, and "GB" and
        // "UK" return the same one. Any code not listed, including an empty string or a longer
        // code, returns "". The title then carries no prefix beyond its separating space.
        return when (this.uppercase()) {
            "AF" -> "\uD83C\uDDE6\uD83C\uDDEB"
            "AX" -> "\uD83C\uDDE6\uD83C\uDDFD"
            "AL" -> "\uD83C\uDDE6\uD83C\uDDF1"
            "DZ" -> "\uD83C\uDDE9\uD83C\uDDFF"
            "AS" -> "\uD83C\uDDE6\uD83C\uDDF8"
            "AD" -> "\uD83C\uDDE6\uD83C\uDDE9"
            "AO" -> "\uD83C\uDDE6\uD83C\uDDF4"
            "AI" -> "\uD83C\uDDE6\uD83C\uDDEE"
            "AQ" -> "\uD83C\uDDE6\uD83C\uDDF6"
            "AG" -> "\uD83C\uDDE6\uD83C\uDDEC"
            "AR" -> "\uD83C\uDDE6\uD83C\uDDF7"
            "AM" -> "\uD83C\uDDE6\uD83C\uDDF2"
            "AW" -> "\uD83C\uDDE6\uD83C\uDDFC"
            "AU" -> "\uD83C\uDDE6\uD83C\uDDFA"
            "AT" -> "\uD83C\uDDE6\uD83C\uDDF9"
            "AZ" -> "\uD83C\uDDE6\uD83C\uDDFF"
            "BS" -> "\uD83C\uDDE7\uD83C\uDDF8"
            "BH" -> "\uD83C\uDDE7\uD83C\uDDED"
            "BD" -> "\uD83C\uDDE7\uD83C\uDDE9"
            "BB" -> "\uD83C\uDDE7\uD83C\uDDE7"
            "BY" -> "\uD83C\uDDE7\uD83C\uDDFE"
            "BE" -> "\uD83C\uDDE7\uD83C\uDDEA"
            "BZ" -> "\uD83C\uDDE7\uD83C\uDDFF"
            "BJ" -> "\uD83C\uDDE7\uD83C\uDDEF"
            "BL" -> "\uD83C\uDDE7\uD83C\uDDF1"
            "BM" -> "\uD83C\uDDE7\uD83C\uDDF2"
            "BT" -> "\uD83C\uDDE7\uD83C\uDDF9"
            "BO" -> "\uD83C\uDDE7\uD83C\uDDF4"
            "BQ" -> "\uD83C\uDDE7\uD83C\uDDF6"
            "BA" -> "\uD83C\uDDE7\uD83C\uDDE6"
            "BW" -> "\uD83C\uDDE7\uD83C\uDDFC"
            "BV" -> "\uD83C\uDDE7\uD83C\uDDFB"
            "BR" -> "\uD83C\uDDE7\uD83C\uDDF7"
            "IO" -> "\uD83C\uDDEE\uD83C\uDDF4"
            "VG" -> "\uD83C\uDDFB\uD83C\uDDEC"
            "BN" -> "\uD83C\uDDE7\uD83C\uDDF3"
            "BG" -> "\uD83C\uDDE7\uD83C\uDDEC"
            "BF" -> "\uD83C\uDDE7\uD83C\uDDEB"
            "BI" -> "\uD83C\uDDE7\uD83C\uDDEE"
            "KH" -> "\uD83C\uDDF0\uD83C\uDDED"
            "CM" -> "\uD83C\uDDE8\uD83C\uDDF2"
            "CA" -> "\uD83C\uDDE8\uD83C\uDDE6"
            "CV" -> "\uD83C\uDDE8\uD83C\uDDFB"
            "KY" -> "\uD83C\uDDF0\uD83C\uDDFE"
            "CF" -> "\uD83C\uDDE8\uD83C\uDDEB"
            "TD" -> "\uD83C\uDDF9\uD83C\uDDE9"
            "CL" -> "\uD83C\uDDE8\uD83C\uDDF1"
            "CN" -> "\uD83C\uDDE8\uD83C\uDDF3"
            "CX" -> "\uD83C\uDDE8\uD83C\uDDFD"
            "CC" -> "\uD83C\uDDE8\uD83C\uDDE8"
            "CO" -> "\uD83C\uDDE8\uD83C\uDDF4"
            "KM" -> "\uD83C\uDDF0\uD83C\uDDF2"
            "CD" -> "\uD83C\uDDE8\uD83C\uDDE9"
            "CG" -> "\uD83C\uDDE8\uD83C\uDDEC"
            "CK" -> "\uD83C\uDDE8\uD83C\uDDF0"
            "CR" -> "\uD83C\uDDE8\uD83C\uDDF7"
            "CI" -> "\uD83C\uDDE8\uD83C\uDDEE"
            "HR" -> "\uD83C\uDDED\uD83C\uDDF7"
            "CU" -> "\uD83C\uDDE8\uD83C\uDDFA"
            "CW" -> "\uD83C\uDDE8\uD83C\uDDFC"
            "CY" -> "\uD83C\uDDE8\uD83C\uDDFE"
            "CZ" -> "\uD83C\uDDE8\uD83C\uDDFF"
            "DK" -> "\uD83C\uDDE9\uD83C\uDDF0"
            "DJ" -> "\uD83C\uDDE9\uD83C\uDDEF"
            "DM" -> "\uD83C\uDDE9\uD83C\uDDF2"
            "DO" -> "\uD83C\uDDE9\uD83C\uDDF4"
            "EC" -> "\uD83C\uDDEA\uD83C\uDDE8"
            "EG" -> "\uD83C\uDDEA\uD83C\uDDEC"
            "SV" -> "\uD83C\uDDF8\uD83C\uDDFB"
            "GQ" -> "\uD83C\uDDEC\uD83C\uDDF6"
            "ER" -> "\uD83C\uDDEA\uD83C\uDDF7"
            "EE" -> "\uD83C\uDDEA\uD83C\uDDEA"
            "ET" -> "\uD83C\uDDEA\uD83C\uDDF9"
            "FK" -> "\uD83C\uDDEB\uD83C\uDDF0"
            "FO" -> "\uD83C\uDDEB\uD83C\uDDF4"
            "FJ" -> "\uD83C\uDDEB\uD83C\uDDEF"
            "FI" -> "\uD83C\uDDEB\uD83C\uDDEE"
            "FR" -> "\uD83C\uDDEB\uD83C\uDDF7"
            "GF" -> "\uD83C\uDDEC\uD83C\uDDEB"
            "PF" -> "\uD83C\uDDF5\uD83C\uDDEB"
            "TF" -> "\uD83C\uDDF9\uD83C\uDDEB"
            "GA" -> "\uD83C\uDDEC\uD83C\uDDE6"
            "GM" -> "\uD83C\uDDEC\uD83C\uDDF2"
            "GE" -> "\uD83C\uDDEC\uD83C\uDDEA"
            "DE" -> "\uD83C\uDDE9\uD83C\uDDEA"
            "GH" -> "\uD83C\uDDEC\uD83C\uDDED"
            "GI" -> "\uD83C\uDDEC\uD83C\uDDEE"
            "GR" -> "\uD83C\uDDEC\uD83C\uDDF7"
            "GL" -> "\uD83C\uDDEC\uD83C\uDDF1"
            "GD" -> "\uD83C\uDDEC\uD83C\uDDE9"
            "GP" -> "\uD83C\uDDEC\uD83C\uDDF5"
            "GU" -> "\uD83C\uDDEC\uD83C\uDDFA"
            "GT" -> "\uD83C\uDDEC\uD83C\uDDF9"
            "GG" -> "\uD83C\uDDEC\uD83C\uDDEC"
            "GN" -> "\uD83C\uDDEC\uD83C\uDDF3"
            "GW" -> "\uD83C\uDDEC\uD83C\uDDFC"
            "GY" -> "\uD83C\uDDEC\uD83C\uDDFE"
            "HT" -> "\uD83C\uDDED\uD83C\uDDF9"
            "HM" -> "\uD83C\uDDED\uD83C\uDDF2"
            "HN" -> "\uD83C\uDDED\uD83C\uDDF3"
            "HK" -> "\uD83C\uDDED\uD83C\uDDF0"
            "HU" -> "\uD83C\uDDED\uD83C\uDDFA"
            "IS" -> "\uD83C\uDDEE\uD83C\uDDF8"
            "IN" -> "\uD83C\uDDEE\uD83C\uDDF3"
            "ID" -> "\uD83C\uDDEE\uD83C\uDDE9"
            "IR" -> "\uD83C\uDDEE\uD83C\uDDF7"
            "IQ" -> "\uD83C\uDDEE\uD83C\uDDF6"
            "IE" -> "\uD83C\uDDEE\uD83C\uDDEA"
            "IM" -> "\uD83C\uDDEE\uD83C\uDDF2"
            "IL" -> "\uD83C\uDDEE\uD83C\uDDF1"
            "IT" -> "\uD83C\uDDEE\uD83C\uDDF9"
            "JM" -> "\uD83C\uDDEF\uD83C\uDDF2"
            "JP" -> "\uD83C\uDDEF\uD83C\uDDF5"
            "JE" -> "\uD83C\uDDEF\uD83C\uDDEA"
            "JO" -> "\uD83C\uDDEF\uD83C\uDDF4"
            "KZ" -> "\uD83C\uDDF0\uD83C\uDDFF"
            "KE" -> "\uD83C\uDDF0\uD83C\uDDEA"
            "KI" -> "\uD83C\uDDF0\uD83C\uDDEE"
            "XK" -> "\uD83C\uDDFD\uD83C\uDDF0"
            "KW" -> "\uD83C\uDDF0\uD83C\uDDFC"
            "KG" -> "\uD83C\uDDF0\uD83C\uDDEC"
            "LA" -> "\uD83C\uDDF1\uD83C\uDDE6"
            "LV" -> "\uD83C\uDDF1\uD83C\uDDFB"
            "LB" -> "\uD83C\uDDF1\uD83C\uDDE7"
            "LS" -> "\uD83C\uDDF1\uD83C\uDDF8"
            "LR" -> "\uD83C\uDDF1\uD83C\uDDF7"
            "LY" -> "\uD83C\uDDF1\uD83C\uDDFE"
            "LI" -> "\uD83C\uDDF1\uD83C\uDDEE"
            "LT" -> "\uD83C\uDDF1\uD83C\uDDF9"
            "LU" -> "\uD83C\uDDF1\uD83C\uDDFA"
            "MO" -> "\uD83C\uDDF2\uD83C\uDDF4"
            "MK" -> "\uD83C\uDDF2\uD83C\uDDF0"
            "MG" -> "\uD83C\uDDF2\uD83C\uDDEC"
            "MW" -> "\uD83C\uDDF2\uD83C\uDDFC"
            "MY" -> "\uD83C\uDDF2\uD83C\uDDFE"
            "MV" -> "\uD83C\uDDF2\uD83C\uDDFB"
            "ML" -> "\uD83C\uDDF2\uD83C\uDDF1"
            "MT" -> "\uD83C\uDDF2\uD83C\uDDF9"
            "MH" -> "\uD83C\uDDF2\uD83C\uDDED"
            "MQ" -> "\uD83C\uDDF2\uD83C\uDDF6"
            "MR" -> "\uD83C\uDDF2\uD83C\uDDF7"
            "MU" -> "\uD83C\uDDF2\uD83C\uDDFA"
            "YT" -> "\uD83C\uDDFE\uD83C\uDDF9"
            "MX" -> "\uD83C\uDDF2\uD83C\uDDFD"
            "FM" -> "\uD83C\uDDEB\uD83C\uDDF2"
            "MD" -> "\uD83C\uDDF2\uD83C\uDDE9"
            "MC" -> "\uD83C\uDDF2\uD83C\uDDE8"
            "MN" -> "\uD83C\uDDF2\uD83C\uDDF3"
            "ME" -> "\uD83C\uDDF2\uD83C\uDDEA"
            "MS" -> "\uD83C\uDDF2\uD83C\uDDF8"
            "MA" -> "\uD83C\uDDF2\uD83C\uDDE6"
            "MZ" -> "\uD83C\uDDF2\uD83C\uDDFF"
            "MM" -> "\uD83C\uDDF2\uD83C\uDDF2"
            "NA" -> "\uD83C\uDDF3\uD83C\uDDE6"
            "NR" -> "\uD83C\uDDF3\uD83C\uDDF7"
            "NP" -> "\uD83C\uDDF3\uD83C\uDDF5"
            "NL" -> "\uD83C\uDDF3\uD83C\uDDF1"
            "NC" -> "\uD83C\uDDF3\uD83C\uDDE8"
            "NZ" -> "\uD83C\uDDF3\uD83C\uDDFF"
            "NI" -> "\uD83C\uDDF3\uD83C\uDDEE"
            "NE" -> "\uD83C\uDDF3\uD83C\uDDEA"
            "NG" -> "\uD83C\uDDF3\uD83C\uDDEC"
            "NU" -> "\uD83C\uDDF3\uD83C\uDDFA"
            "NF" -> "\uD83C\uDDF3\uD83C\uDDEB"
            "KP" -> "\uD83C\uDDF0\uD83C\uDDF5"
            "MP" -> "\uD83C\uDDF2\uD83C\uDDF5"
            "NO" -> "\uD83C\uDDF3\uD83C\uDDF4"
            "OM" -> "\uD83C\uDDF4\uD83C\uDDF2"
            "PK" -> "\uD83C\uDDF5\uD83C\uDDF0"
            "PW" -> "\uD83C\uDDF5\uD83C\uDDFC"
            "PS" -> "\uD83C\uDDF5\uD83C\uDDF8"
            "PA" -> "\uD83C\uDDF5\uD83C\uDDE6"
            "PG" -> "\uD83C\uDDF5\uD83C\uDDEC"
            "PY" -> "\uD83C\uDDF5\uD83C\uDDFE"
            "PE" -> "\uD83C\uDDF5\uD83C\uDDEA"
            "PH" -> "\uD83C\uDDF5\uD83C\uDDED"
            "PN" -> "\uD83C\uDDF5\uD83C\uDDF3"
            "PL" -> "\uD83C\uDDF5\uD83C\uDDF1"
            "PT" -> "\uD83C\uDDF5\uD83C\uDDF9"
            "PR" -> "\uD83C\uDDF5\uD83C\uDDF7"
            "QA" -> "\uD83C\uDDF6\uD83C\uDDE6"
            "RE" -> "\uD83C\uDDF7\uD83C\uDDEA"
            "RO" -> "\uD83C\uDDF7\uD83C\uDDF4"
            "RU" -> "\uD83C\uDDF7\uD83C\uDDFA"
            "RW" -> "\uD83C\uDDF7\uD83C\uDDFC"
            "WS" -> "\uD83C\uDDFC\uD83C\uDDF8"
            "SM" -> "\uD83C\uDDF8\uD83C\uDDF2"
            "ST" -> "\uD83C\uDDF8\uD83C\uDDF9"
            "SA" -> "\uD83C\uDDF8\uD83C\uDDE6"
            "SN" -> "\uD83C\uDDF8\uD83C\uDDF3"
            "RS" -> "\uD83C\uDDF7\uD83C\uDDF8"
            "SC" -> "\uD83C\uDDF8\uD83C\uDDE8"
            "SL" -> "\uD83C\uDDF8\uD83C\uDDF1"
            "SG" -> "\uD83C\uDDF8\uD83C\uDDEC"
            "SX" -> "\uD83C\uDDF8\uD83C\uDDFD"
            "SK" -> "\uD83C\uDDF8\uD83C\uDDF0"
            "SI" -> "\uD83C\uDDF8\uD83C\uDDEE"
            "SB" -> "\uD83C\uDDF8\uD83C\uDDE7"
            "SO" -> "\uD83C\uDDF8\uD83C\uDDF4"
            "ZA" -> "\uD83C\uDDFF\uD83C\uDDE6"
            "GS" -> "\uD83C\uDDEC\uD83C\uDDF8"
            "KR" -> "\uD83C\uDDF0\uD83C\uDDF7"
            "SS" -> "\uD83C\uDDF8\uD83C\uDDF8"
            "ES" -> "\uD83C\uDDEA\uD83C\uDDF8"
            "LK" -> "\uD83C\uDDF1\uD83C\uDDF0"
            "SH" -> "\uD83C\uDDF8\uD83C\uDDED"
            "KN" -> "\uD83C\uDDF0\uD83C\uDDF3"
            "LC" -> "\uD83C\uDDF1\uD83C\uDDE8"
            "MF" -> "\uD83C\uDDF2\uD83C\uDDEB"
            "PM" -> "\uD83C\uDDF5\uD83C\uDDF2"
            "VC" -> "\uD83C\uDDFB\uD83C\uDDE8"
            "SD" -> "\uD83C\uDDF8\uD83C\uDDE9"
            "SR" -> "\uD83C\uDDF8\uD83C\uDDF7"
            "SJ" -> "\uD83C\uDDF8\uD83C\uDDEF"
            "SZ" -> "\uD83C\uDDF8\uD83C\uDDFF"
            "SE" -> "\uD83C\uDDF8\uD83C\uDDEA"
            "CH" -> "\uD83C\uDDE8\uD83C\uDDED"
            "SY" -> "\uD83C\uDDF8\uD83C\uDDFE"
            "TW" -> "\uD83C\uDDF9\uD83C\uDDFC"
            "TJ" -> "\uD83C\uDDF9\uD83C\uDDEF"
            "TZ" -> "\uD83C\uDDF9\uD83C\uDDFF"
            "TH" -> "\uD83C\uDDF9\uD83C\uDDED"
            "TL" -> "\uD83C\uDDF9\uD83C\uDDF1"
            "TG" -> "\uD83C\uDDF9\uD83C\uDDEC"
            "TK" -> "\uD83C\uDDF9\uD83C\uDDF0"
            "TO" -> "\uD83C\uDDF9\uD83C\uDDF4"
            "TT" -> "\uD83C\uDDF9\uD83C\uDDF9"
            "TN" -> "\uD83C\uDDF9\uD83C\uDDF3"
            "TR" -> "\uD83C\uDDF9\uD83C\uDDF7"
            "TM" -> "\uD83C\uDDF9\uD83C\uDDF2"
            "TC" -> "\uD83C\uDDF9\uD83C\uDDE8"
            "TV" -> "\uD83C\uDDF9\uD83C\uDDFB"
            "UG" -> "\uD83C\uDDFA\uD83C\uDDEC"
            "UA" -> "\uD83C\uDDFA\uD83C\uDDE6"
            "AE" -> "\uD83C\uDDE6\uD83C\uDDEA"
            "GB" -> "\uD83C\uDDEC\uD83C\uDDE7"
            "UK" -> "\uD83C\uDDEC\uD83C\uDDE7"
            "US" -> "\uD83C\uDDFA\uD83C\uDDF8"
            "UM" -> "\uD83C\uDDFA\uD83C\uDDF2"
            "VI" -> "\uD83C\uDDFB\uD83C\uDDEE"
            "UY" -> "\uD83C\uDDFA\uD83C\uDDFE"
            "UZ" -> "\uD83C\uDDFA\uD83C\uDDFF"
            "VU" -> "\uD83C\uDDFB\uD83C\uDDFA"
            "VA" -> "\uD83C\uDDFB\uD83C\uDDE6"
            "VE" -> "\uD83C\uDDFB\uD83C\uDDEA"
            "VN" -> "\uD83C\uDDFB\uD83C\uDDF3"
            "WF" -> "\uD83C\uDDFC\uD83C\uDDEB"
            "EH" -> "\uD83C\uDDEA\uD83C\uDDED"
            "YE" -> "\uD83C\uDDFE\uD83C\uDDEA"
            "ZM" -> "\uD83C\uDDFF\uD83C\uDDF2"
            "ZW" -> "\uD83C\uDDFF\uD83C\uDDFC"
            else -> ""
        }
    }
}
