/*
 * After login credentials are saved to the key store, reads the identifier back into the activity
 * and finishes login. For a loyalty circuit, a loyalty card fetch runs first with an empty ticket
 * list, and LoyaltyCardFetchListener checks login completion once it succeeds. Otherwise
 * completion is checked straight away.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1objects.A1User
import fenvero.net.patronnew.a1utils.A1EncryptionUtils

class LoginKeyStoreSaveListener(private val activity: A1Activity, private val user: A1User, private val email: String, private val password: String): A1EncryptionUtils.KeyStoreSaveInterface {

    override fun keyStoreSaveSuccessful() {
        activity.cIdentifier = A1EncryptionUtils().retrieveFromKeyStore(activity, activity.chosenCircuit, user)
        val circuit = activity.chosenCircuit
        if (circuit != null && circuit.loyalty) {
            val loadTickets = ArrayList<String>()
            activity.performLoyaltyCardFetch(false, loadTickets, LoyaltyCardFetchListener(activity, email, password))
        } else {
            activity.checkLoginCompletion(email, password)
        }
    }
}
