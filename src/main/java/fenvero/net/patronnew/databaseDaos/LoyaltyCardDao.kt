/*
 * Reads, saves and deletes loyalty cards in the Room table loyaltyCard, where cardNumber
 * identifies a row; an insert with a number already stored replaces that row.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LoyaltyCardDao {

    @Query("SELECT * FROM loyaltyCard")
    fun getAllLoyaltyCards(): List<A1LoyaltyCard>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLoyaltyCard(item: A1LoyaltyCard)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateLoyaltyCard(item: A1LoyaltyCard)

    @Delete
    fun deleteLoyaltyCard(item: A1LoyaltyCard)

    /**
     * Leaves a validated card in place; isValidated is stored as 1 or 0, so only rows saved with
     * false match.
     */
    @Query("DELETE FROM loyaltyCard WHERE cardNumber = :cardNumber AND isValidated = 0")
    fun deleteUnvalidatedCards(cardNumber: String)
}
