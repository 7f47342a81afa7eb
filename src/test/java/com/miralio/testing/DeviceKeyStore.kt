package com.miralio.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The device's "AndroidKeyStore" (a hardware-backed key store that the JVM under Robolectric lacks): secret keys are
 * kept in memory under their aliases for the process, and AES keys are made under the alias their KeyGenParameterSpec names;
 * so are EC key pairs (on the curve the spec names), whose public key the alias's certificate gives.
 */
object DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "device key store stand-in") {

    private val secretKeys = Collections.synchronizedMap(LinkedHashMap<String, Key>())
    private val publicKeys = Collections.synchronizedMap(LinkedHashMap<String, PublicKey>())

    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
        put("KeyPairGenerator.EC", EcGenerator::class.java.name)
    }

    /** Registers the key store for this process, empty (as a freshly installed app finds it). */
    fun install() {
        Security.removeProvider(name)
        Security.addProvider(this)
        secretKeys.clear()
        publicKeys.clear()
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = secretKeys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = publicKeys[alias]?.let { key ->
            object : Certificate("X.509") {
                override fun getEncoded() = key.encoded
                override fun verify(key: PublicKey) = throw UnsupportedOperationException()
                override fun verify(key: PublicKey, sigProvider: String) = throw UnsupportedOperationException()
                override fun toString() = "certificate of $alias"
                override fun getPublicKey() = key
            }
        }
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            secretKeys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            secretKeys.remove(alias)
            publicKeys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(secretKeys.keys.toList())
        override fun engineContainsAlias(alias: String) = secretKeys.containsKey(alias)
        override fun engineSize() = secretKeys.size
        override fun engineIsKeyEntry(alias: String) = secretKeys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec needed")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec needed")
        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "not initialised" }
            val bytes = ByteArray(if (spec.keySize > 0) spec.keySize / 8 else 32).also { SecureRandom().nextBytes(it) }
            return SecretKeySpec(bytes, "AES").also { secretKeys[spec.keystoreAlias] = it }
        }
    }

    class EcGenerator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec needed")
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun generateKeyPair(): KeyPair {
            val spec = checkNotNull(spec) { "not initialised" }
            // Bouncy Castle (beside Robolectric) knows the curves by the names the device does ("P-256", "secp256r1", ...)
            val pair = KeyPairGenerator.getInstance("EC", "BC").apply { initialize(spec.algorithmParameterSpec) }.generateKeyPair()
            secretKeys[spec.keystoreAlias] = pair.private
            publicKeys[spec.keystoreAlias] = pair.public
            return pair
        }
    }
}
