package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1objects.A1NewsArticle

import android.app.Application

import com.google.firebase.FirebaseApp

/**
 * The app's Application: holds the news articles of the last getNews request and starts
 * Firebase, which every screen uses (Crashlytics, Performance, Analytics, Messaging).
 */
class A1Application : Application() {

    val newsArticles: ArrayList<A1NewsArticle> = ArrayList()

    // Code of the event shown as EventType.Custom; none is set, so no event is custom
    private val customEvent: String? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Reads the google-services resource values; without them Firebase stays uninitialised
        FirebaseApp.initializeApp(this)
    }

    fun getCustomEvent(): String? {
        return customEvent
    }

    fun addToNewsArticleArray(newsArticle: A1NewsArticle) {
        newsArticles.add(newsArticle)
    }

    companion object {
        private lateinit var instance: A1Application

        @JvmStatic
        fun getInstance(): A1Application {
            return instance
        }
    }
}
