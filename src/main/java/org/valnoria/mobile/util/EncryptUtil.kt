package org.valnoria.mobile.util

import android.util.Base64
import java.io.File
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import timber.log.Timber

/**
 * Encrypts what the app stores itself (tokens, PIN, database password) with AES-GCM. The key is
 * made on first use and kept in the app's private files; [decrypt] reads back what [encrypt] wrote.
 */
class EncryptUtil @Inject constructor() {

    /** Base64 of IV + cipher text; null for null input. */
    fun encrypt(plainText: String?): String? {
        plainText ?: return null
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        return Base64.encodeToString(iv + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** The text [encrypt] was given; null for null, empty or unreadable input. */
    fun decrypt(encrypted: String?): String? {
        if (encrypted.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
            if (bytes.size <= IV_SIZE) return null
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: GeneralSecurityException) {
            Timber.w("Could not decrypt a stored value")
            null
        }
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
        const val KEY_FILE = "encrypt_util.key"

        val key: SecretKey by lazy {
            val file = File(applicationContext.noBackupFilesDir, KEY_FILE)
            synchronized(this) {
                if (file.length() == 32L) {
                    SecretKeySpec(file.readBytes(), "AES")
                } else {
                    KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
                        .also { file.writeBytes(it.encoded) }
                }
            }
        }
    }
}
