/*
 * Defines one line of an order, stored as a Room row in the "orderItem" table and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order, because a Parcel is read back strictly in sequence.
 */
package fenvero.net.patronnew.a1objects

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "orderItem")
class A1OrderItem() : Parcelable
{
    var description: String = ""
    var itemCode: String = ""
    var validationCode: String = ""
    var validated: Boolean = true
    var validationHandles = ""
    var validationStatus = ""
    var itemType: Int = -1
    var seatCode = ""
    var loyaltyCards = ""
    var customerCode = ""
    // With autoGenerate, a value of 0 lets Room assign a new id on insert.
    @PrimaryKey(autoGenerate = true)
    var orderItemID: Long = 0
    var quantity: Int = 0
    var price: Double = 0.0
    var orderParentID: Long = 0
    var points: Int = 0

    // Sets only the listed fields; the validation, seat, loyalty and customer fields keep their
    // defaults, and orderItemID stays 0 until insert.
    constructor(aItemCode: String, aDescription: String, aQuantity: Int, aPrice: Double, aPoints: Int, aOrderID: Long, aItemType: Int) : this()
    {
        this.itemCode = aItemCode
        this.description = aDescription
        this.quantity = aQuantity
        this.price = aPrice
        this.orderParentID = aOrderID
        this.itemType = aItemType
        this.points = aPoints
    }

    // Reads in the order written by writeToParcel. A null String read ends up as the text "null"
    // because toString is called on the nullable result. With a null parcel, numbers fall back to
    // 0 (itemType also becomes 0, not -1) and validated becomes true.
    constructor(parcel: Parcel?) : this()
    {
        orderItemID =  parcel?.readLong() ?: 0L
        description =  parcel?.readString().toString()
        quantity =  parcel?.readInt() ?: 0
        price =  parcel?.readDouble() ?: 0.0
        itemCode =  parcel?.readString().toString()
        validationCode =  parcel?.readString().toString()
        orderParentID =  parcel?.readLong() ?: 0L
        // Turns the single byte written for validated back into a Boolean: any nonzero value gives
        // true.
        validated =  parcel?.readByte() != 0.toByte()
        validationHandles =  parcel?.readString().toString()
        validationStatus =  parcel?.readString().toString()
        itemType =  parcel?.readInt() ?: 0
        seatCode =  parcel?.readString().toString()
        loyaltyCards =  parcel?.readString().toString()
        points =  parcel?.readInt() ?: 0
        customerCode = parcel?.readString().toString()
    }

    override fun writeToParcel(dest: Parcel?, flags: Int)
    {
        dest?.writeLong(orderItemID)
        dest?.writeString(description)
        dest?.writeInt(this.quantity)
        dest?.writeDouble(this.price)
        dest?.writeString(itemCode)
        dest?.writeString(validationCode)
        dest?.writeLong(this.orderParentID)
        // Stores the Boolean as one byte, 1 for true and 0 for false.
        dest?.writeByte((if(validated) (1) else (0)).toByte())
        dest?.writeString(validationHandles)
        dest?.writeString(validationStatus)
        dest?.writeInt(itemType)
        dest?.writeString(seatCode)
        dest?.writeString(loyaltyCards)
        dest?.writeInt(points)
        dest?.writeString(customerCode)
    }

    override fun describeContents():Int
    {
        return 0
    }

    // Named CREATOR so the Android Parcelable mechanism can find this factory for the class.
    companion object CREATOR : Parcelable.Creator<A1OrderItem>
    {
        override fun createFromParcel(parcel: Parcel?):A1OrderItem
        {
            return A1OrderItem(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int):Array<A1OrderItem?>
        {
            return arrayOfNulls<A1OrderItem>(size)
        }
    }

}
