/*
 * Rebuilds one of twenty parcelable types from a Parcel, chosen by kind: 0 through 18 each map to
 * one type, and every other value, negatives included, maps to LocationResult. Positional kinds
 * read values in a fixed order that must match the writer, as kind 2 does for Login and kind 4 for
 * SetupPasscode. Tagged kinds read a header that gives an end position, then loop over header ints
 * whose low 16 bits pick a field, so fields may arrive in any order and absent ones keep their
 * defaults. newArray uses the same mapping, so one instance serves one type.
 */
package app.localization

import account4.AccountModel
import account5.AuthTokens
import app.account.state2.ChangingAccount
import app.account.state2.CreatingStep
import app.account.state2.EmptyMarker
import app.location.impl.ParcelItem
import app.location.impl.WorkSourceInfo
import android.app.PendingIntent
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import auth.link.SignInResult
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.common.ConnectionResult
import dialog.RolloutVersion
import dialog.StatusPayload
import location.ConfigSnapshot
import location.ResultSummary
import parcels.ParcelFieldReader
import com.miralio.navigation.api.result.ResultKey
import snapshot.ParcelSnapshot
import toggle.ToggleState

// One creator shared by several parcelable types; kind selects the type.
class MultiParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch must consume exactly the bytes its writer produced; reading too few or too many
     * leaves the parcel position wrong for whatever the caller reads next.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Kinds 0, 1, 3 and 13 read one int only to move past it and return CancelResult,
        // DisabledState, DismissedState or EmptyMarker without using the int's value.
        0 -> { parcel.readInt(); CancelResult }
        1 -> { parcel.readInt(); DisabledState }
        // Mirrors Login.CREATOR, so either creator accepts the same bytes.
        2 -> Login(parcel.readInt() != 0)
        3 -> { parcel.readInt(); DismissedState }
        4 -> SetupPasscode(parcel.readSerializable() as AuthTokens)
        // Nested types such as the PendingIntent in field 3 are read through their own CREATOR,
        // and a null result is kept because the cast is nullable.
        5 -> {
            var code = 0
            var resolution: PendingIntent? = null
            var message: String? = null
            var subCode = 0
            var extra: Int? = null
            // end is the position just past this object's fields, and the loop runs only while the
            // position is before it.
            val end = ParcelFieldReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // toChar keeps the low 16 bits of the header, so a header of 0x00080002 selects
                // field 2; any id without a branch is passed to skipField instead.
                when (header.toChar()) {
                    '\u0001' -> code = ParcelFieldReader.readInt(parcel, header)
                    '\u0002' -> subCode = ParcelFieldReader.readInt(parcel, header)
                    '\u0003' -> resolution = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                    '\u0004' -> message = ParcelFieldReader.readString(parcel, header)
                    '\u0005' -> extra = ParcelFieldReader.readIntegerObject(parcel, header)
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }
            // ensureAtEnd gets the same end that readHeader returned, so it checks the position
            // the loop reached against that bound.
            ParcelFieldReader.ensureAtEnd(parcel, end)
            // Arguments follow the constructor's order, not the field ids: field 2 is subCode yet
            // goes second here only by chance of names, while resolution, field 3, goes third, and
            // unset fields stay 0 or null.
            ConnectionResult(code, subCode, resolution, message, extra)
        }
        6 -> {
            var name: String? = null
            var enabled = false
            var version = 0
            // longVersion starts at -1 and version at 0, so a parcel without fields 2 and 3 yields
            // exactly those values.
            var longVersion = -1L
            val end = ParcelFieldReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> name = ParcelFieldReader.readString(parcel, header)
                    '\u0002' -> version = ParcelFieldReader.readInt(parcel, header)
                    '\u0003' -> longVersion = ParcelFieldReader.readLong(parcel, header)
                    '\u0004' -> enabled = ParcelFieldReader.readBoolean(parcel, header)
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            RolloutVersion(name, version, longVersion, enabled)
        }
        // Field 1, the boolean, is passed first to StatusPayload even though the ints are declared
        // first; reading order never matters in tagged kinds.
        7 -> {
            var firstValue = 0
            var secondValue = 0
            var label: String? = null
            var longValue = -1L
            var enabled = false
            val end = ParcelFieldReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> enabled = ParcelFieldReader.readBoolean(parcel, header)
                    '\u0002' -> label = ParcelFieldReader.readString(parcel, header)
                    '\u0003' -> firstValue = ParcelFieldReader.readInt(parcel, header)
                    '\u0004' -> secondValue = ParcelFieldReader.readInt(parcel, header)
                    '\u0005' -> longValue = ParcelFieldReader.readLong(parcel, header)
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            StatusPayload(enabled, label, firstValue, secondValue, longValue)
        }
        // Two ints read in order: the first becomes ToggleState's first flag and the second its
        // other flag, each true when nonzero.
        8 -> ToggleState(parcel.readInt() != 0, parcel.readInt() != 0)
        // Kotlin evaluates arguments left to right, so the parcel must hold two strings, a
        // serialized AuthTokens and an int flag in that order; the cast throws on null or another
        // class.
        9 -> SignInResult(parcel.readString(), parcel.readString(), parcel.readSerializable() as AuthTokens, parcel.readInt() != 0)
        // The constructor reads its own part first and dataVersion comes from the int after it, so
        // swapping these two reads would misread both.
        10 -> ParcelSnapshot(parcel).also { it.dataVersion = parcel.readInt() }
        11 -> ChangingAccount(parcel.readSerializable() as AccountModel)
        // The key is read with CreatingStep's class loader, then one int gives the flag.
        12 -> CreatingStep(parcel.readParcelable<ResultKey>(CreatingStep::class.java.classLoader), parcel.readInt() != 0)
        13 -> { parcel.readInt(); EmptyMarker }
        14 -> {
            var version = 0
            var scopeUri: String? = null
            val end = ParcelFieldReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> version = ParcelFieldReader.readInt(parcel, header)
                    '\u0002' -> scopeUri = ParcelFieldReader.readString(parcel, header)
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            // version defaults to 0 and scopeUri to null when their fields are missing.
            Scope(version, scopeUri)
        }
        15 -> {
            // error comes from field 4 via ConnectionResult.CREATOR, yet it is the last argument
            // passed to Status.
            var error: ConnectionResult? = null
            var message: String? = null
            var code = 0
            var pendingIntent: PendingIntent? = null
            val end = ParcelFieldReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> code = ParcelFieldReader.readInt(parcel, header)
                    '\u0002' -> message = ParcelFieldReader.readString(parcel, header)
                    '\u0003' -> pendingIntent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                    '\u0004' -> error = ParcelFieldReader.readParcelable(parcel, header, ConnectionResult.CREATOR) as ConnectionResult?
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            Status(code, message, pendingIntent, error)
        }
        // items stays null when field 1 is absent; readTypedList uses ParcelItem.CREATOR for each
        // entry.
        16 -> {
            var code = 0
            var items: List<ParcelItem>? = null
            // firstText starts as an empty string while secondText starts as null, so a missing
            // field 3 gives "" but a missing field 4 gives null.
            var firstText: String? = ""
            var secondText: String? = null
            val end = ParcelFieldReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> items = ParcelFieldReader.readTypedList(parcel, header, ParcelItem.CREATOR)
                    '\u0002' -> code = ParcelFieldReader.readInt(parcel, header)
                    '\u0003' -> firstText = ParcelFieldReader.readString(parcel, header)
                    '\u0004' -> secondText = ParcelFieldReader.readString(parcel, header)
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            ResultSummary(code, firstText, secondText, items)
        }
        17 -> {
            var intValue = 0
            var flag = false
            var text: String? = null
            var info: WorkSourceInfo? = null
            // longValue defaults to Long.MAX_VALUE rather than 0, so a parcel without field 1
            // passes the largest long.
            var longValue = Long.MAX_VALUE
            val end = ParcelFieldReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> longValue = ParcelFieldReader.readLong(parcel, header)
                    '\u0002' -> intValue = ParcelFieldReader.readInt(parcel, header)
                    '\u0003' -> flag = ParcelFieldReader.readBoolean(parcel, header)
                    '\u0004' -> text = ParcelFieldReader.readString(parcel, header)
                    '\u0005' -> info = ParcelFieldReader.readParcelable(parcel, header, WorkSourceInfo.CREATOR) as WorkSourceInfo?
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            ConfigSnapshot(longValue, intValue, flag, text, info)
        }
        18 -> {
            // workSource starts as a new empty WorkSource, but field 16 may set it to null, since
            // the cast allows a null result.
            var workSource: WorkSource? = WorkSource()
            // Absent fields keep these starting values; for example an empty tagged block gives
            // mode 102, interval 3600000, fastest 600000 and maximum values for duration, deadline
            // and maxUpdates.
            var mode = 102
            var interval = 3600000L
            var fastestInterval = 600000L
            var waitTime = 0L
            var duration = Long.MAX_VALUE
            var deadline = Long.MAX_VALUE
            var maxUpdates = Int.MAX_VALUE
            var minDistance = 0.0f
            var waitForAccurate = false
            var granularity = 0
            var throttle = 0
            var bypass = false
            var maxUpdateAge = -1L
            var moduleId: String? = null
            var info: WorkSourceInfo? = null
            val end = ParcelFieldReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Id 4 has no branch here and goes to skipField; id 7 checks a 4-byte size and
                // then reads the float directly, since no float reader is used.
                when (header.toChar()) {
                    '\u0001' -> mode = ParcelFieldReader.readInt(parcel, header)
                    '\u0002' -> interval = ParcelFieldReader.readLong(parcel, header)
                    '\u0003' -> fastestInterval = ParcelFieldReader.readLong(parcel, header)
                    '\u0005' -> duration = ParcelFieldReader.readLong(parcel, header)
                    '\u0006' -> maxUpdates = ParcelFieldReader.readInt(parcel, header)
                    '\u0007' -> { ParcelFieldReader.requireSize(parcel, header, 4); minDistance = parcel.readFloat() }
                    '\b' -> waitTime = ParcelFieldReader.readLong(parcel, header)
                    '\t' -> waitForAccurate = ParcelFieldReader.readBoolean(parcel, header)
                    '\n' -> deadline = ParcelFieldReader.readLong(parcel, header)
                    '\u000b' -> maxUpdateAge = ParcelFieldReader.readLong(parcel, header)
                    '\u000c' -> granularity = ParcelFieldReader.readInt(parcel, header)
                    '\r' -> throttle = ParcelFieldReader.readInt(parcel, header)
                    '\u000e' -> moduleId = ParcelFieldReader.readString(parcel, header)
                    '\u000f' -> bypass = ParcelFieldReader.readBoolean(parcel, header)
                    '\u0010' -> workSource = ParcelFieldReader.readParcelable(parcel, header, WorkSource.CREATOR) as WorkSource?
                    '\u0011' -> info = ParcelFieldReader.readParcelable(parcel, header, WorkSourceInfo.CREATOR) as WorkSourceInfo?
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            // Sixteen arguments in the constructor's order, which differs from field id order:
            // waitTime, id 8, comes fourth.
            LocationRequest(mode, interval, fastestInterval, waitTime, duration, deadline, maxUpdates, minDistance, waitForAccurate, maxUpdateAge, granularity, throttle, moduleId, bypass, workSource, info)
        }
        else -> {
            // LocationResult.e is the list used when field 1 is absent.
            var locations: List<Location> = LocationResult.e
            val end = ParcelFieldReader.readHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> locations = ParcelFieldReader.readTypedList(parcel, header, Location.CREATOR)
                    else -> ParcelFieldReader.skipField(parcel, header)
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end)
            LocationResult(locations)
        }
    }

    /**
     * Must map each kind to the same type as createFromParcel, including the else case, so arrays
     * match the objects this creator returns.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<CancelResult>(size)
        1 -> arrayOfNulls<DisabledState>(size)
        2 -> arrayOfNulls<Login>(size)
        3 -> arrayOfNulls<DismissedState>(size)
        4 -> arrayOfNulls<SetupPasscode>(size)
        5 -> arrayOfNulls<ConnectionResult>(size)
        6 -> arrayOfNulls<RolloutVersion>(size)
        7 -> arrayOfNulls<StatusPayload>(size)
        8 -> arrayOfNulls<ToggleState>(size)
        9 -> arrayOfNulls<SignInResult>(size)
        10 -> arrayOfNulls<ParcelSnapshot>(size)
        11 -> arrayOfNulls<ChangingAccount>(size)
        12 -> arrayOfNulls<CreatingStep>(size)
        13 -> arrayOfNulls<EmptyMarker>(size)
        14 -> arrayOfNulls<Scope>(size)
        15 -> arrayOfNulls<Status>(size)
        16 -> arrayOfNulls<ResultSummary>(size)
        17 -> arrayOfNulls<ConfigSnapshot>(size)
        18 -> arrayOfNulls<LocationRequest>(size)
        else -> arrayOfNulls<LocationResult>(size)
    }
}
