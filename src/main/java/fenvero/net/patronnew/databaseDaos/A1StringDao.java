package fenvero.net.patronnew.databaseDaos;

import fenvero.net.patronnew.a1objects.A1String;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Java, because callers read the strings both as getAllStrings() and as the allStrings property.
 */
@Dao
public interface A1StringDao {

    @Query("SELECT * FROM appString")
    List<A1String> getAllStrings();

    @Query("SELECT * FROM appString WHERE `key` = :key")
    A1String getStringForKey(String key);

    @Query("SELECT * FROM appString WHERE `key` IN (:keys)")
    List<A1String> getStringForKeys(List<String> keys);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertString(A1String item);
}
