/*
 * Stores a user identifier and reads it back, encrypting it with an A1KeyStore on API 23 and above
 * and saving it through PatronDatabaseUtils. saveToKeyStore can first decrypt incoming data with
 * CryptLib, then encrypts it under the given alias and passes it to saveUser. saveUser writes to
 * the database on the disk executor and reports success on the main thread. retrieveFromKeyStore
 * reverses this with an alias built from the circuit code. The argument helpers wrap CryptLib
 * random-IV encryption around a key supplied by the caller.
 */
package fenvero.net.patronnew.a1utils

import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1User
import fenvero.net.patronnew.a1objects.CryptLib
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import android.content.Context
import android.os.Build
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

class A1EncryptionUtils {
    companion object {
        val instance: A1EncryptionUtils by lazy {
            Holder.instance
        }
    }

    private object Holder {
        val instance = A1EncryptionUtils()
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun saveToKeyStore(context:Context, data: String, alias: String, user: A1User?, dataEncrypted: Boolean = false, key: String = "", keyStoreSaveInterface: KeyStoreSaveInterface) {
        var decryptedData = data
        // The incoming data may already be CryptLib-encrypted, so it is decrypted with key first
        // and the keystore then wraps the plain value; this needs both a true flag and a non-empty
        // key.
        if (dataEncrypted && key != "") decryptedData = decryptArguments(decryptedData, key)
        // Below API 23 the value is saved without keystore encryption.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val keyStore = A1KeyStore(alias)
                // An empty value is not saved, so the callback is never called.
                if (decryptedData != "") {
                    val encryptedData = keyStore.encrypt(decryptedData)
                    saveUser(context, encryptedData, user, keyStoreSaveInterface)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If the keystore throws, the value is saved as it stood after the first step so
                // that the callback still runs.
                saveUser(context, decryptedData, user, keyStoreSaveInterface)
            }
        } else saveUser(context, decryptedData, user, keyStoreSaveInterface)
    }

    fun retrieveFromKeyStore(context: Context, circuit: A1Circuit?, user: A1User?): String {
        var decryptedData = user?.identifier ?: ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // This alias must match the one given to saveToKeyStore: the circuit code followed
                // by ID. A decrypt failure is swallowed and the stored value is returned
                // unchanged.
                val keyStore = A1KeyStore(circuit?.circuitCode + "ID")
                if (decryptedData != "") {
                    decryptedData = keyStore.decrypt(decryptedData)
                }
            } catch (e: Exception) {}
        }
        return decryptedData
    }

    private fun saveUser(context: Context, data: String, user: A1User?, keyStoreSaveInterface: KeyStoreSaveInterface) {
        // The callback is posted to the main thread only after the database save returns.
        AppExecutors.getInstance().diskIO().execute(Runnable {
            // When no user is given, a new A1User is created to hold the identifier.
            val mUser = user ?: A1User()
            mUser.identifier = data
            val patronDatabaseUtils = PatronDatabaseUtils()
            patronDatabaseUtils.saveUser(context, mUser)
            AppExecutors.getInstance().mainThread().execute(Runnable { keyStoreSaveInterface.keyStoreSaveSuccessful() })
        })
    }

    private fun retrieveUser(data: String, keyStoreRetrievalInterface: KeyStoreRetrievalInterface) {
        AppExecutors.getInstance().mainThread().execute(Runnable { keyStoreRetrievalInterface.keyStoreRetrievalSuccessful(data) })
    }

    fun encryptArguments(args: String, circuitCode: String, id: String, timestamp: String): String {
        val cryptLib = CryptLib()
        // The key joins id, timestamp and circuit code in that order, so id 7, timestamp 100 and
        // code AB give 7100AB.
        return cryptLib.encryptPlainTextWithRandomIV(args, id + timestamp + circuitCode)
    }

    fun encryptArgumentsWithKey(args: String, key: String): String {
        val cryptLib = CryptLib()
        return cryptLib.encryptPlainTextWithRandomIV(args, key)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun decryptArguments(args: String, key: String): String {
        val cryptLib = CryptLib()
        return cryptLib.decryptCipherTextWithRandomIV(args, key)
    }

    interface KeyStoreSaveInterface {
        fun keyStoreSaveSuccessful()
    }

    interface KeyStoreRetrievalInterface {
        fun keyStoreRetrievalSuccessful(identifier: String)
    }
}
