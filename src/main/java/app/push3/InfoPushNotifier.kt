/*
 * Turns an incoming push Intent into NotificationData for one of three payload kinds, selected
 * once by the constructor's kind value. buildNotification first consults the experiment gate, then
 * dispatches to a builder that reads a typed payload from the intent with getMeta and returns null
 * when that payload is absent. Each builder derives a title and a text, converts the payload's
 * action labels into buttons, and attaches a RawAction carrying a bundle and a route string. The
 * two price builders also pass the finished notification to ArgumentExtractor.launchChartRender
 * when the payload has a chart. All fields are read-only vals, so nothing carries over between
 * calls.
 */
package app.push3

import android.content.Context
import android.content.Intent
import account.query.ComposeUtils
import app.calendar3.CalendarEventMapper
import app.dispatch.ArgumentExtractor
import com.miralio.commons.notifications.impl.utils.getMeta
import app.experiment.PushExperimentGate
import app.push.payload.CalendarEvent
import app.push.payload.NotifyMeAction
import app.push.payload.PriceExtremesData
import app.push.payload.PriceJumpData
import app.push.payload.RawAction
import app.theme5.Formatters
import com.miralio.android.pa.R
import handlers.PushHandler
import notifications.NotificationAction
import notifications.NotificationData
import java.util.Locale
import strings.StringUtils
import text.TextJoiner

/**
 * Builds the "Information" push notifications when the information push
 * experiment allows them. [kind] selects the push type:
 *  - 0: calendar event, with an optional "Notify me" button
 *  - 1: price extremes, with optional Trade/Set alert buttons
 *  - otherwise: price jump, title and body taken from the intent extras
 */
