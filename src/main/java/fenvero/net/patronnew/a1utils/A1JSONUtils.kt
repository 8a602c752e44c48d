/*
 * Sends encrypted requests to the booking server, reads the JSON it returns, and writes the
 * results into model objects and the local database; it also builds order bodies in the other
 * direction. getJsonFromUrl posts one request and returns the raw body, or "" on failure, and
 * getRootJson turns that body into a JSONObject or null. Each top-level parse method then reads
 * the "admitOne" root node. Nodes that may be either one object or an array are folded into a
 * JSONArray, model objects are built and stored through PatronDatabase, and the result goes to one
 * of the nested callback interfaces with a short error code. Many methods do their work as a task
 * on the AppExecutors disk thread and return before it finishes. generatePostArgs flattens an
 * order into delimited strings inside a JSON args object.
 */
package fenvero.net.patronnew.a1utils

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1classes.A1Application
import fenvero.net.patronnew.a1objects.A1Charge
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1NewsArticle
import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1SeatType
import fenvero.net.patronnew.a1objects.A1Special
import fenvero.net.patronnew.a1objects.A1StockItem
import fenvero.net.patronnew.a1objects.A1String
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1objects.A1User
import fenvero.net.patronnew.a1objects.APIEvent
import fenvero.net.patronnew.a1objects.APIOrder
import fenvero.net.patronnew.a1objects.APIOrderItem
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.activities.BuyTicketsActivity
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabase
import fenvero.net.patronnew.database.PatronDatabaseUtils

import android.content.Context
import android.os.Build

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.Locale
import java.util.UUID

import javax.crypto.NoSuchPaddingException

import kotlin.math.abs
import kotlin.math.roundToInt

import org.apache.commons.text.StringEscapeUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no mutable state, only constant key names, so methods freely create throwaway instances
 * with A1JSONUtils() to reach each other's keys and helpers.
 */
class A1JSONUtils {

    /**
     * Root key of every response parsed here; each top-level parse method fetches this node first
     * and reads everything else beneath it.
     */
    val tagAdmitOne = "admitOne"
    /**
     * Private keys name the container and element nodes that only the parse methods in this class
     * walk, usually as a plural container holding a singular entry such as sites then site. Public
     * keys are exposed for code outside this class.
     */
    private val tagSites = "sites"
    private val tagSite = "site"
    val tagCode = "code"
    val tagName = "name"
    val tagShortName = "shortName"
    val tagWebsite = "webSite"
    val tagTelephone = "telephone"
    val tagAddress1 = "address1"
    val tagAddress2 = "address2"
    val tagGeolat = "geolat"
    val tagGeolon = "geolon"
    val tagSiteAlert = "siteAlert"
    val tagTermsOverride = "termsOverride"
    val tagCountryCode = "countryCode"
    val tagCurrencyCode = "currencyCode"
    val tagAccessibleHalls = "accesibleHalls"
    val tagLoyaltyName = "loyaltyName"
    val tagAppPaymentMessage = "appPaymentMessage"
    val tagBookingEnabled = "bookingEnabled"
    val tagInfoOnly = "infoOnly"
    val tagUseBarcodes = "useBarcodes"
    val tagPreferQR = "preferQR"
    val tagEventCinema = "eventCinema"
    val tagUseAltRef = "useAltRef"
    val tagSortShowcase = "sortShowcase"
    val tagEventClassName = "eventClassName"
    val tagFeatureType = "featureType"
    val tagTitle = "title"
    val tagRating = "rating"
    val tagRunTime = "runTime"
    val tagReleaseDate = "releaseDate"
    val tagPosterExists = "posterExists"
    val tagBannerExists = "bannerExists"
    val tagShowcase = "showCase"
    private val tagEvents = "events"
    private val tagEvent = "event"
    val tagThreeDeeMessage = "threedee"
    val tagTermsURL = "termsAndCons"
    val tagPrivacyURL = "privacyPolicy"
    val tagTermsCopy = "termsCopy"
    val tagLoyalty = "loyalty"
    val tagLoyaltyTickets = "loyaltyTicketMax"
    val tagLoyaltyLength = "loyaltyNumberLength"
    val tagLoyaltySecLength = "loyaltyNumberSecLength"
    val tagRequireTelephone = "requireTelephone"
    val tagGiftCards = "giftCards"
    val tagMinutesBeforeStart = "minsBeforeStart"
    val tagEventHighlight = "eventHighlight"
    val tagAppAlert = "appAlert"
    private val tagComingSoon = "comingSoon"
    val tagMovieIds = "movieids"
    val tagTime = "time"
    val tagSoldOut = "soldOut"
    val tagHall = "hall"
    val tagRedirectURL = "redirect"
    private val tagDates = "dates"
    private val tagPerformances = "performances"
    private val tagPerformance = "performance"
    val tagRatingAdvice = "ratingAdvice"
    val tagGenre = "genre"
    val tagDistributor = "distributor"
    val tagDirector = "director"
    val tagProducer = "producer"
    val tagWriter = "writer"
    val tagCast = "cast"
    val tagTrailer = "trailer"
    val tagSynopsis = "synopsis"
    val tagTicketCode = "ticketCode"
    val tagSeatCode = "seatCode"
    val tagSeatDescription = "seatDescription"
    val tagSeatQuantity = "seatQuantity"
    val tagMinQuantity = "minQuantity"
    val tagPrice = "price"
    val tagNeverApplyBookingFee = "neverApplyBookingFee"
    val tagSchemeCodes = "schemeCodes"
    val tagReserved = "reserved"
    val tagBookingFee = "bookingFee"
    val tagBookingFeeCap = "bookingFeeCap"
    val tagBookingFeeAsPercentage = "bookingFeeAsPerc"
    val tagOmitBookingFeeForMembers = "omitBookingFeeForLoyalty"
    val tagMaxTickets = "maxTickets"
    val tagTicketMessage = "ticketMessage"
    private val tagTicket = "ticket"
    private val tagTickets = "tickets"
    val tagResultText = "resultText"
    val tagHandle = "handle"
    val tagSeatMap = "seatMap"
    val tagPlanCode = "planCode"
    val tagSelectedSeats = "mySeats"
    val tagScreenTop = "screenPositionTop"
    val tagAllowSingles = "allowSingletons"
    val tagAllowSplitSofas = "allowSplitSofas"
    val tagSeatPlan = "plan"
    val tagDescription = "description"
    val tagImage = "image"
    /**
     * Key whose name starts with '@'. cleanJson repairs a missing comma in front of keys of that
     * form before the text is parsed.
     */
    val tagAttributesNode = "@attributes"
    val tagMoreInfoText = "moreInfoText"
    val tagMoreInfoURL = "moreInfoUrl"
    val tagPriceCardDescription = "priceCardDescription"
    val tagLinkedPerfLimit = "linkedPerformanceLimit"
    val tagUseSubtitled = "linksubtitled"
    val tagPerformanceType = "performanceType"
    val tagPriceCard = "priceCardCode"
    val tagLinkedFeatureType = "linkedFeatureType"
    val tagSpecials = "specials"
    val tagSpecial = "special"
    val tagFilter = "filter"
    val tagSubtitled = "subtitled"
    val tagHomescreenLink = "homeScreenLink"
    private val tagNews = "news"
    private val tagNewsArticle = "newsarticle"
    val tagContent = "content"
    val tagTerms = "terms"
    val tagPerTicket = "perTicket"
    val tagArticleDate = "articleDate"
    val tagRatingTerms = "ratingTerms"
    val tagRatingWarning = "ratingWarning"
    val tagArticleGroup = "articleGroup"
    val tagPreviewText = "previewText"
    val tagRequiresValidation = "requiresValidation"
    val tagPromoProvider = "promoProvider"
    val tagShowMarketing = "showMarketing"
    val tagMarketingText = "marketingText"
    val tagGiftCard = "giftCard"
    val tagStatus = "status"
    val tagBalance = "balance"
    val tagValid = "valid"
    private val tagStockItems = "stockItems"
    private val tagStockItem = "stockItem"

