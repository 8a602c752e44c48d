/*
 * Runs the payment step of checkout inside a WebView. onCreate checks that there is a payment
 * method and booking handle and collects the ticket codes. It reads the user, ticket types and
 * charges from the local database on the disk thread, then returns to the main thread to set up
 * the toolbar and progress view and call navigateToPaymentPage. That method builds the seat
 * string, encrypts the order arguments and clears web storage and cookies. It then loads the
 * redirect URL, intercepting the first request to send its own POST and capture the PHPSESSID
 * session cookie. Later navigations are passed to checkPaymentStatus, and a process-wide lifecycle
 * observer marks when the whole app goes to the background.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Charge
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1objects.A1User
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1EncryptionUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityCheckoutpaymentBinding

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.UUID

/**
 * Registers itself with ProcessLifecycleOwner in onCreate and unregisters in onDestroy, so
 * onAppBackgrounded tracks the whole app process rather than this activity alone.
 */
class CheckoutPaymentActivity : A1Activity(), LifecycleObserver {
    // local vars
    private lateinit var binding: ActivityCheckoutpaymentBinding
    private lateinit var toolBarBinding : A1toolbarBinding
    /**
     * Filled on the disk thread in onCreate with the types whose codes appear among the order's
     * ticket items, and passed to generatePostArgs.
     */
    private var ticketTypes : ArrayList<A1TicketType> = arrayListOf()
    /**
     * Loaded from the database together with ticketTypes and also passed to generatePostArgs, so
     * the page must not be built before that load finishes.
     */
    private var charges : ArrayList<A1Charge> = arrayListOf()
    /**
     * Set to true by onAppBackgrounded when the process lifecycle reaches ON_STOP.
     */
    var isReturningFromBackground = false
    /**
     * Session value taken from the first PHPSESSID Set-Cookie header. It is kept on the activity,
     * so a later call to navigateToPaymentPage sends it back as a Cookie header on the intercepted
     * POST.
     */
    var sessionID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutpaymentBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        setContentView(binding.root)
        // The observer added here must be removed in onDestroy, because the process lifecycle
        // outlives this activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        //get payment method
        paymentMethod = intent?.getStringExtra("paymentMethod")  .orEmpty()

        // Leaves when the booking handle is empty or no payment method was passed. A null
        // currentOrder makes the first test false, so only the payment method decides in that
        // case.
        if (currentOrder?.bookingHandle?.isEmpty() == true || paymentMethod.isEmpty()) {
            onBackPressed()
        }

        // Cookies must be accepted for the PHPSESSID cookie to be stored in the WebView later on.
        CookieManager.getInstance().setAcceptCookie(true)

        // ticket codes needed for ticket types
        val ticketCodes = arrayListOf<String>()
        // Collects each ticket item's code once; non-ticket items are skipped. For example, items
        // with codes A, A and B give ticketCodes [A, B].
        for (item in orderItems) {
            if (item.itemType == ItemType.Ticket.id && !ticketCodes.contains(item.itemCode)) {
                ticketCodes.add(item.itemCode)
            }
        }

