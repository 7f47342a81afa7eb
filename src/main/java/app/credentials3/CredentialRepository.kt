/*
 * Fetches saved sign-in credentials through the credential manager created at construction and
 * turns them into app credential objects. Both public getters build a GetCredentialRequest and
 * hand it to requestCredentials, which runs the lookup on the computation dispatcher and returns
 * only the credential. The password path casts the result to PasswordCredential. The Google path
 * parses the raw credential data and then saves the email and decoded photo URL to key-value
 * storage.
 */
package app.credentials3

import app.credentials.m_2
import app.credentials.x_2
import app.activity2.ActivityTracker
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.credentials.Credential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.PasswordCredential
import androidx.fragment.app.FragmentActivity
import auth.credentials.PasswordCredentials
import auth.credentials.SocialAccountCredentials
import app.flow13.CoroutineDispatchers
import app.dispatchers.ThreadPoolDispatchers
import identity.GoogleIdTokenParser
import googlesignin.b_2
import kotlinx.coroutines.withContext
import passwords.PasswordCredentialsMapper
import app.database.AppServices
import storage.KeyValueStore
import java.net.URLDecoder

class CredentialRepository(
    context: Context,
    private val currentActivityProvider: ActivityTracker,
    private val dispatchers: CoroutineDispatchers,
    private val socialAccountMapper: AppServices,
    private val passwordCredentialsMapper: PasswordCredentialsMapper,
    private val googleCredentialStorage: KeyValueStore,
) {
    private val credentialManager = m_2(context, 0)

    /**
     * The dispatchers passed in must be a ThreadPoolDispatchers, or the cast throws
     * ClassCastException before any request is made; errors from getCredential reach the caller
     * unchanged.
     */
    suspend fun requestCredentials(activity: Activity, accountCredentials: GetCredentialRequest): Credential =
        withContext((dispatchers as ThreadPoolDispatchers).computationDispatcher()) {
            credentialManager.getCredential(activity, accountCredentials)
        }.credential

    suspend fun getPasswordCredential(activity: Activity): PasswordCredentials {
        // This set stays empty, so both option bundles carry an empty allowed-user-ids list under
        // the same key.
        val allowedUserIds = emptySet<String>()
        val accountCredentials = GetCredentialRequest(
            listOf(
                x_2(
                    "android.credentials.TYPE_PASSWORD_CREDENTIAL",
                    Bundle().apply { putStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS", ArrayList(allowedUserIds)) },
                    Bundle().apply { putStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS", ArrayList(allowedUserIds)) },
                    false,
                    false,
                    emptySet()
                )
            )
        )
        // Any other credential type ends the call with IllegalStateException; the credential id
        // becomes the email.
        val credential = requestCredentials(activity, accountCredentials) as? PasswordCredential
            ?: throw IllegalStateException("unexpected Credential")
        return PasswordCredentials(email = credential.id, password = credential.password)
    }

    suspend fun getGoogleCredential(activity: FragmentActivity): SocialAccountCredentials {
        val accountCredentials = GetCredentialRequest(
            buildList {
                add(b_2())
            }
        )
        val credential = GoogleIdTokenParser.parse(requestCredentials(activity, accountCredentials).data)
        val email = credential.id
        val idToken = credential.idToken
        // Decodes the picture URI as UTF-8 before e0 is applied, so an escaped "%3D" already reads
        // as "=" when e0 receives it.
        val photoUrl = URLDecoder.decode(credential.profilePictureUri.toString(), "UTF-8").e0("=")

        return SocialAccountCredentials(
            email = email,
            idToken = idToken,
            photoUrl = photoUrl
        ).also {
            // These writes run only after the result is built, so a parse or decode failure above
            // leaves earlier saved values in place.
            googleCredentialStorage.preferences.putString("GOOGLE_CREDENTIAL_EMAIL_KEY", email)
            googleCredentialStorage.preferences.putString("GOOGLE_CREDENTIAL_IMAGE_KEY", photoUrl)
        }
    }
}
