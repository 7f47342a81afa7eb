/*
 * Serializable value carrying an email, an optional profile picture URI and a Google ID token,
 * with equality and hashing over all three fields.
 */
package auth.link

import account.query.SyncUtils
import java.io.Serializable
import app.ui.order.StringUtils

class LinkAccountArgs(
    val email: String,
    val profilePictureUri: String?,
    val googleIdToken: String
) : Serializable {

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is LinkAccountArgs) return false

        if (email != other.email) return false
        if (profilePictureUri != other.profilePictureUri) return false
        if (googleIdToken != other.googleIdToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        // A null profilePictureUri adds 0, so a null URI and a URI whose hash is 0 hash alike
        // while still differing in equals.
        result = 31 * result + (profilePictureUri?.hashCode() ?: 0)
        result = 31 * result + googleIdToken.hashCode()
        return result
    }

    override fun toString(): String {
        // The text is labelled LinkMiralioAccountToGoogleArgs and lists all three fields, token
        // last.
        return StringUtils.appendAndBuild(
            SyncUtils.concatStrings(
                "LinkMiralioAccountToGoogleArgs(email=", email, ", profilePictureUri=",
                profilePictureUri, ", googleIdToken="
            ), googleIdToken, ")"
        )
    }
}
