/*
 * On success it stores the login result in the key store; on failure it shows the login error with
 * an empty message.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1objects.A1User
import fenvero.net.patronnew.a1utils.A1EncryptionUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils

internal class LoginParsedListener(private val activity: A1Activity, private val email: String, private val password: String) : A1JSONUtils.LoginParsedInterface {

    // Login successful
    override fun loginSuccessful(result: String, user: A1User) {
        val encryptionUtils = A1EncryptionUtils()
        // The key is the circuit code plus ID: circuit ABC gives ABCID, and with no chosen circuit
        // the template gives nullID.
        encryptionUtils.saveToKeyStore(activity, result, "${activity.chosenCircuit?.circuitCode}ID", user, true, email, LoginKeyStoreSaveListener(activity, user, email, password))
    }

    // Login failed
    override fun loginFailed(errorCode: String) {
        activity.showLoginError("", errorCode)
    }
}
