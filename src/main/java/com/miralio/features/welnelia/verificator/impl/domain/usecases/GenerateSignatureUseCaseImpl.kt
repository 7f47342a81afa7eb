/*
 * Signs the user's confirm or reject answer with the push private key, using ECDSA over SHA-256.
 * It returns the signature as Base64 with no line breaks.
 */
package com.miralio.features.welnelia.verificator.impl.domain.usecases

import android.util.Base64
import com.miralio.commons.push.api.repositories.PushKeysRepository
import java.security.Signature
import javax.inject.Inject

internal class GenerateSignatureUseCaseImpl @Inject constructor(
    private val pushKeysRepository: PushKeysRepository,
) : GenerateSignatureUseCase {

    override fun execute(isConfirmed: Boolean, meta: String): String {
        val privateKey = pushKeysRepository.getPrivateKey()

        // For isConfirmed true and meta abc, this signs exactly the bytes of
        // {"confirmed":true,"meta":"abc"}.
        val data = """{"confirmed":$isConfirmed,"meta":"$meta"}""".toByteArray()

        val signature: ByteArray? = Signature.getInstance("SHA256withECDSA").let {
            it.initSign(privateKey)
            it.update(data)
            it.sign()
        }

        return Base64.encodeToString(signature, Base64.NO_WRAP)
    }
}
