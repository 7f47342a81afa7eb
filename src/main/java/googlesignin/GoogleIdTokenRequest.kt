/*
 * Defines a credential option for the androidx Credentials API that asks for a Google ID token
 * credential, using sign-in bundles built by UiHelpers.
 */
package googlesignin

import androidx.credentials.GetCustomCredentialOption
import app.ui.helpers.UiHelpers

internal class GoogleIdTokenRequest : GetCustomCredentialOption(
    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
    UiHelpers.createSignInBundle(),
    UiHelpers.createSignInBundle(),
    true,
    true,
    emptySet()
) {
    val serverClientId: String = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
}
