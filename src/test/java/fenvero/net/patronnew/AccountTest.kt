/*
 * Robolectric tests that drive the account flows through the app's own screens: log in and its
 * refusals, registration, password reset, sign out, editing details, changing the password,
 * deleting the account and the settings switches. Each test opens the home screen through
 * AppHarness, reaches features through the navigation drawer, fills the login dialog and taps its
 * buttons. It then polls with until or waitFor until the expected text or activity appears.
 * Outcomes are checked against the user and settings stored through PatronDatabaseUtils, the users
 * array in TicketServer's data, and the visible text. tearDown stops the harness after every test.
 */
package fenvero.net.patronnew

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance
import fenvero.net.patronnew.a1objects.A1User
import fenvero.net.patronnew.a1strings.A1SettingStrings
import fenvero.net.patronnew.activities.AccountDetailsActivity
import fenvero.net.patronnew.activities.LoginSignUpActivity
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.activities.SettingsActivity
import fenvero.net.patronnew.database.PatronDatabaseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.TicketServer

/** The account, from the home screen's drawer, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * One harness per test object. JUnit creates a fresh instance for each test method, so harness
     * state does not carry over between tests.
     */
    private val app = AppHarness()
    /**
     * A getter, so each use reads the current Robolectric application rather than one captured
     * when the test object was built.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()

    @After fun tearDown() = app.stop()

    @Test fun logInStoresTheUserTheKeyStoreIdentifierAndTheLoyaltyCard() {
        app.home()
        logIn("jane.smith@example.com", "Password1")
        // The activity keeps the identifier in plain form; the following lines check the stored
        // copy and the saved loyalty card.
        assertEquals("U1001", (app.front as MainActivity).cIdentifier)
        val user = user()!!
        assertEquals("Jane", user.firstName)
        assertNotEquals("U1001", user.identifier) // stored encrypted with the key store's key
        // Exactly one loyalty card, with this number, must have been stored by the login; the read
        // runs inside onDisk like every database access here.
        assertEquals(listOf("6330001000000017"), app.onDisk { PatronDatabaseUtils().getLoyaltyCards(ctx) }.map { it.cardNumber })
    }

    @Test fun refusedLogInsShowTheirMessages() {
        app.home()
        menu("Log in")
        // Covers a malformed email, an empty password, a wrong password and an unknown account.
        // Each case refills the form, waits for its own message and dismisses it with OK, leaving
        // the login dialog open for the next attempt.
        for ((email, password, message) in listOf(
            Triple("jane.smith", "Password1", "Please enter a valid email address."),
            Triple("jane.smith@example.com", "", "Password not accepted"),
            Triple("jane.smith@example.com", "Wrong1234", "The password you entered is not correct."),
            Triple("nobody@example.com", "Password1", "No account exists for this email address."))) {
            fill(email, password)
            tap(R.id.continueBtn).until(30, message) { app.sees(message) }
            app.click("OK")
        }
        // After four refusals, a stored user row exists but its identifier is empty, the same
        // state the sign-out tests expect.
        assertEquals("", user()!!.identifier)
    }

    @Test fun registerThenCompleteTheDetails() {
        app.home()
        menu("Log in")
        // switchModesText moves the dialog to registration, so continueBtn below creates an
        // account instead of logging in.
        tap(R.id.switchModesText)
        fill("new.user@example.com", "Secret123")
        tap(R.id.continueBtn)
        // A new account leads to AccountDetailsActivity rather than home; Save then returns to
        // MainActivity.
        val details = app.waitFor(AccountDetailsActivity::class.java, 30)
        details.findViewById<EditText>(R.id.edtFirstName).setText("Nia")
        details.findViewById<EditText>(R.id.edtLastName).setText("Okafor")
        details.findViewById<EditText>(R.id.edtTelephone).setText("07700900456")
        app.click("Save")
        app.waitFor(MainActivity::class.java, 30)
        // The last name is checked in the server data and the first name in local storage, so both
        // sides of the save are covered.
        assertEquals("Okafor", serverUser("new.user@example.com")!!.get("lastName").asString)
        assertEquals("Nia", user()!!.firstName)
        app.until(10, "signed in") { menu().contains("Sign out") }
    }

    @Test fun registeringAnEmailInUseIsRefused() {
        app.home()
        menu("Log in")
        tap(R.id.switchModesText)
        fill("jane.smith@example.com", "Secret123")
        // until returns once the refusal text appears; that message is the only thing checked.
        tap(R.id.continueBtn).until(30, "refusal") { app.sees("An account with this email address already exists.") }
    }

    @Test fun forgotPasswordSendsTheResetAndClearsTheForm() {
        app.home()
        menu("Log in")
        fill("nobody@example.com", "x")
        // The first OK confirms the reset request. For an unknown email the reply is an error
        // dialog that also needs OK before the form is usable again.
        tap(R.id.forgotPasswordText).click("OK").until(30, "unknown email") { app.sees("No account exists for this email address") }
        app.click("OK")
        fill("jane.smith@example.com", "x")
        tap(R.id.forgotPasswordText).click("OK")
        // A successful reset empties the email field of the still-open login dialog, and the test
        // polls for that instead of a message.
        app.until(30, "form cleared") { loginDialog().findViewById<EditText>(R.id.edtEmail).text.isEmpty() }
    }

    @Test fun signOutFromTheAccountScreenAndFromTheDrawer() {
        app.home()
        logIn("jane.smith@example.com", "Password1")
        menu("Account details")
        app.waitFor(AccountDetailsActivity::class.java)
        app.click("Sign out")
        val login = app.waitFor(LoginSignUpActivity::class.java, 30)
        // Signing out from the account screen must land on LoginSignUpActivity and leave the
        // stored identifier empty.
        assertEquals("", user()!!.identifier)
        // Logging in on the start's login screen goes home, from where the drawer signs out.
        login.findViewById<EditText>(R.id.edtEmail).setText("jane.smith@example.com")
        login.findViewById<EditText>(R.id.edtPassword).setText("Password1")
        app.click("Continue")
        app.waitFor(MainActivity::class.java, 30)
        // The drawer's Sign out row must reach the same state as the account screen's button: the
        // login screen and an empty identifier.
        menu("Sign out")
        app.waitFor(LoginSignUpActivity::class.java, 30)
        assertEquals("", user()!!.identifier)
    }

    @Test fun editDetailsWithTheirChecksAndDiscardUnsavedEdits() {
        app.home()
        logIn("jane.smith@example.com", "Password1")
        menu("Account details")
        val details = app.waitFor(AccountDetailsActivity::class.java)
        app.until(10, "details") { app.sees("Jane") }
        // An empty first name must be refused with a message. The valid name is then saved, and
        // the waits check the server data first and local storage second.
        details.findViewById<EditText>(R.id.edtFirstName).setText("")
        app.click("Save").until(10, "first name check") { app.sees("Please enter your first name.") }
        app.click("OK")
        details.findViewById<EditText>(R.id.edtFirstName).setText("Janet")
        app.click("Save").until(30, "saved") { serverUser("jane.smith@example.com")!!.get("firstName").asString == "Janet" }
        app.until(10, "stored") { user()?.firstName == "Janet" }
        details.findViewById<EditText>(R.id.edtLastName).setText("Smyth")
        // Leaving with the last name edited but unsaved brings up the discard prompt. After OK,
        // the stored last name must still be the earlier value.
        details.onBackPressed()
        app.until(10, "discard prompt") { app.sees("You have unsaved changes. Do you want to discard them?") }
        app.click("OK")
        app.waitFor(MainActivity::class.java)
        assertEquals("Smith", user()!!.lastName)
    }

    @Test fun changePasswordSignsOutAndTheNewOneLogsIn() {
        app.home()
        logIn("jane.smith@example.com", "Password1")
        menu("Account details")
        val details = app.waitFor(AccountDetailsActivity::class.java)
        app.click("Change password")
        // The same button is clicked twice. The first click, with the current password empty,
        // triggers the check. The second, with both fields filled, must sign out to
        // LoginSignUpActivity, where only the new password is then used.
        val button = details.findViewById<View>(R.id.changePasswordButton)
        button.performClick()
        app.until(10, "current password check") { app.sees("Please enter your current password.") }
        app.click("OK")
        details.findViewById<EditText>(R.id.edtCurrentPassword).setText("Password1")
        details.findViewById<EditText>(R.id.edtNewPassword).setText("Newpass123")
        button.performClick()
        val login = app.waitFor(LoginSignUpActivity::class.java, 30)
        login.findViewById<EditText>(R.id.edtEmail).setText("jane.smith@example.com")
        login.findViewById<EditText>(R.id.edtPassword).setText("Newpass123")
        app.click("Continue")
        app.waitFor(MainActivity::class.java, 30)
        app.until(10, "signed in") { menu().contains("Sign out") }
    }

    @Test fun deleteAccountRemovesItAndSignsOut() {
        app.home()
        logIn("jane.smith@example.com", "Password1")
        menu("Account details")
        app.waitFor(AccountDetailsActivity::class.java)
        // click returns the harness, so the confirmation's OK follows at once. Afterwards the
        // server has no user with that email and the local identifier is empty.
        app.click("Delete account").click("OK")
        app.waitFor(LoginSignUpActivity::class.java, 30)
        assertNull(serverUser("jane.smith@example.com"))
        assertEquals("", user()!!.identifier)
    }

    @Test fun settingsAreStoredAndTakeEffect() {
        app.home()
        menu("Settings")
        var settings = app.waitFor(SettingsActivity::class.java)
        // The four switches start on, and one click each turns them all off. The notifications
        // setting read from storage shows that the clicks were saved.
        val switches = listOf(R.id.dataAnalyticsSwitch, R.id.crashAnalyticsSwitch, R.id.performanceAnalyticsSwitch, R.id.notificationsSwitch)
        app.until(10, "switches on") { switches.all { settings.findViewById<CompoundButton>(it).isChecked } }
        switches.forEach { settings.findViewById<View>(it).performClick() }
        app.until(10, "stored") { !app.onDisk { PatronDatabaseUtils().getBoolSetting(ctx, A1SettingStrings().notificationsEnabled) } }
        settings.onBackPressed()
        // The next screen's start applies the collection flags (Firebase keeps the first test's context).
        menu("Settings")
        settings = app.waitFor(SettingsActivity::class.java)
        app.until(10, "switches off") { switches.none { settings.findViewById<CompoundButton>(it).isChecked } }
        // Performance collection is read from FirebasePerformance directly. Crash collection is
        // read from the Crashlytics shared preferences of Firebase's context, with true as the
        // default, so a missing key fails the check.
        assertFalse(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
        val firebase = FirebaseApp.getInstance().applicationContext
        assertFalse(firebase.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).getBoolean("firebase_crashlytics_collection_enabled", true))
    }

    /** Opens the home screen's drawer and taps the row of [item]; returns the texts then shown. */
    private fun menu(item: String? = null): List<String> {
        val main = app.front as MainActivity
        // Opening the drawer without animation and then stepping lets its rows be laid out before
        // they are searched.
        main.binding.a1drawerLayout.openDrawer(GravityCompat.START, false)
        app.step()
        // With no item, only the drawer is opened and its texts are returned; callers use this to
        // look for Sign out.
        if (item != null) {
            var row = textView(main.binding.drawerNavView, item)!!
            // The matched text view may not be clickable itself, so the search climbs its parents
            // to the clickable row; a parent that is not a View would fail the cast.
            while (!row.isClickable) row = row.parent as View
            row.performClick()
            app.step()
        }
        return app.texts()
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; returns null when
     * none matches.
     */
    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun logIn(email: String, password: String) {
        menu("Log in")
        fill(email, password)
        // Being signed in is judged by the drawer offering Sign out.
        tap(R.id.continueBtn).until(30, "signed in") { menu().contains("Sign out") }
    }

    /** The login dialog: the last shown dialog with an email field. */
    private fun loginDialog() = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<EditText>(R.id.edtEmail) != null }

    private fun tap(id: Int): AppHarness {
        // Each call looks up the dialog again, so the dialog is found afresh after a message
        // dialog has come and gone.
        loginDialog().findViewById<View>(id).performClick()
        app.step()
        return app
    }

    private fun fill(email: String, password: String) {
        loginDialog().findViewById<EditText>(R.id.edtEmail).setText(email)
        loginDialog().findViewById<EditText>(R.id.edtPassword).setText(password)
    }

    /**
     * Reads the stored user inside onDisk. The result may be null, and callers use !! where a user
     * row must exist.
     */
    private fun user(): A1User? = app.onDisk { PatronDatabaseUtils().getUser(ctx) }

    /**
     * Finds the user object in TicketServer's users array by exact email match. Returns null for
     * an email that was never registered or has been deleted.
     */
    private fun serverUser(email: String) =
        TicketServer.data().getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it.get("email").asString == email }
}
