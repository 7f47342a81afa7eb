/*
 * Parcelable sign-in outcome holding email, password, auth tokens and a credential-saving flag,
 * with equality, hashing and toString over all four fields. writeToParcel writes the fields in
 * declaration order, and CREATOR supplies the reading side through MultiParcelCreator.
 */
package auth.link

import account.query.SyncUtils
import account5.AuthTokens
import android.os.Parcel
import android.os.Parcelable
import app.localization.MultiParcelCreator

class SignInResult(
    val email: String,
    val password: String,
    val authTokens: AuthTokens,
    val shouldSaveCredentials: Boolean
) : Parcelable {

    /**
     * Used when no password is at hand: stores an empty password and turns credential saving off.
     */
    constructor(
        email: String,
        authTokens: AuthTokens
    ) : this(
        email = email,
        password = "",
        authTokens = authTokens,
        shouldSaveCredentials = false
    )

    /**
     * 0 marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is SignInResult) return false

        if (email != other.email) return false
        if (password != other.password) return false
        if (authTokens != other.authTokens) return false
        if (shouldSaveCredentials != other.shouldSaveCredentials) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + authTokens.hashCode()
        result = 31 * result + shouldSaveCredentials.hashCode()
        return result
    }

    override fun toString(): String {
        return SyncUtils.concatStrings(
            "SignInResult(email=",
            email,
            ", password=",
            password,
            ", authTokens="
        ).append(authTokens)
            .append(", shouldSaveCredentials=")
            .append(shouldSaveCredentials)
            .append(")")
            .toString()
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Whatever reads this parcel must read email, password, tokens and flag in exactly this
        // order, since Parcel values carry no names.
        dest.writeString(email)
        dest.writeString(password)
        // writeSerializable takes a Serializable, so AuthTokens must implement it for this call.
        dest.writeSerializable(authTokens)
        // The flag is stored as 1 for true and 0 for false.
        dest.writeInt(
            if (shouldSaveCredentials) {
                1
            } else {
                0
            }
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInResult> = MultiParcelCreator(9)
    }
}
