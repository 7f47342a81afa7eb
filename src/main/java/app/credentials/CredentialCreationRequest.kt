/*
 * Base for credential creation requests that carries a credential bundle, a candidate-query bundle
 * and display info, and on construction turns auto-select off in both bundles and the
 * prefer-immediately-available flag off in the credential bundle.
 */
package app.credentials

import android.os.Bundle
import app.common.TaggedHolder

abstract class CredentialCreationRequest(
    @JvmField val credentialData: Bundle,
    @JvmField val candidateQueryData: Bundle,
    @JvmField val displayInfo: TaggedHolder
) {

    init {
        credentialData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false)
        credentialData.putBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false)
        candidateQueryData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false)
    }
}
