/*
 * Room DAO for the rating table, offering a lookup on two keys and an insert that replaces on
 * conflict.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1Rating
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RatingDao {

    /**
     * Returns null when no row matches both values, and otherwise the first matching row the
     * cursor reads.
     */
    @Query("SELECT * FROM rating WHERE countryCode = :countryCode AND rating = :rating")
    fun getRating(countryCode: String, rating: String): A1Rating?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRating(item: A1Rating)
}
