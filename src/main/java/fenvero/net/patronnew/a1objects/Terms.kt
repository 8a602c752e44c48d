package fenvero.net.patronnew.a1objects

/**
 * PatronDatabase lists the terms table under this name; it is the same class as A1Terms.
 */
typealias Terms = A1Terms
