/*
 * Stores one server text as a Room row and lets it travel in a Parcel. The Parcel constructor
 * reads key then value, the same order writeToParcel writes them, and CREATOR rebuilds objects
 * through it. Swapping either order would swap the two fields.
 */
package fenvero.net.patronnew.a1objects

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

/**
 * One app text from the server's appStrings, e.g. {"key": "app_ok", "value": "OK"}.
 */
@Entity(tableName = "appString")
class A1String : Parcelable {
    @PrimaryKey
    var key: String = ""
    var value: String = ""

    constructor()

    @Ignore
    constructor(json: JSONObject) {
        key = json.optString("key", "")
        value = json.optString("value", "")
    }

    @Ignore
    constructor(parcel: Parcel) : this() {
        // readString can return null, and toString on null gives the text "null" rather than an
        // empty string.
        key = parcel.readString().toString()
        value = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<A1String> {
        override fun createFromParcel(parcel: Parcel): A1String {
            return A1String(parcel)
        }

        override fun newArray(size: Int): Array<A1String?> {
            return arrayOfNulls(size)
        }
    }
}
