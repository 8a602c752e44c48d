/*
 * Encrypts and decrypts text with an AES/GCM key held in the Android Keystore, creating the key
 * under alias when none is stored. The constructor fetches or creates the key once, and encrypt
 * and decrypt then build a new cipher on each call. encrypt puts the IV ahead of the cipher text
 * and decrypt splits it off again at ivLength, so the two layouts must stay in step.
 */
package fenvero.net.patronnew.a1utils

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.annotation.RequiresApi

import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts and decrypts text with an AES/GCM key kept in the Android Keystore under alias. The key
 * is created on first use. Without the AndroidKeyStore provider the constructor throws.
 */
@RequiresApi(Build.VERSION_CODES.M)
class A1KeyStore(private val alias: String) {

    private val keyStoreType = "AndroidKeyStore"
    private val transformation = "AES/GCM/NoPadding"
    private val ivLength = 12
    private val tagLength = 128
    private val secretKey: SecretKey

    init {
        val keyStore = KeyStore.getInstance(keyStoreType)
        keyStore.load(null)
        // An entry under alias that is not a secret key also leads to createKey.
        secretKey = (keyStore.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.secretKey ?: createKey()
    }

    private fun createKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStoreType)
        keyGenerator.init(KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build())
        return keyGenerator.generateKey()
    }

    /**
     * Returns Base64 of the 12-byte IV followed by the cipher text.
     */
    fun encrypt(data: String): String {
        val cipher = Cipher.getInstance(transformation)
        // No IV is passed here, so the cipher picks one, which is read back from cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encrypted = cipher.iv + cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    fun decrypt(data: String): String {
        val bytes = Base64.decode(data, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(transformation)
        // The first ivLength bytes are the IV. The rest ends with the 128-bit tag, and doFinal
        // throws if the tag does not match.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(tagLength, bytes, 0, ivLength))
        return String(cipher.doFinal(bytes, ivLength, bytes.size - ivLength), Charsets.UTF_8)
    }
}
