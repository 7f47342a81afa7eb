/*
 * Rebuilds many app types from an Android Parcel through a single Parcelable.Creator, where the
 * integer passed to the constructor picks which type createFromParcel and newArray produce. Types
 * 1 to 11, 16 and 17 use the SafeParcel layout: an object header gives an end offset, then tagged
 * fields are read in any order until that offset, unknown ids are skipped, and the end is checked.
 * The other types read plain values in a fixed order, so those reads must follow exactly the order
 * the matching writer used. Any type value above 28 or below 0 falls through to Withdrawal in both
 * methods.
 */
package app.parcel3

import com.miralio.android.pa.domain.model.Platform
import analytics4.Origin
import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import auth.Action
import auth.AppComponent2
import auth.BaseException
import auth.CalendarViewModel
import auth.ConfigException
import auth.EnabledOption
import auth.FlowEmitter
import auth.FlowRenderer
import auth.MainLooperHelper
import auth.OptionsRequest
import auth.ShowAnimationEvent
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import result.ResultKey
import status.StatusBundle

/**
 * Creator shared by several parcelable types; [type] selects which one is read.
 * Each field header read from the parcel carries its field id in the low 16 bits.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Reads from the parcel's current data position and returns a new object, or an existing
     * object for types 19, 20, 21 and 26. A bad parcel surfaces as an exception from
     * SafeParcelReader, a failed !! or a failed cast, never as a null result.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        // If the writer stored a null string here, the !! throws NullPointerException.
        0 -> Url(parcel.readString()!!)
        1 -> {
            // Each local starts at its default and changes only when its field id appears. A field
            // absent from the parcel reaches the constructor as null, false or 0, and a repeated
            // id keeps the last value read.
            var text: String? = null
            var flag = false
            var number = 0
            var configException: ConfigException? = null
            var mainLooperHelper: MainLooperHelper? = null
            var enabledOption: EnabledOption? = null
            var flowRenderer: FlowRenderer? = null
            // validateObjectHeader consumes the object header and returns the position where this
            // object's data ends. The loop below stops there, so any data after the object is left
            // for the caller.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                // Each field starts with one int header. The SafeParcelReader calls below take
                // that header again so they know the field's size and can step past its body.
                val header = parcel.readInt()
                // toChar keeps the low 16 bits of the header. For example, a header of 0x00040005
                // gives field id 5, which matches 5.toChar().
                val fieldId = header.toChar()
                // An id with no branch goes to the else branch, which skips that field's body, so
                // a parcel carrying extra fields still decodes.
                when (fieldId) {
                    // Nested parcelable fields are rebuilt by that type's own CREATOR; the cast
                    // only gives the result its static type.
                    1.toChar() -> enabledOption = SafeParcelReader.createParcelable(parcel, header, EnabledOption.CREATOR) as EnabledOption?
                    2.toChar() -> flowRenderer = SafeParcelReader.createParcelable(parcel, header, FlowRenderer.CREATOR) as FlowRenderer?
                    3.toChar() -> text = SafeParcelReader.createString(parcel, header)
                    // Each read consumes the field body whose size the header gives, so the next
                    // loop pass starts on the next header.
                    4.toChar() -> flag = SafeParcelReader.readBoolean(parcel, header)
                    5.toChar() -> number = SafeParcelReader.readInt(parcel, header)
                    6.toChar() -> configException = SafeParcelReader.createParcelable(parcel, header, ConfigException.CREATOR) as ConfigException?
                    7.toChar() -> mainLooperHelper = SafeParcelReader.createParcelable(parcel, header, MainLooperHelper.CREATOR) as MainLooperHelper?
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            // ensureAtEnd throws if reading stopped anywhere other than end, which catches a field
            // whose size ran past the object.
            SafeParcelReader.ensureAtEnd(parcel, end)
            // The constructor arguments follow field ids 1 to 7 in order, even though the locals
            // above are declared in a different order.
            OptionsRequest(enabledOption, flowRenderer, text, flag, number, configException, mainLooperHelper)
        }
        2 -> {
            var pendingIntent: PendingIntent? = null
            // This type uses the same tagged layout with a single field: id 1 holds the
            // PendingIntent, and if it is absent the object gets null.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                val fieldId = header.toChar()
                when (fieldId) {
                    1.toChar() -> pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            BaseException(pendingIntent)
        }
        3 -> {
            // Four strings sit at ids 1 to 4, a boolean at 5 and an int at 6; the constructor
            // takes them in that id order.
            var first: String? = null
            var second: String? = null
            var third: String? = null
            var fourth: String? = null
            var flag = false
            var number = 0
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                val fieldId = header.toChar()
                when (fieldId) {
                    1.toChar() -> first = SafeParcelReader.createString(parcel, header)
                    2.toChar() -> second = SafeParcelReader.createString(parcel, header)
                    3.toChar() -> third = SafeParcelReader.createString(parcel, header)
                    4.toChar() -> fourth = SafeParcelReader.createString(parcel, header)
                    5.toChar() -> flag = SafeParcelReader.readBoolean(parcel, header)
                    6.toChar() -> number = SafeParcelReader.readInt(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            FlowEmitter(first, second, third, fourth, flag, number)
        }
        4 -> {
            var first: String? = null
            var second: String? = null
            var third: String? = null
            // The local names do not follow field order. firstFlag is id 1, secondFlag is id 4 and
            // thirdFlag is id 7, while first, second and third are ids 2, 3 and 5.
            var secondFlag = false
            var firstFlag = false
            var stringList: java.util.ArrayList<String>? = null
            var thirdFlag = false
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                val fieldId = header.toChar()
                when (fieldId) {
                    1.toChar() -> firstFlag = SafeParcelReader.readBoolean(parcel, header)
                    2.toChar() -> first = SafeParcelReader.createString(parcel, header)
                    3.toChar() -> second = SafeParcelReader.createString(parcel, header)
                    4.toChar() -> secondFlag = SafeParcelReader.readBoolean(parcel, header)
                    5.toChar() -> third = SafeParcelReader.createString(parcel, header)
                    // If field 6 is absent, stringList stays null rather than becoming an empty
                    // list.
                    6.toChar() -> stringList = SafeParcelReader.createStringList(parcel, header)
                    7.toChar() -> thirdFlag = SafeParcelReader.readBoolean(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // The arguments go in field id order 1 to 7, which is why firstFlag comes before
            // first.
            FlowRenderer(firstFlag, first, second, secondFlag, third, stringList, thirdFlag)
        }
        5 -> {
            var flag = false
            var text: String? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                val fieldId = header.toChar()
                when (fieldId) {
                    // Field 1 is the boolean and field 2 the string, matching the constructor
                    // order.
                    1.toChar() -> flag = SafeParcelReader.readBoolean(parcel, header)
                    2.toChar() -> text = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            MainLooperHelper(flag, text)
        }
        6 -> {
            var flag = false
            var text: String? = null
            var bytes: ByteArray? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                val fieldId = header.toChar()
                when (fieldId) {
                    1.toChar() -> flag = SafeParcelReader.readBoolean(parcel, header)
                    // The byte array is field 2 and the string is field 3. The constructor order
                    // flag, bytes, text therefore follows the ids, even though text is declared
                    // before bytes.
                    2.toChar() -> bytes = SafeParcelReader.createByteArray(parcel, header)
                    3.toChar() -> text = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            ConfigException(flag, bytes, text)
        }
        7 -> {
            var flag = false
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                val fieldId = header.toChar()
                when (fieldId) {
                    // This type has a single boolean at id 1; without it, the object is built with
                    // false.
                    1.toChar() -> flag = SafeParcelReader.readBoolean(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            EnabledOption(flag)
        }
        8 -> {
            var component: AppComponent2? = null
            var text: String? = null
            var number = 0
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                val fieldId = header.toChar()
                when (fieldId) {
                    // AppComponent2 is nested here at id 1, and this creator also builds it on its
                    // own as type 11.
                    1.toChar() -> component = SafeParcelReader.createParcelable(parcel, header, AppComponent2.CREATOR) as AppComponent2?
                    2.toChar() -> text = SafeParcelReader.createString(parcel, header)
                    3.toChar() -> number = SafeParcelReader.readInt(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            ShowAnimationEvent(component, text, number)
        }
        9 -> {
            var pendingIntent: PendingIntent? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                val fieldId = header.toChar()
                when (fieldId) {
                    1.toChar() -> pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // This has the same layout as type 2, one PendingIntent at id 1, but wraps it in a
            // CalendarViewModel instead.
            CalendarViewModel(pendingIntent)
        }
        10 -> {
            var first: String? = null
            var second: String? = null
            var third: String? = null
            var fourth: String? = null
            var uri: android.net.Uri? = null
            var fifth: String? = null
            var sixth: String? = null
            var seventh: String? = null
            // Nine fields are read: seven strings, plus a Uri at id 5 and RequestOptions at id 9.
            // The locals fifth to seventh hold ids 6 to 8, so after the Uri the names lag one
            // behind the ids.
            var requestOptions: cose.RequestOptions? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                val fieldId = header.toChar()
                when (fieldId) {
                    1.toChar() -> first = SafeParcelReader.createString(parcel, header)
                    2.toChar() -> second = SafeParcelReader.createString(parcel, header)
                    3.toChar() -> third = SafeParcelReader.createString(parcel, header)
                    4.toChar() -> fourth = SafeParcelReader.createString(parcel, header)
                    // The Uri is decoded by android.net.Uri.CREATOR, like any other nested
                    // parcelable.
                    5.toChar() -> uri = SafeParcelReader.createParcelable(parcel, header, android.net.Uri.CREATOR) as android.net.Uri?
                    6.toChar() -> fifth = SafeParcelReader.createString(parcel, header)
                    7.toChar() -> sixth = SafeParcelReader.createString(parcel, header)
                    8.toChar() -> seventh = SafeParcelReader.createString(parcel, header)
                    9.toChar() -> requestOptions = SafeParcelReader.createParcelable(parcel, header, cose.RequestOptions.CREATOR) as cose.RequestOptions?
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // The arguments follow ids 1 to 9 in order.
            Action(first, second, third, fourth, uri, fifth, sixth, seventh, requestOptions)
        }
        11 -> {
            var first: String? = null
            var second: String? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                val fieldId = header.toChar()
                when (fieldId) {
                    1.toChar() -> first = SafeParcelReader.createString(parcel, header)
                    2.toChar() -> second = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Two strings are read at ids 1 and 2, and either stays null if absent.
            AppComponent2(first, second)
        }
        12 -> {
            // This is a two-step read. The SavedValueState constructor consumes its own part of
            // the parcel first, and only then is the boxed value read, so swapping the steps would
            // read the wrong bytes.
            val savedState = state.SavedValueState(parcel)
            // readValue uses the class loader of SavedValueState to load any class it meets. A
            // stored value that is not an Int throws ClassCastException, while a stored null
            // becomes a null value.
            savedState.value = parcel.readValue(state.SavedValueState::class.java.getClassLoader()) as Int?
            savedState
        }
        // Reads a Labeled parcelable, then a string, then a Serializable cast to LegalDocuments,
        // in that order. A null in any of the three fails its !! or cast.
        13 -> app.ui.legaldocs.UiDocument(
            parcel.readParcelable<app.theme5.Labeled>(app.ui.legaldocs.UiDocument::class.java.getClassLoader())!!,
            parcel.readString()!!, parcel.readSerializable() as account5.LegalDocuments
        )
        // The boolean travels as an int, and any non-zero value reads as true: 1 or -1 gives true,
        // and 0 gives false.
        14 -> app.data.model.InformationViewModelArgs(parcel.readInt() != 0)
        // Reads two non-null strings, then a boolean stored as an int, in that order.
        15 -> exd.programargs.ExdProgramArgs(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        // Two ints sit at ids 1 and 2 and a Bundle at id 3. Absent ints default to 0 and an absent
        // Bundle to null.
        16 -> {
            var firstNumber = 0
            var secondNumber = 0
            var bundle: Bundle? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end){
                val header = parcel.readInt()
                val fieldId = header.toChar()
                when (fieldId) {
                    1.toChar() -> firstNumber = SafeParcelReader.readInt(parcel, header)
                    2.toChar() -> secondNumber = SafeParcelReader.readInt(parcel, header)
                    3.toChar() -> bundle = SafeParcelReader.createBundle(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            StatusBundle(firstNumber, secondNumber, bundle)
        }
        17 -> {
            // Only ids 2 and 5 are read. Any other id, including 1, 3 and 4, is skipped, so other
            // fields in the parcel never reach SignInConfiguration.
            var options: GoogleSignInOptions? = null
            var text: String? = null
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                val fieldId = header.toChar()
                when (fieldId) {
                    2.toChar() -> text = SafeParcelReader.createString(parcel, header)
                    5.toChar() -> options = SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR) as GoogleSignInOptions?
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // The string from id 2 is the first argument and the options from id 5 the second.
            SignInConfiguration(text, options)
        }
        // Platform is rebuilt from its name with valueOf, which throws IllegalArgumentException
        // when the string matches no constant. A null Origin or EntryOption fails its
        // cast or !! instead.
        18 -> account.create2.CreateNewAccountEnterOption(
            parcel.readSerializable() as analytics4.AnalyticsOrigin,
            parcel.readParcelable<account.create2.EntryOption>(account.create2.CreateNewAccountEnterOption::class.java.getClassLoader())!!,
            Platform.valueOf(parcel.readString()!!)
        )
        // Reads and discards one int so the parcel position moves past it, then returns the
        // existing PrimaryEntry object rather than building one. Types 20 and 21 do the same for
        // their own objects.
        19 -> {
            parcel.readInt()
            account.create2.PrimaryEntry
        }
        20 -> {
            parcel.readInt()
            account.create2.SecondaryEntry
        }
        21 -> {
            parcel.readInt()
            account.create2.TertiaryEntry
        }
        // ResultKey wraps one non-null string, read the same way as Url.
        22 -> ResultKey(parcel.readString()!!)
        // Reads three non-null strings and then an Origin, in this fixed order. A null in
        // any slot fails its !! or cast.
        23 -> app.parcel4.Deposit(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readSerializable() as Origin
        )
        // History, Redirect, Transfer and Wallet each take one non-null string, and a null string
        // makes the !! throw.
        24 -> app.parcel4.History(parcel.readString()!!)
        25 -> app.parcel4.Redirect(parcel.readString()!!)
        // Like the entry objects above, this discards one int and returns
        // SupportRequestsHistory.instance instead of building a new object.
        26 -> {
            parcel.readInt()
            app.parcel4.SupportRequestsHistory.instance
        }
        27 -> app.parcel4.Transfer(parcel.readString()!!)
        28 -> app.parcel4.Wallet(parcel.readString()!!)
        else -> app.parcel4.Withdrawal(parcel.readString()!!, parcel.readString()!!)
    }

    /**
     * newArray must keep the same index mapping as createFromParcel, so each array holds the type
     * that index creates. The suppression covers the casts of each typed array to Array<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        // For type 0 and size 3, this yields a Url array of three nulls. The cast succeeds because
        // JVM arrays are covariant.
        0 -> arrayOfNulls<Url>(size) as Array<Any?>
        1 -> arrayOfNulls<OptionsRequest>(size) as Array<Any?>
        2 -> arrayOfNulls<BaseException>(size) as Array<Any?>
        3 -> arrayOfNulls<FlowEmitter>(size) as Array<Any?>
        4 -> arrayOfNulls<FlowRenderer>(size) as Array<Any?>
        5 -> arrayOfNulls<MainLooperHelper>(size) as Array<Any?>
        6 -> arrayOfNulls<ConfigException>(size) as Array<Any?>
        7 -> arrayOfNulls<EnabledOption>(size) as Array<Any?>
        8 -> arrayOfNulls<ShowAnimationEvent>(size) as Array<Any?>
        9 -> arrayOfNulls<CalendarViewModel>(size) as Array<Any?>
        10 -> arrayOfNulls<Action>(size) as Array<Any?>
        11 -> arrayOfNulls<AppComponent2>(size) as Array<Any?>
        12 -> arrayOfNulls<state.SavedValueState>(size) as Array<Any?>
        13 -> arrayOfNulls<app.ui.legaldocs.UiDocument>(size) as Array<Any?>
        14 -> arrayOfNulls<app.data.model.InformationViewModelArgs>(size) as Array<Any?>
        15 -> arrayOfNulls<exd.programargs.ExdProgramArgs>(size) as Array<Any?>
        16 -> arrayOfNulls<StatusBundle>(size) as Array<Any?>
        17 -> arrayOfNulls<SignInConfiguration>(size) as Array<Any?>
        18 -> arrayOfNulls<account.create2.CreateNewAccountEnterOption>(size) as Array<Any?>
        // The entry types still get arrays typed to their own classes, even though
        // createFromParcel returns existing objects for them.
        19 -> arrayOfNulls<account.create2.PrimaryEntry>(size) as Array<Any?>
        20 -> arrayOfNulls<account.create2.SecondaryEntry>(size) as Array<Any?>
        21 -> arrayOfNulls<account.create2.TertiaryEntry>(size) as Array<Any?>
        22 -> arrayOfNulls<ResultKey>(size) as Array<Any?>
        23 -> arrayOfNulls<app.parcel4.Deposit>(size) as Array<Any?>
        24 -> arrayOfNulls<app.parcel4.History>(size) as Array<Any?>
        25 -> arrayOfNulls<app.parcel4.Redirect>(size) as Array<Any?>
        26 -> arrayOfNulls<app.parcel4.SupportRequestsHistory>(size) as Array<Any?>
        27 -> arrayOfNulls<app.parcel4.Transfer>(size) as Array<Any?>
        // Any type above 28 or below 0 lands on the else branch, matching createFromParcel's
        // fallback to Withdrawal.
        28 -> arrayOfNulls<app.parcel4.Wallet>(size) as Array<Any?>
        else -> arrayOfNulls<app.parcel4.Withdrawal>(size) as Array<Any?>
    }
}
