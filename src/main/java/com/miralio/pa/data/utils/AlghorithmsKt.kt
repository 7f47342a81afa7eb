/*
 * Hashing and RSA helpers. hash digests a string's bytes and renders them as lowercase hex; md5
 * and sha256 only fix the algorithm name. rsa decodes a Base64 X.509 public key and encrypts a
 * string's bytes with it.
 */
@file:JvmName("AlghorithmsKt")

package com.miralio.pa.data.utils

import android.util.Base64
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Formatter
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

fun md5(text: String): String = hash(text, "MD5")

fun sha256(text: String): String = hash(text, "SHA-256")

fun hash(message: String, algorithm: String): String {
    // An unknown algorithm name throws NoSuchAlgorithmException.
    val digest: MessageDigest = MessageDigest.getInstance(algorithm)
    // Kotlin's toByteArray encodes with UTF-8 by default.
    digest.update(message.toByteArray())
    return (digest.digest() as ByteArray).toHexString()
}

/**
 * Each byte gives two hex characters; negative bytes print unsigned, so 10 becomes "0a" and -1
 * becomes "ff".
 */
fun ByteArray.toHexString() = with(StringBuilder(size * 2)) {
    val formatter: Formatter = Formatter(this)
    forEach { formatter.format("%02x", it) }
    toString()
}

@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
private fun parsePublicKey(publicKey: String): PublicKey {
    val binKey = Base64.decode(publicKey, Base64.NO_WRAP)
    val keySpec = X509EncodedKeySpec(binKey)
    // The decoded bytes must be a DER SubjectPublicKeyInfo for an RSA key, otherwise
    // generatePublic throws InvalidKeySpecException.
    return KeyFactory.getInstance("RSA").generatePublic(keySpec)
}

@Throws(
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    InvalidKeySpecException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun rsa(publicKey: String, text: String): ByteArray {
    val key: PublicKey = parsePublicKey(publicKey)
    // With no mode or padding named, the provider's default transformation for RSA is used.
    val cipher: Cipher = Cipher.getInstance("RSA")
    cipher.init(Cipher.ENCRYPT_MODE, key)
    // The whole text is encrypted in one block, so input longer than the key allows makes doFinal
    // throw.
    return cipher.doFinal(text.toByteArray())
}
