/*
 * Room access to ticket types: lookups by code, a replacing insert and a full clear.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1TicketType
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TicketTypeDao {

    /**
     * Returns null when no row matches; if several match, only the first is read.
     */
    @Query("SELECT * FROM ticketType WHERE ticketTypeCode = :ticketTypeCode")
    fun getTicketTypeByCode(ticketTypeCode: String): A1TicketType?

    @Query("SELECT * FROM ticketType WHERE ticketTypeCode IN (:ticketTypeCodes)")
    fun getTicketTypesByCodes(ticketTypeCodes: List<String>): List<A1TicketType>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTicketType(item: A1TicketType)

    /**
     * Removes every row in one transaction.
     */
    @Query("DELETE FROM ticketType")
    fun deleteAllTicketTypes()
}