    /**
     * Blocking call that performs network I/O, so it has to run off the main thread, which Android
     * enforces. jsonData is the payload that gets encrypted, while args is read only for its
     * "function" entry, which picks the circuit code. The response body comes back as one string,
     * or "" on any caught exception, so callers must treat "" as failure before passing it to
     * getRootJson.
     */
    fun getJsonFromUrl(
        context: Context?,
        url: String,
        jsonData: String,
        paymentMethod: String = "",
        circuit: String,
        args: JSONObject
    ): String {
        val json = StringBuilder()
        // Below Android N nothing is sent and the empty builder's text is returned, the same value
        // a failed request produces.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return json.toString()
        // Declared outside the try so that the finally block can close the reader and disconnect
        // whatever was opened, even when a later step throws.
        var openConnection: HttpURLConnection? = null
        var openReader: BufferedReader? = null
        try {
            // A fresh id and timestamp are made for each request. Both are fed into the encryption
            // and also sent as headers, so the same two values must be used in both places.
            val id = UUID.randomUUID().toString()
            val timestamp = A1Utils().currentDateTimeStr
            val function = args.optString("function", "")
            var currentCircuitCode = circuit
            // Only for the circuit-request function does a non-empty splitCircuitCode resource
            // replace the circuit passed in. Every other function keeps the argument.
            if (function != "" && function == A1RequestStrings().requestCircuit) {
                if (!context?.getString(R.string.splitCircuitCode).isNullOrEmpty())
                    currentCircuitCode = context!!.getString(R.string.splitCircuitCode)
            }
            // A blank circuit, whether passed in or left by the step above, falls back to the
            // circuitCode resource.
            if (currentCircuitCode == "")
                currentCircuitCode = context?.getString(R.string.circuitCode).toString()
            // The circuit code, id and timestamp take part in the encryption. The ciphertext is
            // made web safe and then wrapped as the single form field args=<value>.
            val encryptedArgs = A1EncryptionUtils().encryptArguments(jsonData, currentCircuitCode, id, timestamp)
            val urlParametersStep1 = A1Utils().replaceWebSafeCharacters(encryptedArgs)
            val urlParameters = String.format(Locale.getDefault(), "args=%s", urlParametersStep1)
            // Instrumented by Firebase Performance so that request timing is recorded. The cast on
            // the next line throws ClassCastException, which the catch turns into "", for a URL
            // whose connection is not HTTP.
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection())
            val httpConnection = connection as HttpURLConnection
            openConnection = httpConnection
            // The version name and build code go out as headers. longVersionCode exists from API
            // 28; older devices use the deprecated int versionCode.
            val packageInfo = context?.packageManager?.getPackageInfo(context.packageName, 0)
            val appVersion = packageInfo?.versionName ?: ""
            val buildCode = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                packageInfo?.longVersionCode
            else
                @Suppress("DEPRECATION") packageInfo?.versionCode).toString()
            httpConnection.requestMethod = "POST"
            httpConnection.setRequestProperty("USER-AGENT", "Mozilla/5.0")
            httpConnection.setRequestProperty("ID", id)
            httpConnection.setRequestProperty("TIMESTAMP", timestamp)
            httpConnection.setRequestProperty("CIRCUITCODE", currentCircuitCode)
            httpConnection.setRequestProperty("VERSION", A1RequestStrings().fmVersion.toString())
            httpConnection.setRequestProperty("RETURNTYPE", "JSON")
            httpConnection.setRequestProperty("APPVERSION", appVersion)
            httpConnection.setRequestProperty("APPBUILDCODE", buildCode)
            // This is the same platform value that generatePostArgs puts into the order body.
            httpConnection.setRequestProperty("PLATFORM", "2")
            // The PAYMENTMETHOD header is sent only when a method is given. The default "" leaves
            // it out entirely.
            if (paymentMethod.isNotEmpty())
                httpConnection.setRequestProperty("PAYMENTMETHOD", paymentMethod)
            // doOutput has to be true before outputStream is requested, or the connection will not
            // accept a POST body.
            httpConnection.doOutput = true
            // Connecting and reading each wait up to this timeout. An expiry surfaces as
            // SocketTimeoutException, a subclass of IOException, and so yields "".
            httpConnection.readTimeout = A1RequestStrings().timeoutThirtySeconds
            httpConnection.connectTimeout = A1RequestStrings().timeoutThirtySeconds
            // writeBytes keeps only the low eight bits of each char, so only ASCII text in
            // urlParameters reaches the server intact.
            val wr = DataOutputStream(httpConnection.outputStream)
            wr.writeBytes(urlParameters)
            wr.flush()
            wr.close()
            // The body is decoded as UTF-8. Asking for inputStream also waits for the response and
            // throws IOException for HTTP error statuses, which ends in "".
            val streamReader = InputStreamReader(httpConnection.inputStream, StandardCharsets.UTF_8)
            val reader = BufferedReader(streamReader)
            openReader = reader
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Lines are appended without separators, so a body spread over several lines
                // becomes one line. JSON structure survives this, but a line break inside a string
                // value is lost.
                reader.lines().iterator().forEach { json.append(it) }
            } else {
                var line: String? = ""
                while (line != null) {
                    if (line != "")
                        json.append(line)
                    line = reader.readLine()
                }
            }
        } catch (e: MalformedURLException) {
            // Every failure is recorded to Crashlytics and collapsed to "", so callers cannot tell
            // a bad URL from a timeout or an encryption failure.
            FirebaseCrashlytics.getInstance().recordException(e)
            return ""
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return ""
        } catch (e: NoSuchAlgorithmException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return ""
        } catch (e: ClassCastException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return ""
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return ""
        } finally {
            // The reader is closed before the connection is disconnected. A failure to close is
            // only recorded and does not change the value already chosen for return.
            try {
                openReader?.close()
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            openConnection?.disconnect()
        }
        return json.toString()
    }

    fun cleanJson(json: String) : String {
        return json.replace("\"\"@", "\",\"@")
    }

    /**
     * Steps run in order. &amp; and double <br/> are converted before tags are stripped; otherwise
     * the regex would delete the breaks. URL decoding then runs before Java unescaping. "Tom &amp;
     * Jerry<br/><br/><b>New</b>" becomes "Tom & Jerry" and "New" on two lines. On a bad % sequence
     * the untouched input is returned, tags and all.
     */
    fun cleanJSONString(str: String): String {
        return try {
            var cleanedStr = str.replace("&amp;", "&").replace("<br/><br/>", "\n")
            val htmlRegex = Regex("<.*?>")
            cleanedStr = cleanedStr.replace(htmlRegex, "")
            // URLDecoder already maps '+' to a space, so a literal plus sign survives only when
            // the server sends it as %2B. A stray '%' not followed by two hex digits throws
            // IllegalArgumentException, and the catch then returns the input untouched.
            cleanedStr = URLDecoder.decode(cleanedStr.replace("+", " "), "utf-8")
            // Turns backslash escapes left in the text, such as \n or \t, into the characters they
            // stand for.
            StringEscapeUtils.unescapeJava(cleanedStr)
        } catch (e: NoClassDefFoundError) {
            FirebaseCrashlytics.getInstance().recordException(e)
            str
        } catch (e: UnsupportedEncodingException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            str
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            str
        }
    }

    /**
     * Returns null rather than throwing for text that does not parse, including the "" that
     * getJsonFromUrl returns on failure. Every caller must check for null before handing the
     * result to a parse method.
     */
    fun getRootJson(json: String): JSONObject? {
        return try {
            JSONObject(json)
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Clears stored specials, stores the circuit and each of its sites, then reports the circuit
     * as read back from the database. All of this runs as one task on the disk thread, so either
     * callback fires off the main thread, after this method has returned. Any throwable inside the
     * task ends in onError with code "2009-01".
     */
    fun loadCircuitInfo(jsonRoot: JSONObject, context: Context, circuitAndSiteInterface: CircuitAndSiteInterface) {
        val trace = FirebasePerformance.getInstance().newTrace("parseCircuitInformation")
        trace.start()
        val database = PatronDatabase(context)
        AppExecutors.getInstance().diskIO().execute {
            try {
                // Runs before anything new is stored, so no specials from an earlier load remain
                // once this task has stored the new circuit and sites.
                PatronDatabase(context).specialDao().deleteAllSpecial()
                // A response without admitOne leaves circuitNode null. The next line then throws
                // and the task ends in the catch.
                val circuitNode = jsonRoot.optJSONObject(tagAdmitOne)
                val sitesNode = circuitNode.optJSONObject(tagSites)
                val circuit = A1Circuit(circuitNode, context)
                database.circuitDao().insertCircuit(circuit)
                if (sitesNode != null) {
                    val sitesArray = JSONArray()
                    // The server sends site as a single object when there is one site and as an
                    // array when there are several, so both shapes are folded into sitesArray. The
                    // same object-or-array pattern recurs in every list parsed in this class. If
                    // site is absent in both shapes, tempArray is null and the loop throws into
                    // the catch.
                    val siteNode = sitesNode.optJSONObject(tagSite)
                    if (siteNode == null) {
                        val tempArray = sitesNode.optJSONArray(tagSite)
                        for (j in 0 until tempArray.length())
                            sitesArray.put(tempArray.optJSONObject(j))
                    } else
                        sitesArray.put(siteNode)

                    // Three failure codes mark three cases: no sites node at all ("2008-02"), a
                    // site list that comes out empty ("2008-01"), and sites stored but no circuit
                    // read back afterwards ("2008-03").
                    if (sitesArray.length() > 0) {
                        for (i in 0 until sitesArray.length())
                            database.cinemaDao().insertCinema(A1Cinema(sitesArray.optJSONObject(i), context, circuit))
                        // The circuit handed to onLoaded is the one read back from the database,
                        // not the object parsed above, so listeners see exactly what was stored.
                        val newCircuit = PatronDatabaseUtils().getCircuit(context)
                        if (newCircuit != null)
                            circuitAndSiteInterface.onLoaded(newCircuit)
                        else
                            circuitAndSiteInterface.onError("No sites found", "2008-03")
                    } else
                        circuitAndSiteInterface.onError("No sites found", "2008-01")
                } else
                    circuitAndSiteInterface.onError("No sites found", "2008-02")
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                circuitAndSiteInterface.onError(e.localizedMessage!!.toString(), "2009-01")
            }
        }
        trace.stop()
    }

    @Throws(UnsupportedEncodingException::class)
    fun loadNewsArticleInformation(jsonRoot: JSONObject, globalApp: A1Application) {
        try {
            val admitOneNode = jsonRoot.optJSONObject(tagAdmitOne)
            val newsNode = admitOneNode.optJSONObject(tagNews)
            if (newsNode != null) {
                val newsArticleArray = JSONArray()
                val newsArticleNode = newsNode.optJSONObject(tagNewsArticle)
                if (newsArticleNode == null) {
                    val tempArray = newsNode.optJSONArray(tagNewsArticle)
                    for (j in 0 until tempArray.length())
                        newsArticleArray.put(tempArray.optJSONObject(j))
                } else
                    newsArticleArray.put(newsArticleNode)

                for (i in 0 until newsArticleArray.length()) {
                    val newsArticle = A1NewsArticle()
                    newsArticle.createNewsArticle(newsArticleArray.optJSONObject(i))
                    globalApp.addToNewsArticleArray(newsArticle)
                }
            }
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Passes the events and coming-soon nodes to two separate disk-thread tasks and returns before
     * either has stored anything. Either node may be missing, in which case that part is skipped.
     */
    fun getScheduleInfo(jsonRoot: JSONObject, context: Context, cinema: A1Cinema?, circuit: A1Circuit?) {
        val trace = FirebasePerformance.getInstance().newTrace("parseScheduleInformation")
        trace.start()
        try {
            val schedule = jsonRoot.optJSONObject(tagAdmitOne)
            val events = schedule.optJSONObject(tagEvents)
            val comingSoonEvents = schedule.optJSONObject(tagComingSoon)
            if (events != null)
                getEvents(events, context, circuit, cinema)
            if (comingSoonEvents != null)
                getComingSoonEvents(comingSoonEvents, context, circuit, cinema)
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        trace.stop()
    }

    /**
     * Stores each current event, built with false as the second argument, followed by that event's
     * performances, working through the events one at a time inside a single disk-thread task.
     */
    private fun getEvents(jsonObject: JSONObject, context: Context, circuit: A1Circuit?, cinema: A1Cinema?) {
        AppExecutors.getInstance().diskIO().execute {
            try {
                val eventArray = JSONArray()
                val eventNode = jsonObject.optJSONObject(tagEvent)
                if (eventNode == null) {
                    val tempArray = jsonObject.optJSONArray(tagEvent)
                    for (j in 0 until tempArray.length()) {
                        eventArray.put(tempArray.optJSONObject(j))
                    }
                } else
                    eventArray.put(eventNode)

                for (k in 0 until eventArray.length()) {
                    val event = A1Event(eventArray.optJSONObject(k), false, context, cinema, circuit)
                    PatronDatabase(context).eventDao().insertEvent(event)
                    // Performances are parsed right after their event is inserted, within the same
                    // task, so every A1Performance is built from an event that is already stored.
                    // Because this runs on the disk thread, getPerformances' own database calls
                    // also run there.
                    A1JSONUtils().getPerformances(eventArray.optJSONObject(k), event, context, circuit, cinema)
                }
            } catch (e: JSONException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Same shape as getEvents, but builds each event with true as the second argument and stores
     * no performances for it.
     */
    private fun getComingSoonEvents(jsonObject: JSONObject, context: Context, circuit: A1Circuit?, cinema: A1Cinema?) {
        AppExecutors.getInstance().diskIO().execute {
            try {
                val eventArray = JSONArray()
                val eventNode = jsonObject.optJSONObject(tagEvent)
                if (eventNode == null) {
                    val tempArray = jsonObject.optJSONArray(tagEvent)
                    for (j in 0 until tempArray.length()) {
                        eventArray.put(tempArray.optJSONObject(j))
                    }
                } else
                    eventArray.put(eventNode)

                for (k in 0 until eventArray.length()) {
                    val event = A1Event(eventArray.optJSONObject(k), true, context, cinema, circuit)
                    PatronDatabase(context).eventDao().insertEvent(event)
                }
            } catch (e: JSONException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Walks dates, then each date entry, then its performances container, then each performance
     * entry, folding both the date and performance levels from object-or-array. It stores one
     * A1Performance per entry. Database calls run on the caller's thread, which is the disk thread
     * when called from getEvents.
     */
    private fun getPerformances(jsonObject: JSONObject, event: A1Event, context: Context, circuit: A1Circuit?, cinema: A1Cinema?) {
        try {
            val performanceDoc = jsonObject.optJSONObject(A1JSONUtils().tagDates)
            if (performanceDoc != null) {
                val performancesArray = JSONArray()
                val performanceArray = performanceDoc.optJSONObject("date")
                if (performanceArray == null) {
                    val tempArray = performanceDoc.optJSONArray("date")
                    for (j in 0 until tempArray.length()) {
                        performancesArray.put(tempArray.optJSONObject(j))
                    }
                } else
                    performancesArray.put(performanceArray)

                for (k in 0 until performancesArray.length()) {
                    val performancesNode = performancesArray.optJSONObject(k)
                    if (performancesNode != null) {
                        val performanceNode = performancesNode.optJSONObject(A1JSONUtils().tagPerformances)
                        if (performanceNode != null) {
                            val individualPerformanceArray = JSONArray()
                            val performanceObj = performanceNode.optJSONObject(A1JSONUtils().tagPerformance)
                            if (performanceObj == null) {
                                val tempArray = performanceNode.optJSONArray(A1JSONUtils().tagPerformance)
                                for (n in 0 until tempArray.length()) {
                                    individualPerformanceArray.put(tempArray.optJSONObject(n))
                                }
                            } else
                                individualPerformanceArray.put(performanceObj)

                            // Specials are read once per date entry and shared by every
                            // performance built from it. The cast throws if the DAO returns a list
                            // that is not an ArrayList.
                            val specials = PatronDatabase(context).specialDao().getAllSpecials()
                            for (j in 0 until individualPerformanceArray.length()) {
                                val performance = A1Performance(individualPerformanceArray.optJSONObject(j), event, context, false, circuit, cinema, specials as ArrayList<A1Special>)
                                PatronDatabase(context).performanceDao().insertPerformance(performance)
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Replaces all stored ticket and seat types with those in the response and rebuilds the
     * performance's comma-separated ticketTypes and seatTypes. Two tickets A and B that both use
     * seat code S give ticketTypes "A,B" and seatTypes "S". Database work runs on the caller's
     * thread. The performance is saved before the callback fires.
     */
    fun getTicketInfo(jsonObject: JSONObject, performance: A1Performance?, activity: A1Activity, ticketParsingInterface: TicketParsingInterface) {
        val database = PatronDatabase(activity)
        try {
            // Both tables are emptied first, so only the types of the performance being parsed
            // remain stored.
            database.ticketTypeDao().deleteAllTicketTypes()
            database.seatTypeDao().deleteAllSeatTypes()
            // Reset so that codes from an earlier parse of this performance are not carried into
            // the rebuilt lists.
            performance?.ticketTypes = ""
            performance?.seatTypes = ""
            performance?.includesSchemeTickets = false
            val admitOneNode = jsonObject.optJSONObject(tagAdmitOne)
            val ticketsNode = admitOneNode?.optJSONObject(tagTickets)
            if (ticketsNode != null) {
                val ticketsArray = JSONArray()
                val ticketNode = ticketsNode.optJSONObject(tagTicket)
                if (ticketNode == null) {
                    val tempArray = ticketsNode.optJSONArray(tagTicket)
                    for (j in 0 until tempArray.length()) {
                        ticketsArray.put(tempArray.optJSONObject(j))
                    }
                } else
                    ticketsArray.put(ticketNode)

                for (k in 0 until ticketsArray.length()) {
                    val ticketType = ticketsArray.optJSONObject(k)
                    if (ticketType != null) {
                        val ticket = A1TicketType(ticketType)
                        database.ticketTypeDao().insertTicketType(ticket)
                        val seat = A1SeatType(ticket.seatCode, ticket.seatDescription)
                        database.seatTypeDao().insertSeatType(seat)
                        // A comma goes in before every ticket code after the first. The code
                        // itself is appended at the end of this loop body, after the seat
                        // handling.
                        if (performance?.ticketTypes != null && performance.ticketTypes!!.isNotEmpty())
                            performance.ticketTypes += ","
                        var seatTypesArray : List<String>? = null
                        if (performance?.seatTypes != null)
                            // The seat list is split to check for duplicates, so each seat code
                            // appears only once even when several tickets share it. Ticket codes
                            // get no such check and appear once per ticket.
                            seatTypesArray = performance.seatTypes?.split(",")
                        var found = false
                        if (seatTypesArray != null)
                            if (seatTypesArray.contains(seat.seatTypeCode))
                                found = true
                        if (!found) {
                            if (performance?.seatTypes != null && performance.seatTypes!!.isNotEmpty())
                                performance.seatTypes += ","
                            performance?.seatTypes += seat.seatTypeCode
                        }
                        // Set once any parsed ticket has scheme codes.
                        if (ticket.schemeCodes.isNotEmpty())
                            performance?.includesSchemeTickets = true
                        performance?.ticketTypes += ticket.ticketTypeCode
                    }
                }
                // Saved before the callback so that listeners reading the performance back from
                // the database see the new lists and scheme flag.
                PatronDatabaseUtils().updatePerformance(performance, activity, activity.chosenCinema)
                // Success needs at least one seat code and one ticket code collected. Otherwise
                // the message with "2031-01" is reported.
                if (performance?.seatTypes != "" && performance?.ticketTypes != "")
                    ticketParsingInterface.onTicketParsingSuccess()
                else
                    ticketParsingInterface.onTicketParsingFailed("There was an error loading ticket information for this performance.\n\nPlease try again later or contact the box office quoting the error code below","2031-01")
            }
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ticketParsingInterface.onTicketParsingFailed("There was an error loading ticket information for this performance.\n\nPlease try again later or contact the box office quoting the error code below","2031-02")
        }
    }

    /**
     * A code counts as validated only when the ticket node has a handle of 0 or more and an empty
     * statusStr. For example, handle 12 with no status gives onCodeValidated(12), while a missing
     * handle reads as -1 and the cleaned status text is passed back instead. removeLoadingView
     * runs after any outcome that does not throw past the catch.
     */
    fun getTicketValidation(jsonObject: JSONObject, activity: A1Activity, codeValidation: BuyTicketsActivity.CodeValidation, strings: Map<String, String>) {
        val trace = FirebasePerformance.getInstance().newTrace("parseTicketValidation")
        trace.start()
        try {
            val ticketNode = jsonObject.optJSONObject(A1JSONUtils().tagAdmitOne).optJSONObject(A1JSONUtils().tagTicket)
            if (ticketNode != null) {
                val statusText = A1JSONUtils().cleanJSONString(ticketNode.optString("statusStr", ""))
                val handle = ticketNode.optInt(A1JSONUtils().tagHandle, -1)
                if (handle > -1 && statusText.isEmpty())
                    codeValidation.onCodeValidated(handle)
                else
                    codeValidation.onCodeNotValidated(statusText.replace("+", " "))
            } else {
                // With no ticket node, the message comes from the loaded app strings. If that key
                // is absent, no callback fires.
                if (strings["app_ticketvalidationerror"] != null)
                    codeValidation.onCodeNotValidated(strings["app_ticketvalidationerror"]!!)
            }
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        activity.removeLoadingView()
        trace.stop()
    }

    /**
     * Returns false when admitOne is present and convertIntToBool gives false for orderValid,
     * which defaults to 0 when absent, or when a JSONException occurs. A response without admitOne
     * returns true. The trace is stopped before each return.
     */
    fun checkStatus(jsonRoot: JSONObject) : Boolean {
        val trace = FirebasePerformance.getInstance().newTrace("parseCheckOrderStatus")
        trace.start()
        try {
            val admitOneNode = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)
            if (admitOneNode != null)
                if (!A1Utils().convertIntToBool(admitOneNode.optInt("orderValid", 0))) {
                    trace.stop()
                    return false
                }
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            trace.stop()
            return false
        }
        trace.stop()
        return true
    }

    /**
     * Inside a disk-thread task, stores every stock item and saves the cinema afterwards. The
     * cinema is marked as having booking concessions if any item is one. The flag is only ever set
     * to true here, so an earlier true is kept even when no concession comes back.
     */
    fun getConcessionItems(jsonRoot: JSONObject, context: Context, cinema: A1Cinema) {
        val trace = FirebasePerformance.getInstance().newTrace("parseBookingConcessionInformation")
        trace.start()
        try {
            val concessionNode = jsonRoot.optJSONObject(tagAdmitOne)
            val stockItemsNode = concessionNode.optJSONObject(tagStockItems)
            if (stockItemsNode != null) {
                AppExecutors.getInstance().diskIO().execute {
                    val stockItemsArray = JSONArray()
                    val stockItemNode = stockItemsNode.optJSONObject(tagStockItem)
                    if (stockItemNode == null) {
                        // Unlike most lists in this class, a missing stockItem entry becomes an
                        // empty array instead of throwing, so the cinema is still saved.
                        val tempArray = stockItemsNode.optJSONArray(tagStockItem) ?: JSONArray()
                        for (j in 0 until tempArray.length())
                            stockItemsArray.put(tempArray.optJSONObject(j))
                    } else
                        stockItemsArray.put(stockItemNode)

                    var cinemaSet = false
                    for (k in 0 until stockItemsArray.length()) {
                        val stockItem = A1StockItem(stockItemsArray.optJSONObject(k))
                        // The flag only stops repeat calls once one concession has been seen.
                        // Every stock item is still stored.
                        if (!cinemaSet) {
                            if (stockItem.isBookingConcession) {
                                cinema.setBookingConcessionsAvailable(true)
                                cinemaSet = true
                            }
                        }
                        PatronDatabase(context).stockItemDao().insertStockItem(stockItem)
                    }
                    PatronDatabaseUtils().updateCinema(cinema, context)
                }
            }
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        trace.stop()
    }

    /**
     * With a card passed in, its fields are overwritten from the customer node and it is saved on
     * first validation or updated after that. With no card, a new one is built and saved only when
     * saveLoyalty is true. An expired card fails with the app_loyaltyexpired string, or "" if it
     * is missing, and is not saved. Callbacks from the parsed node fire on the disk thread, while
     * a missing customer node ("2028-01") and a JSONException ("2029-01") are reported on the
     * caller's thread.
     */
    fun getLoyaltyCardInformation(
        jsonRoot: JSONObject,
        context: Context,
        saveLoyalty: Boolean,
        loyaltyCard: A1LoyaltyCard?,
        validationParam: String,
        defaultCard: Boolean,
        loyaltyCardParsedInterface: LoyaltyCardParsedInterface,
        strings: Map<String, String>
    ) {
        val trace = FirebasePerformance.getInstance().newTrace("parseLoyaltyCardInformation")
        trace.start()
        try {
            val xmlDoc = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)
            val loyaltyCardDoc = xmlDoc.optJSONObject("customer")
            if (loyaltyCardDoc != null) {
                AppExecutors.getInstance().diskIO().execute {
                    // The passed card is changed in memory even when it then turns out to be
                    // expired. It is only written to the database on the non-expired path.
                    if (loyaltyCard != null) {
                        loyaltyCard.cardNumber = loyaltyCardDoc.optString("barcodeNumber", "")
                        if (validationParam.isNotEmpty())
                            loyaltyCard.validationParam = validationParam
                        loyaltyCard.customerCode = loyaltyCardDoc.optString("customerCode", "")
                        loyaltyCard.expiryDate = loyaltyCardDoc.optString("expiry", "")
                        loyaltyCard.expired = A1Utils().convertIntToBool(loyaltyCardDoc.optInt("expired", 0))
                        loyaltyCard.renewalDate = loyaltyCardDoc.optString("renewalDate", "")
                        loyaltyCard.lastName = A1JSONUtils().cleanJSONString(loyaltyCardDoc.optString("lastName", ""))
                        loyaltyCard.schemeCode = loyaltyCardDoc.optString("schemeCode", "")
                        loyaltyCard.points = loyaltyCardDoc.optInt("points", 0)
                        loyaltyCard.cashValue = loyaltyCardDoc.optInt("value", -1)
                        loyaltyCard.neverExpires = A1Utils().convertIntToBool(loyaltyCardDoc.optInt("neverExpires", 0))
                        if (loyaltyCard.expired) {
                            var error = ""
                            if (strings["app_loyaltyexpired"] != null)
                                error = strings["app_loyaltyexpired"]!!
                            loyaltyCardParsedInterface.onLoyaltyCardParsedFailure("1040-01", error)
                        } else {
                            // isValidated decides which database call is made. The first
                            // successful parse marks the card and calls saveLoyaltyCard; later
                            // parses call updateLoyaltyCard.
                            if (!loyaltyCard.isValidated) {
                                loyaltyCard.isValidated = true
                                PatronDatabaseUtils().saveLoyaltyCard(context, loyaltyCard)
                            } else
                                PatronDatabaseUtils().updateLoyaltyCard(context, loyaltyCard)
                            loyaltyCardParsedInterface.onLoyaltyCardParsed(loyaltyCard)
                        }
                    } else {
                        // On a new card, validationParam and schemeCode are set only once it is
                        // known not to be expired. The existing-card branch sets them before the
                        // expiry check.
                        val loyaltyTemp = A1LoyaltyCard()
                        loyaltyTemp.cardNumber = loyaltyCardDoc.optString("barcodeNumber", "")
                        loyaltyTemp.customerCode = loyaltyCardDoc.optString("customerCode", "")
                        loyaltyTemp.expiryDate = loyaltyCardDoc.optString("expiry", "")
                        loyaltyTemp.expired = A1Utils().convertIntToBool(loyaltyCardDoc.optInt("expired", 0))
                        loyaltyTemp.renewalDate = loyaltyCardDoc.optString("renewalDate", "")
                        loyaltyTemp.points = loyaltyCardDoc.optInt("points", 0)
                        loyaltyTemp.cashValue = loyaltyCardDoc.optInt("value", -1)
                        loyaltyTemp.neverExpires = A1Utils().convertIntToBool(loyaltyCardDoc.optInt("neverExpires", 0))
                        loyaltyTemp.lastName = A1JSONUtils().cleanJSONString(loyaltyCardDoc.optString("lastName", ""))
                        if (loyaltyTemp.expired) {
                            var error = ""
                            if (strings["app_loyaltyexpired"] != null)
                                error = strings["app_loyaltyexpired"]!!
                            loyaltyCardParsedInterface.onLoyaltyCardParsedFailure("1040-02", error)
                        } else {
                            if (validationParam.isNotEmpty())
                                loyaltyTemp.validationParam = validationParam
                            loyaltyTemp.schemeCode = loyaltyCardDoc.optString("schemeCode", "")
                            if (saveLoyalty) {
                                // defaultCard is applied only when the new card is being saved.
                                // Otherwise the card goes to the callback without it.
                                loyaltyTemp.defaultCard = defaultCard
                                PatronDatabaseUtils().saveLoyaltyCard(context, loyaltyTemp)
                            }
                            loyaltyCardParsedInterface.onLoyaltyCardParsed(loyaltyTemp)
                        }
                    }
                }
            } else
                loyaltyCardParsedInterface.onLoyaltyCardParsedFailure("2028-01","")
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            loyaltyCardParsedInterface.onLoyaltyCardParsedFailure("2029-01","")
        }
        trace.stop()
    }

    /**
     * Authorisation needs both authorised to convert to true and a non-empty authCode; failing
     * either gives "2030-01". A missing admitOne gives "2026-01" and a JSONException gives
     * "2027-01". Runs on the caller's thread.
     */
    fun getSchemeTicketValidation(jsonRoot: JSONObject, schemeTicketAuthorisationInterface: SchemeTicketAuthorisedInterface) {
        val trace = FirebasePerformance.getInstance().newTrace("parseSchemeTicketValid")
        trace.start()
        try {
            val schemeTicketXml = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)
            if (schemeTicketXml != null) {
                val authorised = A1Utils().convertIntToBool(schemeTicketXml.optInt("authorised", 0))
                val authCode = schemeTicketXml.optString("authCode", "")
                if (authorised) {
                    if (authCode.isNotEmpty())
                        schemeTicketAuthorisationInterface.onSchemeTicketAuthorised(authCode)
                    else
                        schemeTicketAuthorisationInterface.onSchemeTicketAuthorisationFailure("2030-01")
                } else
                    schemeTicketAuthorisationInterface.onSchemeTicketAuthorisationFailure("2030-01")
            } else
                schemeTicketAuthorisationInterface.onSchemeTicketAuthorisationFailure("2026-01")
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            schemeTicketAuthorisationInterface.onSchemeTicketAuthorisationFailure("2027-01")
        }
        trace.stop()
    }

    /**
     * Turns an order into the JSON args string to be posted. Lists travel as delimited strings:
     * ticket entries joined by '/', each with comma fields; stock as code,quantity joined by '/';
     * vouchers and gift cards as code,amount joined by '/'; charges joined by ';' with ':' between
     * fields. Money values are integers in minor units.
     */
    fun generatePostArgs(cinema: A1Cinema?, order: A1Order?, orderItems: List<A1OrderItem>, user: A1User?,
                         performance: A1Performance?, ticketTypes: ArrayList<A1TicketType>,
                         token: String = "", total: Double = -1.0, charges: ArrayList<A1Charge>,
                         circuit: A1Circuit?, seatString: String, identifier: String) : String {
        // Setup base of arguments ready
        val args = JSONObject()
        // A wallet token selects postWalletOrder. Failing that, a total of exactly 0.0 selects
        // postPrePaidOrder. Any other total, including the default -1.0, sets no function here.
        if (token.isNotEmpty())
            args.addParam(A1ArgStrings().argsFunction, "postWalletOrder")
        else if (total == 0.0)
            args.addParam(A1ArgStrings().argsFunction, "postPrePaidOrder")
        args.addParam(A1ArgStrings().argsSite, cinema?.code)
        args.addParam(A1ArgStrings().argsHandle, order?.bookingHandle)
        // The name sent is the first and last name joined by a single space.
        args.addParam(A1ArgStrings().argsName, "${user?.firstName} ${user?.lastName}")
        args.addParam(A1ArgStrings().argsEmail, user?.emailAddress)
        args.addParam(A1ArgStrings().argsPhone, user?.telephone)
        // JSONObject.put with a null value removes the key, so null fields such as a missing
        // customer code are left out of the body instead of being sent as null.
        args.addParam("requireBillingInfo", circuit?.requireBillingDetails)
        args.addParam("street", user?.street)
        args.addParam("city", user?.city)
        args.addParam("postcode", user?.postcode)
        args.addParam("country", user?.country)
        args.addParam("loyalty", order?.loyalty)
        args.addParam("customerCode", order?.customer)
        args.addParam("platform", "2")
        // The first pass totals seats across every ticket item as item quantity times the seat
        // count of each ticket type with that code. Two items of quantity 2 on a type with seatQty
        // 2 give 8. Only perTicket charges use this total.
        var totalSeatQuantity = 0
        for (item in orderItems)
            if (item.itemType == ItemType.Ticket.id)
                for (i in ticketTypes.indices)
                    if (ticketTypes[i].ticketTypeCode == item.itemCode)
                        totalSeatQuantity += item.quantity * ticketTypes[i].seatQty
        var stockItems = ""
        var charges2 = ""
        var tickets = ""
        var giftCards = ""
        var vouchers = ""
        var totalBookingFee = 0
        for (n in orderItems.indices) {
            val item = orderItems[n]
            if  (item.itemType == ItemType.Ticket.id) {
                for (t in ticketTypes.indices) {
                    val ticket = ticketTypes[t]
                    // Here both ticket code and seat code must match, while the seat total above
                    // matches on ticket code alone.
                    if  (ticket.ticketTypeCode == item.itemCode && ticket.seatCode == item.seatCode) {
                        //tickets
                        val quantity = item.quantity * ticket.seatQty
                        // Promo tickets that need validation get one entry per validation handle,
                        // each with quantity 1, as type,seat,1,handle,fee flag. Handles "h1,h2"
                        // give two entries whatever the quantity is.
                        if (ticket.promoProvider.isNotEmpty() && ticket.requiresValidation) {
                            val handles = if (item.validationHandles.contains(","))
                                item.validationHandles.split(",")
                            else
                                listOf(item.validationHandles)
                            for (m in handles.indices) {
                                val gc = handles[m]
                                if (tickets.isNotEmpty())
                                    tickets += "/"
                                tickets += "${ticket.ticketTypeCode},${ticket.seatCode},${1},$gc," +
                                        "${A1Utils().convertBoolToInt(ticket.neverApplyBookingFee)}"
                            }
                        } else if (ticket.schemeCodes.isNotEmpty()) {
                            // Scheme codes arrive as one comma-joined validationCode. An empty
                            // string still gives one entry, with an empty code field.
                            val sch = if (item.validationCode.contains(","))
                                item.validationCode.split(",")
                            else
                                listOf(item.validationCode)
                            for (k in sch.indices) {
                                val s = sch[k]
                                if (tickets.isNotEmpty())
                                    tickets += "/"
                                // When there are fewer scheme codes than seats, the seats are
                                // shared out evenly with earlier codes taking any remainder, so
                                // quantity 4 with two codes gives two entries of quantity 2 and
                                // quantity 3 gives 2 and 1. With at least as many codes as
                                // seats, each code gets quantity 1. The field after the code is
                                // always 1.
                                tickets += if (sch.size < quantity)
                                    "${ticket.ticketTypeCode},${ticket.seatCode},${quantity / sch.size + (if (k < quantity % sch.size) 1 else 0)},$s,${1}," +
                                            "${A1Utils().convertBoolToInt(ticket.neverApplyBookingFee)}"
                                else
                                    "${ticket.ticketTypeCode},${ticket.seatCode},${1},$s,${1}," +
                                            "${A1Utils().convertBoolToInt(ticket.neverApplyBookingFee)}"
                            }
                        } else if (ticket.schemeAccount > 0) {
                            // Scheme account tickets get one entry per code. With
                            // overrideSingleTicket each entry carries the full quantity, otherwise
                            // 1. For example, codes "a,b" with quantity 3 give 3 and 3, or 1 and
                            // 1.
                            val sa = if (item.validationCode.contains(","))
                                item.validationCode.split(",")
                            else
                                listOf(item.validationCode)
                            for (m in sa.indices) {
                                val s2 = sa[m]
                                if (tickets.isNotEmpty())
                                    tickets += "/"
                                tickets += if (ticket.overrideSingleTicket)
                                    "${ticket.ticketTypeCode},${ticket.seatCode},$quantity,$s2," +
                                            "${A1Utils().convertBoolToInt(ticket.neverApplyBookingFee)}"
                                else
                                    "${ticket.ticketTypeCode},${ticket.seatCode},${1},$s2," +
                                            "${A1Utils().convertBoolToInt(ticket.neverApplyBookingFee)}"
                            }
                        } else {
                            // Plain tickets form a single entry with four fields,
                            // type,seat,quantity,fee flag, against five or six fields in the
                            // branches above. The last field in every form is the converted
                            // neverApplyBookingFee.
                            if (tickets.isNotEmpty())
                                tickets += "/"
                            tickets += "${ticket.ticketTypeCode},${ticket.seatCode},$quantity," +
                                    "${A1Utils().convertBoolToInt(ticket.neverApplyBookingFee)}"
                        }
                    }
                }
            }
            // Booking fee
            if (item.itemType == ItemType.BookingFee.id) {
                val bookingFee = item.price * item.quantity
                // The fee is summed in minor units. Price 0.75 × quantity 3 = 2.25, rounded to two
                // places and scaled to 225, rounded to the nearest penny.
                totalBookingFee += (A1Utils().round(bookingFee, 2)*100).roundToInt()
            }
            // Stock items
            if (item.itemType == ItemType.StockItem.id) {
                // Stock entries carry item code and quantity, so two items give something like
                // "P1,2/D3,1".
                if (stockItems.isNotEmpty())
                    stockItems += "/"
                stockItems += "${item.itemCode},${item.quantity}"
            }
            // Gift cards
            if  (item.itemType == ItemType.GiftCard.id) {
                // Item codes of 10 characters or fewer go to vouchers and longer ones to gift
                // cards. Both send "validationCode,amount" with amount = |price| × 100 rounded to
                // the nearest penny, so price -5.00 gives "CODE,500".
                if (item.itemCode.length <= 10) {
                    if (vouchers != "")
                        vouchers += "/"
                    vouchers += String.format(Locale.getDefault(), "%s,%d", item.validationCode, (abs((item.price * 100))).roundToInt())
                } else {
                    if (giftCards != "")
                        giftCards += "/"
                    giftCards += String.format(Locale.getDefault(), "%s,%d", item.validationCode, (abs((item.price * 100))).roundToInt())
                }
            }
            // Other charges
            if  (item.itemType == ItemType.Charge.id) {
                // Each charge item is matched against the charges list by code. A perTicket charge
                // appends the seat total twice, so 1.50 with 4 seats gives "CODE:150:4:4", while a
                // flat charge gives "CODE:150". A code listed twice in charges produces two
                // entries.
                for (n3 in charges.indices)
                    if (charges[n3].code == item.itemCode) {
                        if (charges2 != "")
                            charges2 += ";"
                        if (charges[n3].perTicket)
                            charges2 += "${item.itemCode}:${(abs((item.price * 100))).roundToInt()}:$totalSeatQuantity:$totalSeatQuantity"
                        else
                            charges2 += "${item.itemCode}:${(abs((item.price * 100))).roundToInt()}"
                    }
            }
        }
        // fee is an integer count of minor units summed from the booking-fee items, not a decimal
        // price.
        args.addParam("fee", totalBookingFee)
        args.addParam(A1ArgStrings().argsPerformance, performance?.performanceCode)
        args.addParam(A1ArgStrings().argsTickets, tickets)
        args.addParam(A1ArgStrings().argsGiftCards, giftCards)
        args.addParam("vouchers", vouchers)
        args.addParam("charges", charges2)
        args.addParam("stock", stockItems)
        // seatString is passed through unchanged as labels.
        args.addParam("labels", seatString)
        args.addParam("udfs", order?.udfs)
        args.addParam("identifier", identifier)
        // The token is added as t only for wallet orders, matching the function chosen at the top
        // of this method.
        if (token.isNotEmpty())
            args.addParam("t", token)
        return args.toString()
    }

    /**
     * Returns the receiver so calls can be chained. JSONObject.put throws JSONException for a NaN
     * or infinite double.
     */
    private fun JSONObject.addParam(key: String, value: Any?): JSONObject {
        this.put(key, value)
        return this
    }

    /**
     * Inserts one A1String per appString entry. stringsLoaded fires whether parsing succeeds,
     * fails or finds no strings, so it marks the end of loading, not success.
     */
    fun loadApplicationStrings(jsonRoot: JSONObject, context: Context, stringsLoadedInterface: StringsLoadedInterface) {
        val trace = FirebasePerformance.getInstance().newTrace("parseAppStrings")
        trace.start()
        // Strings are inserted on the disk thread, and stringsLoaded is called on that thread
        // once the inserts have run.
        AppExecutors.getInstance().diskIO().execute {
            try {
                val xmlDoc = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)
                val appStringsNode = xmlDoc.optJSONObject("appStrings")
                if (appStringsNode != null) {
                    val stringsArray = JSONArray()
                    val appStringNode = appStringsNode.optJSONObject("appString")
                    if (appStringNode == null) {
                        val tempArray = appStringsNode.optJSONArray("appString")
                        for (j in 0 until tempArray.length())
                            stringsArray.put(tempArray.optJSONObject(j))
                    } else
                        stringsArray.put(appStringNode)

                    if (stringsArray.length() > 0) {
                        for (i in 0 until stringsArray.length())
                            // getJSONObject throws for a non-object entry, which ends the loop in
                            // the catch. Strings already inserted stay stored, and the callback
                            // still fires.
                            PatronDatabase(context).a1StringDao().insertString(A1String(stringsArray.getJSONObject(i)))
                    }
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            stringsLoadedInterface.stringsLoaded()
        }
        trace.stop()
    }

    /**
     * Runs on the caller's thread. errorCode is always passed as "", and the handle becomes ""
     * when the key is missing.
     */
    fun updateOrderHandle(order: A1Order?, json: JSONObject, orderHandleUpdated: OrderHandleUpdated) {
        val admitOne = json.optJSONObject(tagAdmitOne)
        // The handle is replaced only when resultText is empty; otherwise resultText is passed
        // back as the error.
        if (admitOne.optString(tagResultText, "") == "") {
            order?.bookingHandle = admitOne.optString(tagHandle, "")
            orderHandleUpdated.orderHandleUpdateComplete("","")
        } else
            orderHandleUpdated.orderHandleUpdateComplete(admitOne.optString(tagResultText, ""),"")
    }

    /**
     * complete converting to true reports success. Otherwise it reports "2041-01", a missing
     * admitOne gives "2039-01" and any throwable gives "2040-01". Callbacks fire on the disk
     * thread.
     */
    fun parseRegistration(jsonRoot: JSONObject, registrationParsedInterface: RegistrationParsedInterface) {
        AppExecutors.getInstance().diskIO().execute {
            try {
                val admitOneTag = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)
                if (admitOneTag != null) {
                    val complete = A1Utils().convertIntToBool(admitOneTag.optInt("complete", 0))
                    if (complete) {
                        registrationParsedInterface.registrationSuccessful()
                    } else {
                        registrationParsedInterface.registrationFailed("2041-01")
                    }
                } else {
                    registrationParsedInterface.registrationFailed("2039-01")
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                registrationParsedInterface.registrationFailed("2040-01")
            }
        }
    }

    /**
     * Overwrites the stored user, or a new A1User when none exists, with the profile in the
     * response, saves it, and passes back the cleaned identifier. Every field is assigned, so a
     * field absent from the response becomes "" or false instead of keeping its old value.
     * Callbacks fire on the disk thread.
     */
    fun parseLogin(jsonRoot: JSONObject, email: String, context: Context, loginParsedInterface: LoginParsedInterface) {
        AppExecutors.getInstance().diskIO().execute {
            try {
                val admitOneTag = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)
                if (admitOneTag != null) {
                    val identifier = A1JSONUtils().cleanJSONString(admitOneTag.optString("identifier", ""))
                    var user = PatronDatabaseUtils().getUser(context)
                    if (user == null)
                        user = A1User()
                    user.title = A1JSONUtils().cleanJSONString(admitOneTag.optString(A1JSONUtils().tagTitle, ""))
                    user.firstName = A1JSONUtils().cleanJSONString(admitOneTag.optString("firstName", ""))
                    user.lastName = A1JSONUtils().cleanJSONString(admitOneTag.optString("lastName", ""))
                    user.emailAddress = A1JSONUtils().cleanJSONString(admitOneTag.optString("email", ""))
                    user.telephone = A1JSONUtils().cleanJSONString(admitOneTag.optString(A1JSONUtils().tagTelephone, ""))
                    // dob is seconds since the epoch read as an Int. It is widened to Long before
                    // multiplying by 1000, so the millisecond value cannot overflow; 946684800
                    // becomes 946684800000. A missing dob gives Date(0).
                    val dobLong = admitOneTag.optInt("dob", 0)
                    user.dateOfBirth = Date(dobLong.toLong()*1000L)
                    user.street = A1JSONUtils().cleanJSONString(admitOneTag.optString("street", ""))
                    user.city = A1JSONUtils().cleanJSONString(admitOneTag.optString("city", ""))
                    user.postcode = A1JSONUtils().cleanJSONString(admitOneTag.optString("postCode", ""))
                    user.country = A1JSONUtils().cleanJSONString(admitOneTag.optString("country", ""))
                    user.emailMarketing = A1Utils().convertIntToBool(admitOneTag.optInt("emailMarketing", 0))
                    user.telephoneMarketing = A1Utils().convertIntToBool(admitOneTag.optInt("telephoneMarketing", 0))
                    user.postMarketing = A1Utils().convertIntToBool(admitOneTag.optInt("postMarketing", 0))
                    user.newsletter = A1Utils().convertIntToBool(admitOneTag.optInt("newsletter", 0))
                    PatronDatabaseUtils().saveUser(context, user)
                    loginParsedInterface.loginSuccessful(identifier, user)
                } else {
                    loginParsedInterface.loginFailed("2042-01")
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                loginParsedInterface.loginFailed("2043-01")
            }
        }
    }

    /**
     * Runs on the caller's thread. complete converting to true reports success; false gives
     * "2047-03", a missing admitOne "2047-02" and any throwable "2047-01".
     */
    fun parsePasswordChange(jsonRoot: JSONObject, changePasswordParsedInterface: ChangePasswordParsedInterface) {
        try {
            val passwordChangeXmlDoc = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)
            if (passwordChangeXmlDoc != null) {
                val complete = A1Utils().convertIntToBool(passwordChangeXmlDoc.optInt("complete", 0))
                if (complete) {
                    changePasswordParsedInterface.changePasswordSuccessful()
                } else {
                    changePasswordParsedInterface.changePasswordFailed("2047-03")
                }
            } else {
                changePasswordParsedInterface.changePasswordFailed("2047-02")
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            changePasswordParsedInterface.changePasswordFailed("2047-01")
        }
    }

    /**
     * Same pattern as parsePasswordChange, with codes "2046-03" for not complete, "2046-02" for no
     * admitOne and "2046-01" for any throwable.
     */
    fun parseAccountDeletion(jsonRoot: JSONObject, accountDeletionParsedInterface: AccountDeletionParsedInterface) {
        try {
            val deletionXmlDoc = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)
            if (deletionXmlDoc != null) {
                val complete = A1Utils().convertIntToBool(deletionXmlDoc.optInt("complete", 0))
                if (complete) {
                    accountDeletionParsedInterface.accountDeletionSuccessful()
                } else {
                    accountDeletionParsedInterface.accountDeletionFailed("2046-03")
                }
            } else {
                accountDeletionParsedInterface.accountDeletionFailed("2046-02")
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            accountDeletionParsedInterface.accountDeletionFailed("2046-01")
        }
    }

    /**
     * Sets up the account's main loyalty card from the response. It picks a matching stored card
     * or a new one, marks it default and main, fills it from the response and the stored user, and
     * saves it. Runs on the disk thread. Only a missing admitOne reports failure, with "2039-04".
     */
    fun parseLoyalty(jsonRoot: JSONObject, context: Context, loyaltyParsedInterface: LoyaltyParsedInterface) {
        AppExecutors.getInstance().diskIO().execute {
            try {
                val xmlDoc = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)
                if (xmlDoc != null) {
                    // This is the stored user. Its lastName and emailAddress become the card's
                    // lastName and validationParam.
                    val loyaltyCard = PatronDatabaseUtils().getUser(context)
                    val schemeCard = cleanJSONString(xmlDoc.optString("schemeCard", ""))
                    var customerCode = xmlDoc.optString("customerCode", "")
                    // Without a customer code nothing is stored, yet success is still reported.
                    if (customerCode != "") {
                        val cards = PatronDatabaseUtils().getLoyaltyCards(context)
                        var currentCard: A1LoyaltyCard? = null
                        // Candidates are cards with the same number and a non-empty customer code.
                        // An exact customer-code match stops the search; otherwise the last
                        // candidate seen is kept. Every candidate visited has its default and main
                        // flags cleared in memory, but only the chosen card is saved here.
                        for (i in cards.indices)
                            if (cards[i].cardNumber == schemeCard && cards[i].customerCode != "")
                                if (cards[i].customerCode == customerCode) {
                                    currentCard = cards[i]
                                    cards[i].defaultCard = false
                                    cards[i].mainAccount = false
                                    break
                                } else {
                                    currentCard = cards[i]
                                    cards[i].defaultCard = false
                                    cards[i].mainAccount = false
                                }
                        if (currentCard == null)
                            currentCard = A1LoyaltyCard()
                        currentCard.cardNumber = schemeCard
                        currentCard.lastName = loyaltyCard?.lastName ?: ""
                        currentCard.validationParam = loyaltyCard?.emailAddress ?: ""
                        currentCard.defaultCard = true
                        currentCard.schemeCode = cleanJSONString(xmlDoc.optString("schemeCode", ""))
                        currentCard.mainAccount = true
                        currentCard.customerCode = customerCode
                        // Points are read from balance here, while getLoyaltyCardInformation reads
                        // a points key.
                        currentCard.points = xmlDoc.optInt(A1JSONUtils().tagBalance, 0)
                        currentCard.cashValue = xmlDoc.optInt("value", -1)
                        currentCard.renewalDate = xmlDoc.optString("schemeRenewal", "")
                        currentCard.expiryDate = xmlDoc.optString("schemeExpiry", "")
                        currentCard.neverExpires = A1Utils().convertIntToBool(xmlDoc.optInt("schemeNeverExpires", 0))
                        PatronDatabaseUtils().saveLoyaltyCard(context, currentCard)
                        loyaltyParsedInterface.loyaltyParsedSuccessful()
                    } else
                        loyaltyParsedInterface.loyaltyParsedSuccessful()
                } else
                    loyaltyParsedInterface.loyaltyParsedFailed("2039-04")
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                loyaltyParsedInterface.loyaltyParsedSuccessful()
            }
        }
    }

    /**
     * Refreshes balance, value and scheme dates on stored cards that match a returned card by
     * number and customer code, using the same matching rule as parseLoyalty. Returned cards with
     * no stored match are skipped, and no card is created. Runs on the disk thread and reports
     * success on every path shown, including a missing admitOne or loyaltyCards node.
     */
    fun parseUpdateLoyalty(jsonRoot: JSONObject, context: Context, loyaltyParsedInterface: LoyaltyParsedInterface) {
        AppExecutors.getInstance().diskIO().execute {
            try {
                val xmlDoc = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)
                if (xmlDoc != null) {
                    var loyaltyCards = PatronDatabaseUtils().getLoyaltyCards(context)
                    val cardsNode = xmlDoc.optJSONObject("loyaltyCards")
                    if (cardsNode != null) {
                        val cardArray = JSONArray()
                        val card = cardsNode.optJSONObject("loyaltyCard")
                        if (card == null) {
                            val tempArray = cardsNode.optJSONArray("loyaltyCard")
                            for (j in 0 until tempArray.length())
                                cardArray.put(tempArray.optJSONObject(j))
                        } else
                            cardArray.put(card)

                        for (k in 0 until cardArray.length()) {
                            val item = cardArray.optJSONObject(k)
                            if (item != null) {
                                val schemeCard = cleanJSONString(item.optString("schemeCard", ""))
                                var currentCard: A1LoyaltyCard? = null
                                val customerCode = item.optString("customerCode", "")
                                for (i in loyaltyCards.indices) {
                                    if (loyaltyCards[i].cardNumber == schemeCard && loyaltyCards[i].customerCode != "")
                                        if (loyaltyCards[i].customerCode == customerCode) {
                                            currentCard = loyaltyCards[i]
                                            break
                                        } else
                                            currentCard = loyaltyCards[i]
                                }
                                // Only balance, value and the scheme dates change. Default, main
                                // and customer details on the stored card are kept.
                                if (currentCard != null) {
                                    currentCard.points = item.optInt(A1JSONUtils().tagBalance, 0)
                                    currentCard.cashValue = item.optInt("value", -1)
                                    currentCard.renewalDate = item.optString("schemeRenewal", "")
                                    currentCard.expiryDate = item.optString("schemeExpiry", "")
                                    currentCard.neverExpires = A1Utils().convertIntToBool(item.optInt("schemeNeverExpires", 0))
                                    PatronDatabaseUtils().saveLoyaltyCard(context, currentCard)
                                }
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                loyaltyParsedInterface.loyaltyParsedSuccessful()
                return@execute
            }
            loyaltyParsedInterface.loyaltyParsedSuccessful()
        }
    }

    /**
     * For each order in the response, stores its events, then its line items, then the order row,
     * all tagged with the order's audit value. Within one order, line items with the same name,
     * event code, performance code, type and value are merged into one. Runs on the disk thread.
     * Success is reported even when there is no orders node.
     */
    fun parseAPIOrders(jsonRoot: JSONObject, context: Context, apiOrdersParsedInterface: APIOrdersParsedInterface) {
        AppExecutors.getInstance().diskIO().execute {
            try {
                val xmlDoc = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)
                if (xmlDoc != null) {
                    var orderArray: MutableList<APIOrderItem>
                    val ordersNode = xmlDoc.optJSONObject("orders")
                    if (ordersNode != null) {
                        val ordersArray = JSONArray()
                        val order = ordersNode.optJSONObject("order")
                        if (order == null) {
                            val tempArray = ordersNode.optJSONArray("order")
                            for (j in 0 until tempArray.length())
                                ordersArray.put(tempArray.optJSONObject(j))
                        } else
                            ordersArray.put(order)

                        for (k in 0 until ordersArray.length()) {
                            val item = ordersArray.optJSONObject(k)
                            val apiOrder = APIOrder()
                            apiOrder.siteName = cleanJSONString(item.optString("siteName", ""))
                            apiOrder.siteCode = cleanJSONString(item.optString("siteCode", ""))
                            apiOrder.audit = cleanJSONString(item.optString("audit", ""))
                            apiOrder.altRef = cleanJSONString(item.optString("altRef", ""))
                            apiOrder.currencyCode = cleanJSONString(item.optString(A1JSONUtils().tagCurrencyCode, ""))
                            apiOrder.total = item.optInt("total", 0)
                            apiOrder.pointsAwarded = item.optInt("pointsAwarded", 0)
                            apiOrder.pointsRedeemed = item.optInt("pointsRedeemed", 0)
                            val eventsNode = item.optJSONObject(A1JSONUtils().tagEvents)
                            if (eventsNode != null) {
                                val eventsArray = JSONArray()
                                val eventNode = eventsNode.optJSONObject(A1JSONUtils().tagEvent)
                                if (eventNode == null) {
                                    val tempArray = eventsNode.optJSONArray(A1JSONUtils().tagEvent)
                                    for (j in 0 until tempArray.length())
                                        eventsArray.put(tempArray.optJSONObject(j))
                                } else
                                    eventsArray.put(eventNode)

                                for (i in 0 until eventsArray.length()) {
                                    val eventItem = eventsArray.optJSONObject(i)
                                    val apiEvent = APIEvent()
                                    apiEvent.code = cleanJSONString(eventItem.optString("eventCode", ""))
                                    apiEvent.name = cleanJSONString(eventItem.optString("eventName", ""))
                                    apiEvent.hallName = cleanJSONString(eventItem.optString("hallName", ""))
                                    // eventTime must contain '@', with the date before it and the
                                    // time after it, for example "DATE @ TIME" giving "DATE" and
                                    // "TIME". Text without '@' makes the second index throw,
                                    // ending the whole parse in the catch.
                                    val dateTime = cleanJSONString(eventItem.optString("eventTime", "")).split("@")
                                    apiEvent.date = dateTime[0].trim()
                                    apiEvent.time = dateTime[1].trim()
                                    apiEvent.audit = apiOrder.audit
                                    PatronDatabaseUtils().insertAPIEvent(context, apiEvent)
                                }
                            }
                            val orderItemsNode = item.optJSONObject("orderItems")
                            // orderArray is reset for each order, so merging happens only within
                            // one order, never across orders.
                            orderArray = ArrayList()
                            if (orderItemsNode != null) {
                                val orderItemsArray = JSONArray()
                                val orderItem = orderItemsNode.optJSONObject("orderItem")
                                if (orderItem == null) {
                                    val tempArray = orderItemsNode.optJSONArray("orderItem")
                                    for (j in 0 until tempArray.length())
                                        orderItemsArray.put(tempArray.optJSONObject(j))
                                } else
                                    orderItemsArray.put(orderItem)

                                for (h in 0 until orderItemsArray.length()) {
                                    val orderItemItem = orderItemsArray.optJSONObject(h)
                                    val itemName = cleanJSONString(orderItemItem.optString("itemName", ""))
                                    val eventCode = cleanJSONString(orderItemItem.optString("eventCode", ""))
                                    val perfCode = cleanJSONString(orderItemItem.optString("perfCode", ""))
                                    val itemType = orderItemItem.optInt("itemType", 0)
                                    val itemValue = orderItemItem.optInt("value", 0)
                                    // Two items "Adult" with seats "A1" and "A2", quantity 1 each
                                    // and matching event, performance, type and value, become one
                                    // item with seats "A1,A2" and quantity 2.
                                    var item2 = orderArray.firstOrNull { it.name == itemName && it.eventCode == eventCode && it.perfCode == perfCode && it.itemType == itemType && it.value == itemValue }
                                    if (item2 == null)
                                        item2 = APIOrderItem()
                                    item2.name = itemName
                                    item2.eventCode = eventCode
                                    item2.perfCode = perfCode
                                    item2.value = itemValue
                                    item2.itemType = itemType
                                    item2.seats += (if (item2.seats != "") "," else "")+ cleanJSONString(orderItemItem.optString("seats", ""))
                                    item2.quantity += orderItemItem.optInt("quantity", 0)
                                    item2.audit = apiOrder.audit
                                    // The item is inserted again after each merge and read back by
                                    // the id returned. contains uses APIOrderItem's equals to
                                    // avoid listing the read-back item twice.
                                    val uid = PatronDatabaseUtils().insertAPIOrderItem(context, item2)
                                    val insertedItem = PatronDatabaseUtils().getAPIOrderItem(context, uid)
                                    if (insertedItem != null)
                                        if (!orderArray.contains(insertedItem))
                                            orderArray.add(insertedItem)
                                }
                            }
                            // The order row is inserted after its events and items.
                            PatronDatabaseUtils().insertAPIOrder(context, apiOrder)
                        }
                    }
                    apiOrdersParsedInterface.apiOrdersParsedSuccessful()
                } else {
                    apiOrdersParsedInterface.apiOrdersParsedFailed("2039-04")
                }
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                apiOrdersParsedInterface.apiOrdersParsedSuccessful()
            }
        }
    }

    /**
     * Callbacks from loadCircuitInfo, which invokes them on the disk thread. onError takes the
     * message first and the code second.
     */
    interface CircuitAndSiteInterface {
        fun onLoaded(circuit: A1Circuit)
        fun onError(error: String, errorCode: String)
    }

    /**
     * Callbacks from getTicketInfo, invoked on the caller's thread. As in CircuitAndSiteInterface,
     * the message comes before the code.
     */
    interface TicketParsingInterface {
        fun onTicketParsingSuccess()
        fun onTicketParsingFailed(error: String, errorCode: String)
    }

    /**
     * The argument order is reversed here: errorCode comes first and error second, unlike
     * CircuitAndSiteInterface and TicketParsingInterface.
     */
    interface LoyaltyCardParsedInterface {
        fun onLoyaltyCardParsed(loyaltyCard: A1LoyaltyCard)
        fun onLoyaltyCardParsedFailure(errorCode: String, error: String)
    }

    interface SchemeTicketAuthorisedInterface {
        fun onSchemeTicketAuthorised(authCode: String)
        fun onSchemeTicketAuthorisationFailure(errorCode: String)
    }

    interface StringsLoadedInterface {
        fun stringsLoaded()
    }

    /**
     * An empty error means the order handle was replaced. A non-empty one carries the server's
     * resultText.
     */
    interface OrderHandleUpdated {
        fun orderHandleUpdateComplete(error: String, errorCode: String)
    }

    interface RegistrationParsedInterface {
        fun registrationSuccessful()
        fun registrationFailed(errorCode: String)
    }

    /**
     * loginSuccessful receives the cleaned identifier as result. It is declared to throw crypto
     * exceptions, and parseLogin's Throwable catch turns any such exception into
     * loginFailed("2043-01").
     */
    interface LoginParsedInterface {
        @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
        fun loginSuccessful(result: String, user: A1User)
        fun loginFailed(errorCode: String)
    }

    interface ChangePasswordParsedInterface {
        fun changePasswordSuccessful()
        fun changePasswordFailed(errorCode: String)
    }

    interface AccountDeletionParsedInterface {
        fun accountDeletionSuccessful()
        fun accountDeletionFailed(errorCode: String)
    }

    /**
     * Used by parseLoyalty and parseUpdateLoyalty. loyaltyParsedFailed is reached only from
     * parseLoyalty, when admitOne is missing.
     */
    interface LoyaltyParsedInterface {
        fun loyaltyParsedSuccessful()
        fun loyaltyParsedFailed(errorCode: String)
    }

    /**
     * Used by parseAPIOrders. apiOrdersParsedFailed is reached only when admitOne is missing, with
     * "2039-04".
     */
    interface APIOrdersParsedInterface {
        fun apiOrdersParsedSuccessful()
        fun apiOrdersParsedFailed(errorCode: String)
    }

}
