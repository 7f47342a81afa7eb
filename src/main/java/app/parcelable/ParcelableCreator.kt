package app.parcelable

import analytics4.Origin
import android.os.Parcel
import android.os.Parcelable
import app.kyc.entry.ParcelableHeader
import app.kyc.entry.ParcelableItem
import app.kyc.entry.WithOperations
import app.kyc.entry.WithParamsJson
import app.kyc.entry.WithThreshold
import app.kyc.entry.Wizard
import app.parcel.base.Docs
import app.parcel.base.EconomicProfileOption
import app.parcel.base.EmailOption
import app.parcel.base.PersonalInfoOption
import app.parcel.base.PhoneOption
import app.parcel.base.Threshold

/**
 * One Parcelable.Creator for the KYC entry and document option types; kind names the type and
 * each branch reads the fields in the order that type's writeToParcel writes them.
 */
@Suppress("UNCHECKED_CAST")
class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T {
        val value: Any = when (kind) {
            2 -> Docs(source.readInt() != 0)
            3 -> {
                source.readInt()
                EconomicProfileOption.economicProfile
            }
            4 -> {
                source.readInt()
                EmailOption.email
            }
            5 -> {
                source.readInt()
                PersonalInfoOption.personalInfo
            }
            6 -> {
                source.readInt()
                PhoneOption.phone
            }
            7 -> Threshold(source.readString()!!)
            13 -> Wizard(source.readParcelable<ParcelableHeader>(Wizard::class.java.classLoader)!!)
            14 -> {
                val origin = source.readSerializable() as Origin
                val size = source.readInt()
                val operations = ArrayList<ParcelableItem>(size)
                repeat(size) {
                    operations.add(source.readParcelable<ParcelableItem>(WithOperations::class.java.classLoader)!!)
                }
                WithOperations(origin, operations)
            }
            15 -> WithParamsJson(source.readSerializable() as Origin, source.readString()!!)
            16 -> WithThreshold(source.readSerializable() as Origin, Threshold(source.readString()!!))
            else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
        }
        return value as T
    }

    override fun newArray(size: Int): Array<T?> {
        val array: Array<*> = when (kind) {
            2 -> arrayOfNulls<Docs>(size)
            3 -> arrayOfNulls<EconomicProfileOption>(size)
            4 -> arrayOfNulls<EmailOption>(size)
            5 -> arrayOfNulls<PersonalInfoOption>(size)
            6 -> arrayOfNulls<PhoneOption>(size)
            7 -> arrayOfNulls<Threshold>(size)
            13 -> arrayOfNulls<Wizard>(size)
            14 -> arrayOfNulls<WithOperations>(size)
            15 -> arrayOfNulls<WithParamsJson>(size)
            16 -> arrayOfNulls<WithThreshold>(size)
            else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
        }
        return array as Array<T?>
    }
}
