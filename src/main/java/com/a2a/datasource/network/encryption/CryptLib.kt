/*
 * Encrypts and decrypts text with an AES key derived from a passphrase. encrypt draws a fresh IV,
 * encrypts the UTF-8 bytes and puts the IV in front of the cipher text. decrypt splits that layout
 * apart again, so both must keep the same IV length, transformation and Base64 flags.
 */
package com.a2a.datasource.network.encryption

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256/CBC/PKCS5Padding. The key is the SHA-256 of the key text; each message gets a random
 * 16-byte IV, written before the cipher text. Text form: Base64 (no wrap) of IV + cipher text.
 */
class CryptLib {

    private fun secretKey(key: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)), "AES")

    fun encrypt(plainText: String, key: String): String {
        // A new random IV on every call means the same text and key give different output each
        // time.
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), IvParameterSpec(iv))
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
    }

    fun decrypt(cipherText: String, key: String): String {
        val bytes = Base64.decode(cipherText, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), IvParameterSpec(bytes.copyOfRange(0, IV_LENGTH)))
        // The bytes after the first IV_LENGTH are the cipher text, and the result is decoded back
        // to UTF-8.
        return String(cipher.doFinal(bytes.copyOfRange(IV_LENGTH, bytes.size)), Charsets.UTF_8)
    }

    private companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val IV_LENGTH = 16
    }
}
