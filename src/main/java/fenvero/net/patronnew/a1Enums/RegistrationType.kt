/*
 * Whether the registration screen logs in or signs up.
 */
package fenvero.net.patronnew.a1Enums

enum class RegistrationType {
    Login,
    Signup
}
