/*
 * Reads and stores circuit rows; inserts replace any colliding row.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1Circuit
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CircuitDao {

    /**
     * Null when nothing matches; only the first matching row is mapped.
     */
    @Query("SELECT * FROM circuit WHERE circuitCode = :circuitCode")
    fun getCircuit(circuitCode: String): A1Circuit?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCircuit(item: A1Circuit)
}
