/*
 * Holds a sellable stock item built from JSON, stored in the stockItem table by its code, and
 * passed between Android components as a Parcelable. The JSON constructor converts an integer
 * price in hundredths into a two-decimal Double and cleans the text fields. Parcelling writes the
 * fields in a fixed order in writeToParcel, and the Parcel constructor reads them back in that
 * same order through CREATOR. Adding or moving a field means changing both methods the same way.
 */
package fenvero.net.patronnew.a1objects

import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1Utils

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import org.json.JSONObject

@Entity(tableName = "stockItem")
class A1StockItem : Parcelable{
    @PrimaryKey
    var code : String = ""
    var title : String = ""
    var description : String = ""
    var price : Double = 0.0
    var imageURL : String = ""
    var groupID : Int = 0
    var groupSort : Int = 0
    var group : String = ""
    var isBookingConcession : Boolean = false

    constructor(){}

    constructor(jsonObject : JSONObject){
        code = jsonObject.optString("code","")
        title = A1JSONUtils().cleanJSONString(jsonObject.optString("title",""))
        description = jsonObject.optString("description","")

        // The price arrives in hundredths, so 1250 becomes 12.5, and 1999 becomes 19.99 after
        // rounding to two places. A missing price gives 0.0.
        price = A1Utils().round(jsonObject.optInt(A1JSONUtils().tagPrice,0)
                .toDouble()/ 100, 2)

        imageURL = A1JSONUtils().cleanJSONString(jsonObject.optString("image",""))
        groupID = jsonObject.optInt("groupID",0)
        groupSort = jsonObject.optInt("groupSort",0)
        group = A1JSONUtils().cleanJSONString(jsonObject.optString("groupTitle",""))
        isBookingConcession = A1Utils().convertIntToBool(jsonObject.optInt("isBookingConcession",0))
    }

    /**
     * The reads must follow the exact order and types of writeToParcel. A mismatch shifts every
     * later field.
     */
    constructor(parcel: Parcel?) : this() {
        code = parcel?.readString().toString()
        title = parcel?.readString().toString()
        description = parcel?.readString().toString()
        price = parcel?.readDouble() ?: 0.0
        imageURL = parcel?.readString().toString()
        groupID = parcel?.readInt() ?: 0
        groupSort = parcel?.readInt() ?: 0
        group = parcel?.readString().toString()
        // Reads back the single byte written for isBookingConcession. Any non-zero value counts as
        // true.
        isBookingConcession = if (parcel?.readByte() == 0.toByte()) false else true
    }

    /**
     * Android looks up this CREATOR object to rebuild items and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<A1StockItem> {
        override fun createFromParcel(parcel: Parcel?): A1StockItem {
            return A1StockItem(parcel)
        }

        override fun newArray(size: Int): Array<A1StockItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the item holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel?, flag: Int) {
        parcel?.writeString(code)
        parcel?.writeString(title)
        parcel?.writeString(description)
        parcel?.writeDouble(price)
        parcel?.writeString(imageURL)
        parcel?.writeInt(groupID)
        parcel?.writeInt(groupSort)
        parcel?.writeString(group)
        // A Parcel has no boolean writer here, so the flag is stored as the byte 1 or 0.
        parcel?.writeByte(if (isBookingConcession) 1 else 0)
    }
}
