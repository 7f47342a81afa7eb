/*
 * Signs a string with the current profile's private key: it reads the profile, gets or creates the
 * key pair for its id, signs the UTF-8 bytes with SHA256withECDSA and returns single-line Base64.
 */
package app.flow14

import android.util.Base64
import app.common.events.ProfileManager
import app.order.collectGatewayValue
import push.PushKeyManager
import java.security.PrivateKey
import java.security.Signature

class PushSignatureSigner(
    private val profileManager: ProfileManager,
    private val pushKeysRepository: PushKeyManager,
) {

    suspend fun signData(data: String): String {
        val profileData = profileManager.collectGatewayValue()
        // The cast throws ClassCastException if the stored value is not a PrivateKey, and initSign
        // rejects a key that is not EC.
        val privateKey = pushKeysRepository.getOrCreateKeyPair(profileData.id).value as PrivateKey
        val signature = Signature.getInstance("SHA256withECDSA").apply {
            initSign(privateKey)
            update(data.toByteArray(Charsets.UTF_8))
        }
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }
}
