package fenvero.net.patronnew.a1utils

import fenvero.net.patronnew.a1classes.A1Application
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils

import android.content.Context

import org.json.JSONObject

/**
 * Startup and refresh downloads: circuit and cinemas, app strings and news, and the schedule of
 * one cinema. Callbacks may come on any thread.
 */
class A1DataUtils {

    /**
     * Loads the circuit with its cinemas, then the app strings. A failure reports the type
     * "circuitInfo" or "getStrings"; success is reported once, as "getStrings", after both are
     * stored. An empty circuitCode uses the cinema's circuit.
     */
    fun fetchDataFromServer(context: Context, circuitCode: String, cinema: A1Cinema?, dataFetchLoadInterface: DataFetchLoadInterface) {
        val circuitRequest = A1RequestUtils()
        circuitRequest.setRequiredParams(context, A1RequestStrings().getRequestURL(context), "", "", circuitCode.ifEmpty { cinema?.circuitCode ?: "" })
        circuitRequest.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestCircuit)
        circuitRequest.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                dataFetchLoadInterface.dataFetchFailed(error, errorCode, "circuitInfo")
            }
        })
        circuitRequest.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                A1JSONUtils().loadCircuitInfo(jsonRoot, context, object : A1JSONUtils.CircuitAndSiteInterface {
                    override fun onLoaded(circuit: A1Circuit) {
                        fetchStrings(context, circuit, dataFetchLoadInterface)
                    }

                    override fun onError(error: String, errorCode: String) {
                        dataFetchLoadInterface.dataFetchFailed(error, errorCode, "circuitInfo")
                    }
                })
            }
        })
        circuitRequest.launchRequest()
    }

    private fun fetchStrings(context: Context, circuit: A1Circuit, dataFetchLoadInterface: DataFetchLoadInterface) {
        val stringsRequest = A1RequestUtils()
        stringsRequest.setRequiredParams(context, A1RequestStrings().getRequestURL(context), "", "", circuit.circuitCode)
        stringsRequest.addParam(A1ArgStrings().argsFunction, A1RequestStrings().getApplicationStrings)
        stringsRequest.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                dataFetchLoadInterface.dataFetchFailed(error, errorCode, "getStrings")
            }
        })
        stringsRequest.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                A1JSONUtils().loadApplicationStrings(jsonRoot, context, object : A1JSONUtils.StringsLoadedInterface {
                    override fun stringsLoaded() {
                        fetchNews(context, circuit)
                        // Queued behind the string inserts on the disk executor
                        AppExecutors.getInstance().diskIO().execute {
                            dataFetchLoadInterface.dataFetchPassed("getStrings", circuit)
                        }
                    }
                })
            }
        })
        stringsRequest.launchRequest()
    }

    /**
     * News articles replace the ones held by A1Application. A failure keeps the old ones and is
     * not reported.
     */
    private fun fetchNews(context: Context, circuit: A1Circuit) {
        val newsRequest = A1RequestUtils()
        newsRequest.setRequiredParams(context, A1RequestStrings().getRequestURL(context), "", "", circuit.circuitCode)
        newsRequest.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestNewsArticles)
        newsRequest.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {}
        })
        newsRequest.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                val app = A1Application.getInstance()
                app.newsArticles.clear()
                A1JSONUtils().loadNewsArticleInformation(jsonRoot, app)
            }
        })
        newsRequest.launchRequest()
    }

    /**
     * Loads and stores the schedule of the cinema. The result is reported on the disk executor
     * once the events and performances are stored.
     */
    fun loadSchedule(context: Context, cinema: A1Cinema?, circuit: A1Circuit?, serverFetchLoadScheduleInterface: ServerFetchLoadScheduleInterface) {
        val scheduleRequest = A1RequestUtils()
        scheduleRequest.setRequiredParams(context, A1RequestStrings().getRequestURL(context), "", "", cinema?.circuitCode ?: circuit?.circuitCode ?: "")
        scheduleRequest.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestSchedule)
        scheduleRequest.addParam(A1ArgStrings().argsSite, cinema?.code)
        scheduleRequest.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                AppExecutors.getInstance().diskIO().execute {
                    serverFetchLoadScheduleInterface.serverLoadScheduleFailed(error, errorCode)
                }
            }
        })
        scheduleRequest.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                AppExecutors.getInstance().diskIO().execute {
                    // The cinema's stored schedule is cleaned up first, so the reply's inserts
                    // queue behind the cleanup's own updates
                    PatronDatabaseUtils().cleanupSchedule(context, cinema, circuit, false, null)
                    A1JSONUtils().getScheduleInfo(jsonRoot, context, cinema, circuit)
                    // Queued behind the event and performance inserts on the disk executor
                    AppExecutors.getInstance().diskIO().execute {
                        serverFetchLoadScheduleInterface.serverLoadScheduleSuccess()
                    }
                }
            }
        })
        scheduleRequest.launchRequest()
    }

    interface DataFetchLoadInterface {
        fun dataFetchFailed(error: String, errorCode: String, type: String)
        fun dataFetchPassed(type: String, circuit: A1Circuit?)
    }

    interface ServerFetchLoadScheduleInterface {
        fun serverLoadScheduleSuccess()
        fun serverLoadScheduleFailed(error: String, errorCode: String)
    }
}
