/*
 * Wraps a DomError from public-key credential creation as a create-credential exception. The type
 * string is the fixed create prefix, a slash, then the DomError's own type.
 */
package credentials.exceptions

import app.credentials2.CreateCredentialBaseException
import androidx.credentials.exceptions.domerrors.DomError

class CreatePublicKeyCredentialDomException(
    domError: DomError,
    errorMessage: String?,
) : CreateCredentialBaseException(
    type = typeOf(domError),
    errorMessage = errorMessage,
) {
    init {
        require(typeOf(domError).isNotEmpty()) { "type must not be empty" }
    }

    internal companion object {
        const val TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION =
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION"

        /**
         * For a DomError whose type is "X", this gives
         * "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/X".
         */
        private fun typeOf(error: DomError): String =
            "$TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/${error.type}"
    }
}
