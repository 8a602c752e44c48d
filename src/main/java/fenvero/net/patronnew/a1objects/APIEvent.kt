package fenvero.net.patronnew.a1objects

import androidx.room.Entity

/**
 * An event of an account order. date and time are the two halves of the server's "date @ time".
 */
@Entity(tableName = "apievent", primaryKeys = ["audit", "code"])
class APIEvent {
    var audit: String = ""
    var code: String = ""
    var name: String = ""
    var hallName: String = ""
    var date: String = ""
    var time: String = ""
}
