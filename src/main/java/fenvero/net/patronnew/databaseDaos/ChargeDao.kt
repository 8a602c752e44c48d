/*
 * Room queries for the charge table: list every charge, fetch one or several by code, and insert
 * with replace on conflict.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1Charge
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChargeDao {

    @Query("SELECT * FROM charge")
    fun getCharges(): List<A1Charge>

    /**
     * Returns null when no row has this code; if several match, only the first is read.
     */
    @Query("SELECT * FROM charge WHERE code = :code")
    fun getChargeItemByCode(code: String): A1Charge?

    @Query("SELECT * FROM charge WHERE code IN (:codes)")
    fun getChargeItemsByCodes(codes: List<String>): List<A1Charge>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCharge(item: A1Charge)
}
