/*
 * Declares Room queries on the user table: the first row or null when it is empty, every row, and
 * an insert that replaces conflicting rows.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1User
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDao {

    @Query("SELECT * FROM user LIMIT 1")
    fun getUser(): A1User?

    @Query("SELECT * FROM user")
    fun getAllUsers(): List<A1User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(item: A1User)
}
