/*
 * Builds a credential option on top of PasswordCredentialOption with the password type, the
 * public-key type after validating a JSON string, or a type the caller supplies.
 */
package app.credentials

import android.os.Bundle
import org.json.JSONObject

class PublicKeyCredentialOption : PasswordCredentialOption {
    constructor(credentialData: Bundle) : super(credentialData, "android.credentials.TYPE_PASSWORD_CREDENTIAL")

    constructor(credentialData: Bundle, jsonString: String) :
            super(credentialData, "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL") {
        require(jsonString.isNotEmpty()) {
            "registrationResponseJson must not be empty, and must be a valid JSON"
        }
        // JSONObject's constructor throws on malformed text, so the try turns a parse failure into
        // false and require raises IllegalArgumentException with the same message as the emptiness
        // check.
        require(
            try {
                JSONObject(jsonString)
                true
            } catch (e: Exception) {
                false
            }
        ) {
            "registrationResponseJson must not be empty, and must be a valid JSON"
        }
    }

    constructor(credentialData: Bundle, type: String, variant: Int) : super(credentialData, type)
}
