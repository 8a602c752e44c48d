package fenvero.net.patronnew.a1objects

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One app setting stored as text under its key. Flags are stored as "1" or "0".
 */
@Entity(tableName = "setting")
class A1Setting(@PrimaryKey var key: String, var value: String)
