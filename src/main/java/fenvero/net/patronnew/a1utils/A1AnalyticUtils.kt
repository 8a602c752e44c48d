/*
 * Reports a purchase to Firebase Analytics. The work runs on the disk IO executor because the
 * order's items are read from the local database. The event carries the cinema's currency code and
 * the summed item prices rounded to two places. Nothing is sent unless the debugMode resource is
 * exactly "false".
 */
package fenvero.net.patronnew.a1utils

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class A1AnalyticUtils {

    fun sendPurchaseAnalyticEvent(context: Context, order:A1Order?, cinema:A1Cinema?){
        if (context.getString(R.string.debugMode) == "false"){
            AppExecutors.getInstance().diskIO().execute {
                // A null order queries with ID -1L.
                val items = PatronDatabaseUtils().getOrderItems(context, order?.orderID ?: -1L)
                var value = 0.0
                items.forEach { item ->
                    // Gift cards are left out of the purchase value
                    if (item.itemType != ItemType.GiftCard.id){
                        // For example, a ticket at 8.50 and a gift card at 20.00 report a value of
                        // 8.5.
                        value += item.price
                    }
                }

                val paramsBundle = Bundle()
                paramsBundle.putString(FirebaseAnalytics.Param.CURRENCY, cinema?.currencyCode)
                paramsBundle.putDouble(FirebaseAnalytics.Param.VALUE, A1Utils().round(value, 2))

                FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.PURCHASE, paramsBundle)
            }
        }
    }
}
