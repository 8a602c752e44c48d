package fenvero.net.patronnew.a1objects

import android.util.Base64

import java.security.MessageDigest
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256-CBC with PKCS5 padding. The AES key is the first 32 characters of the lowercase hex
 * SHA-256 of the key string. A random 16-character prefix is encrypted in front of the text under
 * a random 16-character IV that is not sent: the other side decrypts with any IV and drops the
 * first block, which holds only the prefix. Output is Base64 with line breaks (Base64.DEFAULT).
 */
class CryptLib {
    private val random = SecureRandom()

    fun encryptPlainTextWithRandomIV(plainText: String, key: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), IvParameterSpec(randomString().toByteArray(Charsets.US_ASCII)))
        val encrypted = cipher.doFinal((randomString() + plainText).toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.DEFAULT)
    }

    fun decryptCipherTextWithRandomIV(cipherText: String, key: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), IvParameterSpec(ByteArray(16)))
        val decrypted = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT))
        // The wrong IV garbles only the first 16 bytes, which are the random prefix.
        return String(decrypted, 16, decrypted.size - 16, Charsets.UTF_8)
    }

    private fun secretKey(key: String): SecretKeySpec {
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        return SecretKeySpec(toHex(digest).substring(0, 32).toByteArray(Charsets.US_ASCII), "AES")
    }

    /**
     * 16 random lowercase hex characters.
     */
    private fun randomString(): String {
        val bytes = ByteArray(8)
        random.nextBytes(bytes)
        return toHex(bytes)
    }

    private fun toHex(bytes: ByteArray): String {
        return bytes.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
    }
}