class InfoPushNotifier(
    val context: Context,
    val experiment: PushExperimentGate,
    val kind: Int
) : PushHandler {

    /**
     * Reports true for every kind value; kind is only read here to produce that constant.
     */
    override val isEnabled: Boolean get() = kind.let { true }

    /**
     * Returns null, so that no notification is built, when the gate rejects the push or when the
     * chosen builder cannot find its payload or required extras.
     */
    override suspend fun buildNotification(intent: Intent): NotificationData? {
        // Gate check runs before any intent data is read. A notification is built only when
        // isInformationPushRemoved() returns true; on false, the method returns null without
        // touching the payload.
        if (!experiment.isInformationPushRemoved()) return null
        // Only 0 and 1 are matched exactly. Every other value, including negatives and values
        // above 1, falls through to the price-jump builder, so a wrong kind is never rejected.
        return when (kind) {
            0 -> buildCalendarEvent(intent)
            1 -> buildPriceExtremes(intent)
            else -> buildPriceJump(intent)
        }
    }

    /**
     * Builds the calendar notification. The title is a country marker plus the event title, the
     * text is the event's date and time, and the optional "Notify me" button schedules a reminder
     * relative to the event date.
     */
    private fun buildCalendarEvent(intent: Intent): NotificationData? {
        // A missing or unreadable CalendarEvent payload ends here with null, before any mapping or
        // string lookup happens.
        val data: CalendarEvent? = intent.getMeta(CalendarEvent::class.java)
        val body = data ?: return null

        // The mapped event supplies the id, date, country code and title used below; body itself
        // still supplies pushId and the raw action labels.
        val event = CalendarEventMapper.map(body)
        val date = event.date

        // Stays null when the payload has no actions list. Labels are matched exactly and
        // case-sensitively, unknown labels are dropped by mapNotNull, and a repeated "Notify me"
        // label yields a repeated button.
        val actions = body.actions?.mapNotNull { action ->
            when (action) {
                "Notify me" -> {
                    // Button text comes from resources, so it follows the device language even
                    // though the payload label is matched in English.
                    val label = context.getString(R.string.notification_button_notify_me)
                    val eventId = event.id
                    // Reminder fires 15 minutes before the event starts.
                    val remindAt = date.time - 900000
                    // The whole extras bundle of the incoming intent travels with the action. If
                    // the intent has no extras, the lambda yields null and mapNotNull drops the
                    // button instead of creating it without them.
                    intent.extras?.let { extras -> NotificationAction(label, NotifyMeAction(eventId, remindAt, extras)) }
                }
                else -> null
            }
        }

        // The payload's pushId becomes the notification id, so two pushes that share a pushId
        // produce the same id.
        val id = body.pushId
        // Uppercasing with Locale.ROOT makes "us" and "US" hit the same branch and keeps the
        // result independent of the device locale's casing rules. Any code not listed, including
        // an empty one, maps to an empty string.
        val flag = when (event.countryCode.uppercase(Locale.ROOT)) {
            "AD" -> "\ud83c\udde6\ud83c\udde9"
            "AE" -> "\ud83c\udde6\ud83c\uddea"
            "AF" -> "\ud83c\udde6\ud83c\uddeb"
            "AG" -> "\ud83c\udde6\ud83c\uddec"
            "AI" -> "\ud83c\udde6\ud83c\uddee"
            "AL" -> "\ud83c\udde6\ud83c\uddf1"
            "AM" -> "\ud83c\udde6\ud83c\uddf2"
            "AO" -> "\ud83c\udde6\ud83c\uddf4"
            "AQ" -> "\ud83c\udde6\ud83c\uddf6"
            "AR" -> "\ud83c\udde6\ud83c\uddf7"
            "AS" -> "\ud83c\udde6\ud83c\uddf8"
            "AT" -> "\ud83c\udde6\ud83c\uddf9"
            "AU" -> "\ud83c\udde6\ud83c\uddfa"
            "AW" -> "\ud83c\udde6\ud83c\uddfc"
            "AX" -> "\ud83c\udde6\ud83c\uddfd"
            "AZ" -> "\ud83c\udde6\ud83c\uddff"
            "BA" -> "\ud83c\udde7\ud83c\udde6"
            "BB" -> "\ud83c\udde7\ud83c\udde7"
            "BD" -> "\ud83c\udde7\ud83c\udde9"
            "BE" -> "\ud83c\udde7\ud83c\uddea"
            "BF" -> "\ud83c\udde7\ud83c\uddeb"
            "BG" -> "\ud83c\udde7\ud83c\uddec"
            "BH" -> "\ud83c\udde7\ud83c\udded"
            "BI" -> "\ud83c\udde7\ud83c\uddee"
            "BJ" -> "\ud83c\udde7\ud83c\uddef"
            "BL" -> "\ud83c\udde7\ud83c\uddf1"
            "BM" -> "\ud83c\udde7\ud83c\uddf2"
            "BN" -> "\ud83c\udde7\ud83c\uddf3"
            "BO" -> "\ud83c\udde7\ud83c\uddf4"
            "BQ" -> "\ud83c\udde7\ud83c\uddf6"
            "BR" -> "\ud83c\udde7\ud83c\uddf7"
            "BS" -> "\ud83c\udde7\ud83c\uddf8"
            "BT" -> "\ud83c\udde7\ud83c\uddf9"
            "BV" -> "\ud83c\udde7\ud83c\uddfb"
            "BW" -> "\ud83c\udde7\ud83c\uddfc"
            "BY" -> "\ud83c\udde7\ud83c\uddfe"
            "BZ" -> "\ud83c\udde7\ud83c\uddff"
            "CA" -> "\ud83c\udde8\ud83c\udde6"
            "CC" -> "\ud83c\udde8\ud83c\udde8"
            "CD" -> "\ud83c\udde8\ud83c\udde9"
            "CF" -> "\ud83c\udde8\ud83c\uddeb"
            "CG" -> "\ud83c\udde8\ud83c\uddec"
            "CH" -> "\ud83c\udde8\ud83c\udded"
            "CI" -> "\ud83c\udde8\ud83c\uddee"
            "CK" -> "\ud83c\udde8\ud83c\uddf0"
            "CL" -> "\ud83c\udde8\ud83c\uddf1"
            "CM" -> "\ud83c\udde8\ud83c\uddf2"
            "CN" -> "\ud83c\udde8\ud83c\uddf3"
            "CO" -> "\ud83c\udde8\ud83c\uddf4"
            "CR" -> "\ud83c\udde8\ud83c\uddf7"
            "CU" -> "\ud83c\udde8\ud83c\uddfa"
            "CV" -> "\ud83c\udde8\ud83c\uddfb"
            "CW" -> "\ud83c\udde8\ud83c\uddfc"
            "CX" -> "\ud83c\udde8\ud83c\uddfd"
            "CY" -> "\ud83c\udde8\ud83c\uddfe"
            "CZ" -> "\ud83c\udde8\ud83c\uddff"
            "DE" -> "\ud83c\udde9\ud83c\uddea"
            "DJ" -> "\ud83c\udde9\ud83c\uddef"
            "DK" -> "\ud83c\udde9\ud83c\uddf0"
            "DM" -> "\ud83c\udde9\ud83c\uddf2"
            "DO" -> "\ud83c\udde9\ud83c\uddf4"
            "DZ" -> "\ud83c\udde9\ud83c\uddff"
            "EC" -> "\ud83c\uddea\ud83c\udde8"
            "EE" -> "\ud83c\uddea\ud83c\uddea"
            "EG" -> "\ud83c\uddea\ud83c\uddec"
            "EH" -> "\ud83c\uddea\ud83c\udded"
            "ER" -> "\ud83c\uddea\ud83c\uddf7"
            "ES" -> "\ud83c\uddea\ud83c\uddf8"
            "ET" -> "\ud83c\uddea\ud83c\uddf9"
            "FI" -> "\ud83c\uddeb\ud83c\uddee"
            "FJ" -> "\ud83c\uddeb\ud83c\uddef"
            "FK" -> "\ud83c\uddeb\ud83c\uddf0"
            "FM" -> "\ud83c\uddeb\ud83c\uddf2"
            "FO" -> "\ud83c\uddeb\ud83c\uddf4"
            "FR" -> "\ud83c\uddeb\ud83c\uddf7"
            "GA" -> "\ud83c\uddec\ud83c\udde6"
            // "UK" is shown with the GB flag.
            "GB", "UK" -> "\ud83c\uddec\ud83c\udde7"
            "GD" -> "\ud83c\uddec\ud83c\udde9"
            "GE" -> "\ud83c\uddec\ud83c\uddea"
            "GF" -> "\ud83c\uddec\ud83c\uddeb"
            "GG" -> "\ud83c\uddec\ud83c\uddec"
            "GH" -> "\ud83c\uddec\ud83c\udded"
            "GI" -> "\ud83c\uddec\ud83c\uddee"
            "GL" -> "\ud83c\uddec\ud83c\uddf1"
            "GM" -> "\ud83c\uddec\ud83c\uddf2"
            "GN" -> "\ud83c\uddec\ud83c\uddf3"
            "GP" -> "\ud83c\uddec\ud83c\uddf5"
            "GQ" -> "\ud83c\uddec\ud83c\uddf6"
            "GR" -> "\ud83c\uddec\ud83c\uddf7"
            "GS" -> "\ud83c\uddec\ud83c\uddf8"
            "GT" -> "\ud83c\uddec\ud83c\uddf9"
            "GU" -> "\ud83c\uddec\ud83c\uddfa"
            "GW" -> "\ud83c\uddec\ud83c\uddfc"
            "GY" -> "\ud83c\uddec\ud83c\uddfe"
            "HK" -> "\ud83c\udded\ud83c\uddf0"
            "HM" -> "\ud83c\udded\ud83c\uddf2"
            "HN" -> "\ud83c\udded\ud83c\uddf3"
            "HR" -> "\ud83c\udded\ud83c\uddf7"
            "HT" -> "\ud83c\udded\ud83c\uddf9"
            "HU" -> "\ud83c\udded\ud83c\uddfa"
            "ID" -> "\ud83c\uddee\ud83c\udde9"
            "IE" -> "\ud83c\uddee\ud83c\uddea"
            "IL" -> "\ud83c\uddee\ud83c\uddf1"
            "IM" -> "\ud83c\uddee\ud83c\uddf2"
            "IN" -> "\ud83c\uddee\ud83c\uddf3"
            "IO" -> "\ud83c\uddee\ud83c\uddf4"
            "IQ" -> "\ud83c\uddee\ud83c\uddf6"
            "IR" -> "\ud83c\uddee\ud83c\uddf7"
            "IS" -> "\ud83c\uddee\ud83c\uddf8"
            "IT" -> "\ud83c\uddee\ud83c\uddf9"
            "JE" -> "\ud83c\uddef\ud83c\uddea"
            "JM" -> "\ud83c\uddef\ud83c\uddf2"
            "JO" -> "\ud83c\uddef\ud83c\uddf4"
            "JP" -> "\ud83c\uddef\ud83c\uddf5"
            "KE" -> "\ud83c\uddf0\ud83c\uddea"
            "KG" -> "\ud83c\uddf0\ud83c\uddec"
            "KH" -> "\ud83c\uddf0\ud83c\udded"
            "KI" -> "\ud83c\uddf0\ud83c\uddee"
            "KM" -> "\ud83c\uddf0\ud83c\uddf2"
            "KN" -> "\ud83c\uddf0\ud83c\uddf3"
            "KP" -> "\ud83c\uddf0\ud83c\uddf5"
            "KR" -> "\ud83c\uddf0\ud83c\uddf7"
            "KW" -> "\ud83c\uddf0\ud83c\uddfc"
            "KY" -> "\ud83c\uddf0\ud83c\uddfe"
            "KZ" -> "\ud83c\uddf0\ud83c\uddff"
            "LA" -> "\ud83c\uddf1\ud83c\udde6"
            "LB" -> "\ud83c\uddf1\ud83c\udde7"
            "LC" -> "\ud83c\uddf1\ud83c\udde8"
            "LI" -> "\ud83c\uddf1\ud83c\uddee"
            "LK" -> "\ud83c\uddf1\ud83c\uddf0"
            "LR" -> "\ud83c\uddf1\ud83c\uddf7"
            "LS" -> "\ud83c\uddf1\ud83c\uddf8"
            "LT" -> "\ud83c\uddf1\ud83c\uddf9"
            "LU" -> "\ud83c\uddf1\ud83c\uddfa"
            "LV" -> "\ud83c\uddf1\ud83c\uddfb"
            "LY" -> "\ud83c\uddf1\ud83c\uddfe"
            "MA" -> "\ud83c\uddf2\ud83c\udde6"
            "MC" -> "\ud83c\uddf2\ud83c\udde8"
            "MD" -> "\ud83c\uddf2\ud83c\udde9"
            "ME" -> "\ud83c\uddf2\ud83c\uddea"
            "MF" -> "\ud83c\uddf2\ud83c\uddeb"
            "MG" -> "\ud83c\uddf2\ud83c\uddec"
            "MH" -> "\ud83c\uddf2\ud83c\udded"
            "MK" -> "\ud83c\uddf2\ud83c\uddf0"
            "ML" -> "\ud83c\uddf2\ud83c\uddf1"
            "MM" -> "\ud83c\uddf2\ud83c\uddf2"
            "MN" -> "\ud83c\uddf2\ud83c\uddf3"
            "MO" -> "\ud83c\uddf2\ud83c\uddf4"
            "MP" -> "\ud83c\uddf2\ud83c\uddf5"
            "MQ" -> "\ud83c\uddf2\ud83c\uddf6"
            "MR" -> "\ud83c\uddf2\ud83c\uddf7"
            "MS" -> "\ud83c\uddf2\ud83c\uddf8"
            "MT" -> "\ud83c\uddf2\ud83c\uddf9"
            "MU" -> "\ud83c\uddf2\ud83c\uddfa"
            "MV" -> "\ud83c\uddf2\ud83c\uddfb"
            "MW" -> "\ud83c\uddf2\ud83c\uddfc"
            "MX" -> "\ud83c\uddf2\ud83c\uddfd"
            "MY" -> "\ud83c\uddf2\ud83c\uddfe"
            "MZ" -> "\ud83c\uddf2\ud83c\uddff"
            "NA" -> "\ud83c\uddf3\ud83c\udde6"
            "NC" -> "\ud83c\uddf3\ud83c\udde8"
            "NE" -> "\ud83c\uddf3\ud83c\uddea"
            "NF" -> "\ud83c\uddf3\ud83c\uddeb"
            "NG" -> "\ud83c\uddf3\ud83c\uddec"
            "NI" -> "\ud83c\uddf3\ud83c\uddee"
            "NL" -> "\ud83c\uddf3\ud83c\uddf1"
            "NO" -> "\ud83c\uddf3\ud83c\uddf4"
            "NP" -> "\ud83c\uddf3\ud83c\uddf5"
            "NR" -> "\ud83c\uddf3\ud83c\uddf7"
            "NU" -> "\ud83c\uddf3\ud83c\uddfa"
            "NZ" -> "\ud83c\uddf3\ud83c\uddff"
            "OM" -> "\ud83c\uddf4\ud83c\uddf2"
            "PA" -> "\ud83c\uddf5\ud83c\udde6"
            "PE" -> "\ud83c\uddf5\ud83c\uddea"
            "PF" -> "\ud83c\uddf5\ud83c\uddeb"
            "PG" -> "\ud83c\uddf5\ud83c\uddec"
            "PH" -> "\ud83c\uddf5\ud83c\udded"
            "PK" -> "\ud83c\uddf5\ud83c\uddf0"
            "PL" -> "\ud83c\uddf5\ud83c\uddf1"
            "PM" -> "\ud83c\uddf5\ud83c\uddf2"
            "PN" -> "\ud83c\uddf5\ud83c\uddf3"
            "PR" -> "\ud83c\uddf5\ud83c\uddf7"
            "PS" -> "\ud83c\uddf5\ud83c\uddf8"
            "PT" -> "\ud83c\uddf5\ud83c\uddf9"
            "PW" -> "\ud83c\uddf5\ud83c\uddfc"
            "PY" -> "\ud83c\uddf5\ud83c\uddfe"
            "QA" -> "\ud83c\uddf6\ud83c\udde6"
            "RE" -> "\ud83c\uddf7\ud83c\uddea"
            "RO" -> "\ud83c\uddf7\ud83c\uddf4"
            "RS" -> "\ud83c\uddf7\ud83c\uddf8"
            "RU" -> "\ud83c\uddf7\ud83c\uddfa"
            "RW" -> "\ud83c\uddf7\ud83c\uddfc"
            "SA" -> "\ud83c\uddf8\ud83c\udde6"
            "SB" -> "\ud83c\uddf8\ud83c\udde7"
            "SC" -> "\ud83c\uddf8\ud83c\udde8"
            "SD" -> "\ud83c\uddf8\ud83c\udde9"
            "SE" -> "\ud83c\uddf8\ud83c\uddea"
            "SG" -> "\ud83c\uddf8\ud83c\uddec"
            "SH" -> "\ud83c\uddf8\ud83c\udded"
            "SI" -> "\ud83c\uddf8\ud83c\uddee"
            "SJ" -> "\ud83c\uddf8\ud83c\uddef"
            "SK" -> "\ud83c\uddf8\ud83c\uddf0"
            "SL" -> "\ud83c\uddf8\ud83c\uddf1"
            "SM" -> "\ud83c\uddf8\ud83c\uddf2"
            "SN" -> "\ud83c\uddf8\ud83c\uddf3"
            "SO" -> "\ud83c\uddf8\ud83c\uddf4"
            "SR" -> "\ud83c\uddf8\ud83c\uddf7"
            "SS" -> "\ud83c\uddf8\ud83c\uddf8"
            "ST" -> "\ud83c\uddf8\ud83c\uddf9"
            "SV" -> "\ud83c\uddf8\ud83c\uddfb"
            "SX" -> "\ud83c\uddf8\ud83c\uddfd"
            "SY" -> "\ud83c\uddf8\ud83c\uddfe"
            "SZ" -> "\ud83c\uddf8\ud83c\uddff"
            "TC" -> "\ud83c\uddf9\ud83c\udde8"
            "TD" -> "\ud83c\uddf9\ud83c\udde9"
            "TF" -> "\ud83c\uddf9\ud83c\uddeb"
            "TG" -> "\ud83c\uddf9\ud83c\uddec"
            "TH" -> "\ud83c\uddf9\ud83c\udded"
            "TJ" -> "\ud83c\uddf9\ud83c\uddef"
            "TK" -> "\ud83c\uddf9\ud83c\uddf0"
            "TL" -> "\ud83c\uddf9\ud83c\uddf1"
            "TM" -> "\ud83c\uddf9\ud83c\uddf2"
            "TN" -> "\ud83c\uddf9\ud83c\uddf3"
            "TO" -> "\ud83c\uddf9\ud83c\uddf4"
            "TR" -> "\ud83c\uddf9\ud83c\uddf7"
            "TT" -> "\ud83c\uddf9\ud83c\uddf9"
            "TV" -> "\ud83c\uddf9\ud83c\uddfb"
            "TW" -> "\ud83c\uddf9\ud83c\uddfc"
            "TZ" -> "\ud83c\uddf9\ud83c\uddff"
            "UA" -> "\ud83c\uddfa\ud83c\udde6"
            "UG" -> "\ud83c\uddfa\ud83c\uddec"
            "UM" -> "\ud83c\uddfa\ud83c\uddf2"
            "US" -> "\ud83c\uddfa\ud83c\uddf8"
            "UY" -> "\ud83c\uddfa\ud83c\uddfe"
            "UZ" -> "\ud83c\uddfa\ud83c\uddff"
            "VA" -> "\ud83c\uddfb\ud83c\udde6"
            "VC" -> "\ud83c\uddfb\ud83c\udde8"
            "VE" -> "\ud83c\uddfb\ud83c\uddea"
            "VG" -> "\ud83c\uddfb\ud83c\uddec"
            "VI" -> "\ud83c\uddfb\ud83c\uddee"
            "VN" -> "\ud83c\uddfb\ud83c\uddf3"
            "VU" -> "\ud83c\uddfb\ud83c\uddfa"
            "WF" -> "\ud83c\uddfc\ud83c\uddeb"
            "WS" -> "\ud83c\uddfc\ud83c\uddf8"
            "XK" -> "\ud83c\uddfd\ud83c\uddf0"
            "YE" -> "\ud83c\uddfe\ud83c\uddea"
            "YT" -> "\ud83c\uddfe\ud83c\uddf9"
            "ZA" -> "\ud83c\uddff\ud83c\udde6"
            "ZM" -> "\ud83c\uddff\ud83c\uddf2"
            else -> ""
        }
        // Joins the marker, a single space and the event title in that order. With an unknown
        // country the title still starts with the separator.
        val title = StringUtils.concat(flag, " ", event.title)
        // The text is a fixed prefix followed by the formatted date, a space and the formatted
        // time, all derived from the same event date used for the reminder.
        val text = TextJoiner.join("\u2757 ", Formatters.formatDate(date), " ", Formatters.formatTime(date))
        // The default action carries the event, mapped again from body, under the key "event" and
        // routes to "calendar".
        val action = RawAction(ComposeUtils.bundleOfPairs("event" to CalendarEventMapper.map(body)), "calendar")

        // The argument order is id, title, text, an unused null slot, the default action, the
        // buttons, then the same false and 152 that the two price builders pass.
        return NotificationData(id, title, text, null, action, actions, false, 152)
    }

    /**
     * Builds the price-extremes notification. The title and message are composed locally from the
     * payload's direction, period and price rather than taken from the intent extras.
     */
    private fun buildPriceExtremes(intent: Intent): NotificationData? {
        // A missing PriceExtremesData payload yields null before any resource lookup.
        val data: PriceExtremesData? = intent.getMeta(PriceExtremesData::class.java)
        val body = data ?: return null

        // The title is a fixed prefix, then a direction marker only for exactly "max" or "min",
        // then body.international. Example: direction "min" gives prefix, the min marker, then the
        // international name; direction "flat" gives prefix plus international with nothing in
        // between.
        val title = "${"\uD83D\uDCA1 " + (body.direction.takeIf { it == "max" }?.let { "\uD83D\uDCC8 " } ?: body.direction.takeIf { it == "min" }?.let { "\uD83D\uDCC9\uFE0F " }.orEmpty()) + body.international}"
        // The price is formatted as a rate before being inserted as the first format argument
        // below.
        val rateTitle = Formatters.formatRate(body.price)
        // Only "week", "month" and "year" map to localized text. Any other value passes an empty
        // string into the message rather than failing.
        val period = body.period.let {
            when (it) {
                "week" -> context.getString(R.string.notification_price_extremes_period_week)
                "month" -> context.getString(R.string.notification_price_extremes_period_month)
                "year" -> context.getString(R.string.notification_price_extremes_period_year)
                else -> ""
            }
        }
        // Mirrors the title's direction check but yields localized words. Unknown directions
        // produce an empty argument, just as they produce no marker in the title.
        val direction = body.direction.let {
            when (it) {
                "max" -> context.getString(R.string.notification_price_extremes_max)
                "min" -> context.getString(R.string.notification_price_extremes_min)
                else -> ""
            }
        }
        // Format arguments are passed in the order rate, period, direction, and the resource
        // string decides where each one appears.
        val m = context.getString(R.string.notification_price_extremes, rateTitle, period, direction)

        // Both buttons carry body.instrument under the key "symbol" and differ only in route,
        // "trade" or "set_alert". Unknown labels are dropped, and a null actions list leaves the
        // notification without buttons.
        val actions = body.actions?.mapNotNull { action ->
            when (action) {
                "Trade" -> NotificationAction(context.getString(R.string.notification_button_trade), RawAction(ComposeUtils.bundleOfPairs("symbol" to body.instrument), "trade"))
                "Set alert" -> NotificationAction(context.getString(R.string.notification_button_set_alert), RawAction(ComposeUtils.bundleOfPairs("symbol" to body.instrument), "set_alert"))
                else -> null
            }
        }

        // pushId is the notification id. The default action opens "instrument_details" for the
        // same symbol that the buttons use.
        return body.pushId
            .let {
                // Same trailing arguments as the other builders, with the locally composed message
                // as the text.
                NotificationData(
                    it,
                    title,
                    m,
                    null,
                    RawAction(ComposeUtils.bundleOfPairs("symbol" to body.instrument), "instrument_details"),
                    actions,
                    false,
                    152
                )
            }
            .also { n ->
                if (body.chart != null) {
                    // Receives the already built notification together with the context. The
                    // notification is returned from also whether or not this call is made.
                    ArgumentExtractor.launchChartRender(n, context, body.chart)
                }
            }
    }

    /**
     * Builds the price-jump notification. Unlike the other builders, its title and text come
     * verbatim from the intent extras, and the typed payload supplies only the id, the instrument,
     * the actions and the chart.
     */
    private fun buildPriceJump(intent: Intent): NotificationData? {
        // Parsing the payload happens first, so a missing PriceJumpData returns null even when the
        // title and body extras are present.
        val data: PriceJumpData? = intent.getMeta(PriceJumpData::class.java)
        val body = data ?: return null

        // Both the "title" and "body" extras are required. If either is missing, the method
        // returns null even though the payload was read successfully.
        val title = intent.getStringExtra("title") ?: return null
        val text = intent.getStringExtra("body") ?: return null

        // Uses the same label mapping as the price-extremes builder. A change to button labels or
        // routes needs to be made in both places to keep the two kinds consistent.
        val actions = body.actions?.mapNotNull { action ->
            when (action) {
                "Trade" -> NotificationAction(context.getString(R.string.notification_button_trade), RawAction(ComposeUtils.bundleOfPairs("symbol" to body.instrument), "trade"))
                "Set alert" -> NotificationAction(context.getString(R.string.notification_button_set_alert), RawAction(ComposeUtils.bundleOfPairs("symbol" to body.instrument), "set_alert"))
                else -> null
            }
        }

        // Uses the same id and default-action rule as price extremes: pushId as id,
        // "instrument_details" with the instrument symbol.
        return body.pushId
            .let {
                // The text slot holds the raw "body" extra unchanged.
                NotificationData(
                    it,
                    title,
                    text,
                    null,
                    RawAction(ComposeUtils.bundleOfPairs("symbol" to body.instrument), "instrument_details"),
                    actions,
                    false,
                    152
                )
            }
            .also { n ->
                if (body.chart != null) {
                    // Chart rendering is started only for a non-null chart and is given the
                    // finished notification, matching the price-extremes path.
                    ArgumentExtractor.launchChartRender(n, context, body.chart)
                }
            }
    }
}
