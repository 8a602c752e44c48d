/*
 * Room queries and writes for the cinema table: blocking lookups return rows directly, while
 * LiveData queries re-run when the table changes.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1Cinema
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Implemented by the checked-in CinemaDao_Impl.
 */
@Dao
interface CinemaDao {

    /**
     * A colliding row is replaced instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCinema(item: A1Cinema)

    @Delete
    fun deleteCinema(item: A1Cinema)

    @Update
    fun updateCinema(item: A1Cinema)

    @Query("select * from cinema")
    fun loadAllCinemas(): List<A1Cinema>

    @Query("select * from cinema where code = :code")
    fun loadCinemaByCodeLiveData(code: String): LiveData<A1Cinema>

    /**
     * Returns null when no cinema has this code.
     */
    @Query("select * from cinema where code = :code")
    fun loadCinemaByCode(code: String): A1Cinema?

    @Query("select * from cinema where name = :name")
    fun loadCinemaByName(name: String): A1Cinema?

    @Query("select * from cinema where code = :code")
    fun loadCinemaByCodeObservable(code: String): LiveData<A1Cinema>

    /**
     * Listing A1Cinema as observed lets the returned LiveData refresh on cinema table changes,
     * since Room cannot infer tables from a raw query.
     */
    @RawQuery(observedEntities = [A1Cinema::class])
    fun loadAllCinemasbyQuery(internalQuery: SupportSQLiteQuery): LiveData<List<A1Cinema>>
}
