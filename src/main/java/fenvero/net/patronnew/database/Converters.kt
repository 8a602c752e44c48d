package fenvero.net.patronnew.database

import androidx.room.TypeConverter

import java.util.Date

/**
 * Dates (the user's date of birth) are stored as epoch milliseconds.
 */
class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
