/*
 * Drives a login/signup screen whose mode, held in the shared registrationType, decides which
 * fields and links setView shows. onCreate inflates the layout, styles the button and background,
 * and wires listeners that read the text fields and pass them to validateForm, moveToMainPage or
 * forgotPassword. Switching modes clears email and password, flips registrationType and redraws
 * through setView. When autofill is unavailable, a stored credential is fetched asynchronously
 * and, if it has no account type, its id and password are filled in and sent to performLogin.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.RegistrationType
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1utils.A1Credentials
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.databinding.ActivityLoginsignupBinding

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.credentials.Credential

import java.util.Locale

class LoginSignUpActivity : A1Activity(){

    private lateinit var binding : ActivityLoginsignupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginsignupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Calling toString on a nullable String yields the text "null" when the extra is absent,
        // so previousActivity is never null but may hold that literal.
        previousActivity = (intent.getStringExtra("activity") as String?).toString()
        //Draw Buttons
        A1Utils().drawFillButton(this, binding.continueBtn, false, chosenCircuit)
        val backgroundColor = ContextCompat.getColor(this, R.color.backgroundOne)
        val secondaryColor = ContextCompat.getColor(this, R.color.backgroundTwo)
        // The background is chosen by getSuggestedColor from the primary colour weighed against
        // the two background colours.
        val background = A1Utils().getSuggestedColor(ContextCompat.getColor(this, R.color.primary), backgroundColor, secondaryColor)
        binding.backgroundHolder.setBackgroundColor(background)

        binding.continueBtn.setOnClickListener {
            val email = binding.edtEmail.text.toString()
            val password = binding.edtPassword.text.toString()
            val loyaltyCard = binding.edtLoyaltyCard.text.toString()
            // The loyalty field is read in both modes, and the mode switch does not clear it, so
            // text typed in signup mode still reaches validateForm after switching to login.
            validateForm(email, password, loyaltyCard)
        }

        binding.switchModesText.setOnClickListener {
            binding.edtEmail.setText("")
            binding.edtPassword.setText("")
            // Only two modes exist here, so each tap simply flips between them before redrawing.
            registrationType = if(registrationType == RegistrationType.Login){
                RegistrationType.Signup
            }
            else{
                RegistrationType.Login
            }
            setView()
        }

        binding.continueGuestText.setOnClickListener {
            // The guest path forwards whatever email is currently typed, including an empty
            // string.
            moveToMainPage(binding.edtEmail.text.toString())
        }

        binding.forgotPasswordText.setOnClickListener {
            forgotPassword(binding.edtEmail, binding.edtPassword)
        }

        binding.agreeTermsText.setOnClickListener {
            // With a null chosenCircuit this comparison is true, but the safe-call let below then
            // does nothing; an empty URL opens nothing.
            if(chosenCircuit?.termsURL != ""){
                chosenCircuit?.termsURL?.let{url ->
                    launchInternalBrowser(url)
                }
            }
        }

        // Stored credentials are used only as a fallback when autofill cannot fill the fields.
        if (!isAutofillAvailable()) {
            A1Credentials().retrieveCredentials(this, object : A1Credentials.CredentialsRetrievedInterface {
                override fun credentialRetrievedSuccess(credential: Credential?) {
                    credential?.also {
                        // A credential with an account type comes from an identity provider and
                        // has no usable password, so the form is just shown.
                        if (credential.accountType != null) {
                            setView()
                            return
                        }
                        binding.edtEmail.setText(credential.id)
                        binding.edtPassword.setText(credential.password)
                        // Values are read back from the fields just filled, so performLogin
                        // receives exactly the credential's id and password.
                        performLogin(binding.edtEmail.text.toString(), binding.edtPassword.text.toString())
                        return
                    }
                    setView()
                }
                override fun credentialRetrievedFailure(exception: Exception?) {
                    setView()
                }
            })
        }

        // This runs at once without waiting for the credential callback, which may call setView
        // again later with the same mode.
        setView()
    }

    private fun setView() {
        // Hidden first so the loyalty field appears only in signup mode when the circuit has
        // loyalty enabled.
        binding.edtLoyaltyCard.visibility = View.GONE
        if (registrationType == RegistrationType.Login) {
            binding.loginSignUpText.text = strings["app_logintocontinue"]
            binding.forgotPasswordText.visibility = View.VISIBLE
            binding.agreeTermsText.visibility = View.GONE
            binding.continueGuestText.visibility = View.VISIBLE
            binding.orText.visibility = View.VISIBLE
            binding.dividerLeft.visibility = View.VISIBLE
            binding.dividerRight.visibility = View.VISIBLE
            binding.continueBtn.text = strings["app_continue"]
        }
        else {
            binding.loginSignUpText.text = strings["app_signup"]
            binding.forgotPasswordText.visibility = View.GONE
            binding.agreeTermsText.visibility = View.VISIBLE

            if(chosenCircuit?.loyalty == true){
                binding.edtLoyaltyCard.visibility = View.VISIBLE
            }

            binding.continueBtn.text = strings["app_signup"]
        }
        binding.forgotPasswordText.text = strings["app_forgotpassword"]
        binding.continueGuestText.text = strings["app_continueguest"]
        binding.orText.text = strings["app_or"]
        //Set the hint
        val loyaltyHint = if((chosenCinema?.loyaltyName ?: "") != ""){
            chosenCinema?.loyaltyName ?: ""
        } else{
            strings["app_loyaltycard"]
        }
        binding.edtLoyaltyCard.hint = String.format(Locale.getDefault(), "%s %s", loyaltyHint, strings["app_optional"])
        //Text Field Background
        val layout = if (chosenCircuit?.straightCorners == true) {
            R.drawable.straight_view_gray
        } else {
            R.drawable.corner_rounded_view_gray
        }
        binding.edtEmail.setBackgroundResource(layout)
        binding.edtPassword.setBackgroundResource(layout)
        binding.edtLoyaltyCard.setBackgroundResource(layout)
        binding.edtEmail.hint = strings["app_emailaddress"]
        binding.edtPassword.hint = strings["app_password"]
        //Two tone text view
        var firstPart = (if (registrationType == RegistrationType.Login) {
            strings["app_dontaccount"]
        } else {
            strings["app_haveaccount"]
        }) ?: ""
        var secondPart = " "
        secondPart += if (registrationType == RegistrationType.Login) {
            "%s".format(strings["app_signup"])
        } else {
            "%s".format(strings["app_login"])
        }
        A1Utils().createTwoToneString(binding.switchModesText, firstPart, secondPart, ContextCompat.getColor(this, R.color.soldOut), ContextCompat.getColor(this, R.color.black))
        //Second Two Tone
        firstPart = strings["app_clickingagree"].toString()
        secondPart = " "
        secondPart += "%s".format(strings["app_termsofservice"])
        A1Utils().createTwoToneString(binding.agreeTermsText, firstPart, secondPart, ContextCompat.getColor(this, R.color.soldOut), ContextCompat.getColor(this, R.color.black))
    }
}