        // The database reads run on the disk executor, and the UI work that depends on them is
        // posted back to the main thread inside the same block. This keeps the order: data first,
        // then toolbar, progress view and page.
        AppExecutors.getInstance().diskIO().execute {
            // get sqlite requests
            val pdu = PatronDatabaseUtils()
            // Falls back to an empty A1User when the database has none, so the null checks in
            // navigateToPaymentPage still find a user.
            currentUser = pdu.getUser(this) ?: A1User()
            ticketTypes = PatronDatabaseUtils().getTicketTypesByCodes(this, ticketCodes) as ArrayList<A1TicketType>
            charges = PatronDatabaseUtils().getCharges(this) as ArrayList<A1Charge>

            // header
            AppExecutors.getInstance().mainThread().execute {
                // load toolbar
                strings["app_enteryourdetails"]?.let {
                    // The drawable is chosen by A1Utils from the circuit, cinema, performance and
                    // showTerms. The toolbar only loads when the app_enteryourdetails string
                    // exists.
                    val drawableID = A1Utils().getPageNumberDrawable(this, chosenCircuit, chosenCinema, chosenPerformance, showTerms)
                    val drawable = ContextCompat.getDrawable(this, drawableID)
                    loadToolBar(it, drawable, toolBarBinding)
                }

                // display progress view
                val au = A1Utils()
                au.setupProgressView(this, binding.progressBar, chosenCircuit, chosenCinema, chosenPerformance, showTerms)

                // The page needs the user, ticket types and charges loaded above.
                if (!isFinishing) navigateToPaymentPage()
            }
        }
    }

    /**
     * Builds and loads the payment page. Nothing happens past the loading view unless currentOrder
     * and chosenCircuit are set. The seat string arrives through a callback, and the rest of the
     * work is posted to the main thread because it configures and loads the WebView.
     */
    fun navigateToPaymentPage() {
        // show loading view
        strings["app_securepayment"]?.let {
            // Stays visible until the intercepted response returns, the request fails, or a URL
            // containing loaded=1 is seen.
            showLoadingView(it)
        }

        // get current order and seat string
        currentOrder?.let { currentOrder ->
            chosenCircuit?.let { chosenCircuit ->
                A1Utils().createSeatString(this, chosenPerformance, currentOrder, chosenCircuit, strings, true, object : A1Utils.SeatStringInterface {
                    override fun onSeatStringCreated(seatString: String) {
                        // The seat string callback may arrive off the main thread, so the WebView
                        // work that follows is posted to it.
                        AppExecutors.getInstance().mainThread().execute {
                            // get necessary info for post request
                            val id = UUID.randomUUID().toString()
                            // The same id and timestamp feed encryptArguments and the ID and
                            // TIMESTAMP request headers, so both must come from this one pair of
                            // values.
                            val timestamp = A1Utils().getCurrentDateTimeStr()
                            val redirectURL = A1RequestStrings().redirectURL(this@CheckoutPaymentActivity)
                            // Becomes an empty string if the order, cinema, circuit or user is
                            // null. That empty string is still encrypted and sent.
                            val jsonString = this@CheckoutPaymentActivity.currentOrder?.let { currentOrder ->
                                chosenCinema?.let { chosenCinema ->
                                    this@CheckoutPaymentActivity.chosenCircuit?.let { chosenCircuit ->
                                        currentUser?.let { currentUser ->
                                            A1JSONUtils().generatePostArgs(
                                                    chosenCinema,
                                                    currentOrder,
                                                    orderItems,
                                                    currentUser,
                                                    chosenPerformance,
                                                    ticketTypes,
                                                    "",
                                                    -1.0,
                                                    charges,
                                                    chosenCircuit,
                                                    seatString,
                                                    cIdentifier
                                            )
                                        }
                                    }
                                }
                            } ?: ""
                            val encryptedUTF8JSON = A1EncryptionUtils().encryptArguments(jsonString, getString(R.string.circuitCode), id, timestamp)
                            // The body of the intercepted POST: "args=" followed by the ciphertext
                            // after replaceWebSafeCharacters.
                            val formattedJSON = String.format(Locale.getDefault(), "args=%s", A1Utils().replaceWebSafeCharacters(encryptedUTF8JSON))
                            // Raw ciphertext bytes given to postUrl. The request it starts is the
                            // first one seen by shouldInterceptRequest, which replaces it with its
                            // own POST of formattedJSON.
                            val utf8PostData = encryptedUTF8JSON.toByteArray(Charsets.UTF_8)

                            // clear all cookies
                            WebStorage.getInstance().deleteAllData()
                            // Storage and cookies are wiped before the load, so the page starts
                            // without data from an earlier session. The sessionID field is not
                            // cleared and is re-added below.
                            CookieManager.getInstance().removeAllCookies(null)
                            CookieManager.getInstance().flush()

                            val cookieManager: CookieManager = CookieManager.getInstance()
                            // Lets pages inside this WebView set cookies for other domains as
                            // well.
                            cookieManager.setAcceptThirdPartyCookies(binding.a1webview, true)

                            // setup web view for post request
                            binding.a1webview.clearCache(true)
                            binding.a1webview.clearHistory()
                            binding.a1webview.settings.javaScriptEnabled = true
                            binding.a1webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                            binding.a1webview.settings.javaScriptCanOpenWindowsAutomatically = true
                            binding.a1webview.settings.loadWithOverviewMode = true
                            binding.a1webview.settings.setSupportZoom(true)
                            binding.a1webview.settings.builtInZoomControls = true
                            binding.a1webview.settings.domStorageEnabled = true
                            binding.a1webview.settings.databaseEnabled = true
                            // Multiple windows are allowed, but onCreateWindow below keeps the
                            // default behaviour and only logs.
                            binding.a1webview.settings.setSupportMultipleWindows(true)
                            binding.a1webview.settings.defaultTextEncodingName = "utf-8"
                            binding.a1webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                            // Remote debugging of web contents is on only when the debugMode
                            // resource equals "true".
                            WebView.setWebContentsDebuggingEnabled(getString(R.string.debugMode).equals("true"))

                            // Each override only logs the JavaScript event and returns the base
                            // class result, so dialogs, prompts and new windows behave as they do
                            // by default.
                            binding.a1webview.webChromeClient = object : WebChromeClient() {
                                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean { // show javascript console messages
                                    Log.e("WEBVIEW", "Console Message: ${consoleMessage?.message()}")
                                    return super.onConsoleMessage(consoleMessage)
                                }

                                override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean { // show javascript alert messages
                                    Log.e("WEBVIEW", "Javascript Alert: ${message}")
                                    return super.onJsAlert(view, url, message, result)
                                }

                                override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean { // show javascript before unload messages
                                    Log.e("WEBVIEW", "Javascript Before Unload: ${result}")
                                    return super.onJsBeforeUnload(view, url, message, result)
                                }

                                override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean { // show javascript confirm messages
                                    Log.e("WEBVIEW", "Javascript Confirm: ${message}")
                                    return super.onJsConfirm(view, url, message, result)
                                }

                                override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean { // show javascript prompt messages
                                    Log.e("WEBVIEW", "Javascript Prompt: ${message}")
                                    return super.onJsPrompt(view, url, message, defaultValue, result)
                                }

                                override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean { // Create new windows
                                    Log.e("WEBVIEW", "Create Window: ${resultMsg}")
                                    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                                }
                            }

                            // Local to this call and checked in shouldInterceptRequest. Only the
                            // first request seen while it is empty is replaced, and it is set
                            // before the connection opens, so a failure is not retried.
                            var loadedURL = ""
                            // receive new URLs once page is loaded
                            binding.a1webview.webViewClient = object : WebViewClient() {
                                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) { // page started loading
                                    Log.e("WEBVIEW", "Page Started: ${url}")
                                }

                                override fun onPageFinished(view: WebView?, url: String?) { // page finished loading
                                    Log.e("WEBVIEW", "Page Finished: ${url}")
                                }

                                // The base implementation cancels the load on an SSL error. This
                                // override adds a log line and does not proceed.
                                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) { // ssl error occurred
                                    super.onReceivedSslError(view, handler, error)
                                    Log.e("WEBVIEW", "SSL Error: ${error}")
                                }

                                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) { // error occurred
                                    super.onReceivedError(view, request, error)
                                    Log.e("WEBVIEW", "Error: ${error}")
                                }

                                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) { // http error occurred
                                    super.onReceivedHttpError(view, request, errorResponse)
                                    Log.e("WEBVIEW", "HTTP Error: ${errorResponse}")
                                }

                                // WebView calls this off the main thread for each resource. A
                                // WebResourceRequest carries no POST body, so the first request is
                                // replaced by a manual HttpURLConnection that sends its own
                                // headers and body. All other requests go to the base
                                // implementation.
                                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                                    if (loadedURL.isEmpty()) {
                                        loadedURL = redirectURL
                                        // Wraps the connection so that Firebase Performance
                                        // Monitoring records the request.
                                        val url = FirebasePerfUrlConnection.instrument(URL(redirectURL).openConnection()) as HttpURLConnection
                                        try {
                                            val packageInfo = packageManager.getPackageInfo(packageName, 0)
                                            val appVersion = packageInfo?.versionName ?: ""
                                            // On API 28 and above the long version code is used,
                                            // and before that the older int field. A null
                                            // packageInfo gives the text "null".
                                            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                                packageInfo?.longVersionCode.toString()
                                            } else {
                                                packageInfo?.versionCode.toString()
                                            }
                                            url.requestMethod = "POST"
                                            url.doOutput = true
                                            url.setRequestProperty("ID", id)
                                            url.setRequestProperty("TIMESTAMP", timestamp)
                                            url.setRequestProperty("CIRCUITCODE", this@CheckoutPaymentActivity.chosenCircuit?.circuitCode)
                                            url.setRequestProperty("VERSION", A1RequestStrings().fmVersion.toString())
                                            url.setRequestProperty("APPVERSION", appVersion)
                                            url.setRequestProperty("APPBUILDCODE", versionCode)
                                            // Sent on every request from this screen as the
                                            // platform value "2".
                                            url.setRequestProperty("PLATFORM", "2")
                                            url.setRequestProperty("PAYMENTMETHOD", paymentMethod)
                                            if (sessionID.isNotEmpty()) {
                                                // Sends back a session captured by an earlier call,
                                                // so the server can continue that session.
                                                url.setRequestProperty("Cookie", "PHPSESSID=$sessionID")
                                            }

                                            // The body is written and the stream closed before
                                            // reading inputStream, which sends the request and
                                            // waits for the reply.
                                            val wr = DataOutputStream(url.outputStream)
                                            wr.writeBytes(formattedJSON)
                                            wr.flush()
                                            wr.close()

                                            val urlInput = BufferedInputStream(url.inputStream)

                                            // get session id
                                            var cookieFields = url.headerFields["Set-Cookie"]
                                            if (cookieFields != null) {
                                                cookieFields.forEach{ cookieField ->
                                                    if (cookieField.contains("PHPSESSID")) { // found session id
                                                        if (sessionID.isEmpty()) {
                                                            // Takes the text before the first ";" and the part
                                                            // after "=". For example, "PHPSESSID=abc123; path=/"
                                                            // gives "PHPSESSID=abc123", then "abc123".
                                                            val splitCookie = cookieField.split(";")
                                                            val splitID = splitCookie.first().split("=")
                                                            sessionID = splitID[1]
                                                            if (sessionID.isNotEmpty()) { // add to webview's cookies
                                                                // The cookie goes into the WebView's store only when
                                                                // the redirect URL contains the host string from
                                                                // returnURLToCheck, and only if that exact pair is
                                                                // not already there.
                                                                if (redirectURL.contains(returnURLToCheck())) { // add return url cookie
                                                                    val returnURLCookie = CookieManager.getInstance().getCookie(redirectURL)
                                                                    if (returnURLCookie == null || !returnURLCookie.contains("PHPSESSID=${sessionID}")) {
                                                                        CookieManager.getInstance().setCookie(redirectURL, "PHPSESSID=$sessionID")
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            removeLoadingView()
                                            // The server's reply stream is returned to the WebView
                                            // as text/html in UTF-8, so it is rendered as the page
                                            // for the requested URL. The WebView reads the stream,
                                            // so it is not closed here.
                                            return WebResourceResponse("text/html", "UTF-8", urlInput)
                                        } catch (e: IOException) {
                                            // After a failed request the connection is dropped and
                                            // the loading view removed. Control then falls through
                                            // to the base implementation, which returns null so
                                            // the WebView loads the request itself.
                                            Log.e("WEBVIEW", "Request Error: ${e}")
                                            url.disconnect()
                                            removeLoadingView()
                                        }
                                    }
                                    return super.shouldInterceptRequest(view, request)
                                }

                                // Every navigation is passed to checkPaymentStatus along with the
                                // order context. Both callbacks leave result false, so this
                                // returns false and the WebView goes on loading the URL itself.
                                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                                    var result = false
                                    url?.let { url ->
                                        if (url.contains("loaded=1")) {
                                            removeLoadingView()
                                        }
                                    }
                                    // If the order, cinema or circuit is null, the status check is
                                    // skipped and the URL still loads.
                                    this@CheckoutPaymentActivity.currentOrder?.let { currentOrder ->
                                        chosenCinema?.let { chosenCinema ->
                                            this@CheckoutPaymentActivity.chosenCircuit?.let { chosenCircuit ->
                                                A1Utils().checkPaymentStatus(url ?: "", true, this@CheckoutPaymentActivity, chosenCinema, currentOrder, null, chosenPerformance, object : A1Utils.CheckPaymentStatusInterface {
                                                    override fun onSuccess() {
                                                        result = false
                                                    }

                                                    override fun onFailure() {
                                                        result = false
                                                    }
                                                }, chosenEvent, chosenCircuit, strings, cIdentifier)
                                            }
                                        }
                                    }
                                    return result
                                }
                            }

                            // launch webview
                            binding.a1webview.post {
                                binding.a1webview.postUrl(redirectURL, utf8PostData)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Picks one of two host strings according to the debugMode resource. The caller tests it as a
     * substring of the redirect URL, not as an exact host match.
     */
    fun returnURLToCheck(): String {
        return if (getString(R.string.debugMode).equals("true")) {
            "ticketing-test.example"
        } else {
            "ticketing.example"
        }
    }

    /**
     * Runs when the whole app process stops, not when this activity alone is hidden.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isReturningFromBackground = true
    }

    override fun onDestroy() {
        // The observer is removed first, so the process lifecycle keeps no reference to a
        // destroyed activity.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }
}
