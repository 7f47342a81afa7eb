/*
 * Generates elliptic-curve key pairs for signing and verifying inside Android Keystore under an
 * alias the caller gives, on curve P-521 with SHA-256 digests and no user authentication.
 * Restrictions that only newer API levels can express are switched off after a check of
 * CurrentAndroidVersion. loadKeyStore returns a loaded keystore for reading keys back.
 */
package security.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.ECGenParameterSpec
import java.util.Date
import kotlin.time.Duration.Companion.days
import com.miralio.commons.androidversions.api.AndroidApiVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion

public class AndroidKeyStoreKeyGenerator(
    public val currentAndroidVersion: CurrentAndroidVersion
) : KeyStoreWrapper {
    override fun generateKeyPair(alias: String): KeyPair {
        val keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore")

        val keyGenerationParameterSpecBuilder =
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                        .setAlgorithmParameterSpec(ECGenParameterSpec("P-521"))
                        .setDigests("SHA-256")
                        .setCertificateNotBefore(epochStart)
                        .setCertificateNotAfter(farFuture)
                        .setUserAuthenticationRequired(false)

        // setInvalidatedByBiometricEnrollment exists only from API 24, so older devices skip it.
        if (currentAndroidVersion.compareTo(AndroidApiVersion.V24) >= 0) {
            keyGenerationParameterSpecBuilder.setInvalidatedByBiometricEnrollment(false)
        }

        // Both setters exist only from API 28.
        if (currentAndroidVersion.compareTo(AndroidApiVersion.V28) >= 0) {
            keyGenerationParameterSpecBuilder.setUnlockedDeviceRequired(false)
            keyGenerationParameterSpecBuilder.setUserPresenceRequired(false)
        }

        keyPairGenerator.initialize(keyGenerationParameterSpecBuilder.build())
        return keyPairGenerator.genKeyPair()
    }

    public companion object {
        /**
         * 36500 days is 3,153,600,000,000 ms after the epoch, so the certificate is valid from
         * epochStart, time 0, up to that instant.
         */
        public val farFuture: Date = Date(36500.days.inWholeMilliseconds)
        public val epochStart: Date = Date(0L)

        @JvmStatic
        public fun loadKeyStore(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    }
}
