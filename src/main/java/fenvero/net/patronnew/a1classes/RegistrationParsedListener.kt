/*
 * Handles the parsed registration result: success logs in at once with the same email and
 * password, and failure shows the registration error with an empty message.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1JSONUtils

internal class RegistrationParsedListener(private val activity: A1Activity, private val email: String, private val password: String) : A1JSONUtils.RegistrationParsedInterface {

    // Registration successful
    override fun registrationSuccessful() {
        activity.performLogin(email, password)
    }

    // Registration failed
    override fun registrationFailed(errorCode: String) {
        activity.showRegistrationError("", errorCode)
    }
}
