/*
 * Offers small network helpers behind a lazily created singleton: a connectivity check on the
 * active network and a URL normaliser that adds a scheme and can lowercase the result.
 */
package fenvero.net.patronnew.a1utils

import android.content.Context
import android.net.ConnectivityManager
import java.util.Locale

class A1NetworkUtils {
    companion object {
        val instance: A1NetworkUtils by lazy { Holder.instance }
    }

    private object Holder {
        val instance = A1NetworkUtils()
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (connectivityManager is ConnectivityManager) {
            val networkInfo = connectivityManager.activeNetworkInfo
            // With no active network, this returns false.
            return networkInfo?.isConnected ?: false
        }
        return false
    }

    fun checkUrl(url: String, replaceUrl: String, toLower: Boolean): String {
        var mUrl = url
        mUrl = if(mUrl.isBlank() || !mUrl.contains("")) mUrl else mUrl.replace("", replaceUrl)
        // An https address already starts with http and is left as it is.
        if (!mUrl.startsWith("http")) mUrl = "http://$mUrl"
        return if(!toLower) mUrl else mUrl.toLowerCase(Locale.getDefault())
    }
}
