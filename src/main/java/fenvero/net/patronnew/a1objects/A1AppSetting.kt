package fenvero.net.patronnew.a1objects

/**
 * PatronDatabaseUtils writes settings under this name; it is the same class as A1Setting.
 */
typealias A1AppSetting = A1Setting
