/*
 * Wraps an AccountType as a Labeled value whose label comes from UiUtils.getAccountTypeName and
 * whose summary is that same label. It parcels only the enum constant's name, which CREATOR maps
 * back to the matching constant.
 */
package accounttype

import com.miralio.android.pa.api.model.AccountType
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.compose5.UiUtils
import app.theme5.Labeled

class AccountTypeText(private val accountType: AccountType) : Labeled {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountType.name)
    }

    override fun getLabel(context: Context): String = UiUtils.getAccountTypeName(accountType, context)

    override fun getSummary(context: Context): CharSequence = getLabel(context)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountTypeText> = object : Parcelable.Creator<AccountTypeText> {
            // Throws if the parceled string is null or no longer names an AccountType constant.
            override fun createFromParcel(source: Parcel): AccountTypeText =
                AccountTypeText(AccountType.valueOf(source.readString()!!))

            override fun newArray(size: Int): Array<AccountTypeText?> = arrayOfNulls(size)
        }
    }
}
