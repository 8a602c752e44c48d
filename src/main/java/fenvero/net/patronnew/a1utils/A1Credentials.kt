/*
 * Saves and fetches email and password credentials through the Google Play services Credentials
 * client, reporting outcomes through the callback interfaces declared at the end. Each call starts
 * an asynchronous task. On success the callback fires directly. On a ResolvableApiException a
 * system prompt is launched instead, using credentialSave or credentialRetrieve as the request
 * code, and the answer returns to the activity's result handling rather than to a callback. Any
 * other failure reaches the failure callback with the task's exception.
 */
package fenvero.net.patronnew.a1utils

import fenvero.net.patronnew.a1classes.A1Activity
import android.content.IntentSender
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics

class A1Credentials {

    /**
     * These are request codes for startResolutionForResult; the activity must match them in its
     * result handling to tell a finished save prompt from a pick prompt.
     */
    val credentialSave = 1212
    val credentialRetrieve = 1213

    fun saveCredentials(activity: A1Activity, email: String, password: String, credentialsStoredInterface: CredentialsStoredInterface) {
        val credentialsClient = Credentials.getClient(activity)

        val createdCredential = Credential.Builder(email)
                .setPassword(password)
                .build()

        val completedRequest: Task<Void> = credentialsClient.save(createdCredential)
        // Without an executor argument the listener runs on the main thread, so callbacks may
        // touch the UI.
        completedRequest.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                credentialsStoredInterface.credentialStoreSuccess()
            } else {
                val exception = task.exception
                // In this branch neither callback is called when the prompt starts; the outcome
                // arrives only through the activity's result for credentialSave.
                if (exception is ResolvableApiException) {
                    try {
                        // Try to resolve the save request. This will prompt the user if
                        // the credential is new.
                        exception.startResolutionForResult(activity, credentialSave)
                    } catch (e: IntentSender.SendIntentException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // When the prompt cannot be started, the error is both recorded in
                        // Crashlytics and handed to the caller.
                        credentialsStoredInterface.credentialStoreFailure(e)
                        // Could not resolve the request
                    }
                } else {
                    credentialsStoredInterface.credentialStoreFailure(exception)
                    // Request has no resolution
                }
            }
        }
    }

    fun retrieveCredentials(activity: A1Activity, credentialsRetrievedInterface: CredentialsRetrievedInterface, deleteTask:Boolean = false) {
        val credentialsClient = Credentials.getClient(activity)

        // Only password credentials are requested, matching what saveCredentials stores.
        val credentialRequest = CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build()

        val completedRequest:Task<CredentialRequestResponse> = credentialsClient.request(credentialRequest)
        completedRequest.addOnCompleteListener(object : OnCompleteListener<CredentialRequestResponse> {
            override fun onComplete(task: Task<CredentialRequestResponse>) {
                if (task.isSuccessful) {
                    // The result is read only after isSuccessful is true, so reading it does not
                    // throw.
                    credentialsRetrievedInterface.credentialRetrievedSuccess(task.result.credential)
                } else {
                    val exception = task.exception
                    // As with saving, a resolvable failure starts the picker and skips both
                    // callbacks; the chosen credential comes back through the activity's result
                    // for credentialRetrieve.
                    if (exception is ResolvableApiException) {
                        try {
                            // Try to resolve the retrieve request. This may prompt the user
                            // to pick a credential.
                            exception.startResolutionForResult(activity, credentialRetrieve)
                        } catch (e: IntentSender.SendIntentException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            credentialsRetrievedInterface.credentialRetrievedFailure(e)
                            // Could not resolve the request
                        }

                    } else {
                        credentialsRetrievedInterface.credentialRetrievedFailure(exception)
                        // Request has no resolution
                    }
                }
            }
        })
    }

    interface CredentialsDeletedInterface {
        fun credentialDeletedSuccess()
        fun credentialDeletedFailure(exception: Exception?)
    }

    interface CredentialsRetrievedInterface {
        fun credentialRetrievedSuccess(credential: Credential?)
        fun credentialRetrievedFailure(exception: Exception?)
    }

    /**
     * The failure callbacks take Exception? because a task's exception can be null.
     */
    interface CredentialsStoredInterface {
        fun credentialStoreSuccess()
        fun credentialStoreFailure(exception: Exception?)
    }
}
