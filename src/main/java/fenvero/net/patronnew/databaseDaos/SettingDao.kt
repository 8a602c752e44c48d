/*
 * Key–value access to the setting table: read a row or only its value, upsert by key, or delete by
 * entity or key.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1Setting
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SettingDao {

    /**
     * Null when no row has this key.
     */
    @Query("SELECT * FROM setting WHERE `key` = :key")
    fun getSetting(key: String): A1Setting?

    @Query("SELECT value FROM setting WHERE `key` = :key")
    fun getSettingValue(key: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSetting(item: A1Setting)

    /**
     * Matches on key only.
     */
    @Delete
    fun deleteSetting(item: A1Setting)

    @Query("DELETE FROM setting WHERE `key` = :key")
    fun deleteSettingByKey(key: String)
}
