/*
 * Makes an account model parcelable by writing it as a single Serializable value. The parcel
 * constructor reads the same value back, so AccountModel must be Serializable.
 */
package com.miralio.android.pa.presentation.account.accounts.model

import android.os.Parcel
import android.os.Parcelable
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

class AccountHolder(
    var account: AccountModel
) : Parcelable {
    /**
     * Must read exactly what writeToParcel writes, in the same order. The cast fails if the parcel
     * holds any other object.
     */
    constructor(source: Parcel) : this(
        source.readSerializable() as AccountModel
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(account)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountHolder> = object : Parcelable.Creator<AccountHolder> {
            override fun createFromParcel(source: Parcel): AccountHolder = AccountHolder(source)
            // Slots start out null until the parcel framework fills them.
            override fun newArray(size: Int): Array<AccountHolder?> = arrayOfNulls(size)
        }
    }
}
