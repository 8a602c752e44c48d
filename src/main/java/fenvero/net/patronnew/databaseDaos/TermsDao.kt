/*
 * Room access to stored terms: read every row, or save one.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1Terms
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TermsDao {

    @Query("SELECT * FROM terms")
    fun loadTerms(): List<A1Terms>

    /**
     * A row clashing on a unique key is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTerms(item: A1Terms)
}
