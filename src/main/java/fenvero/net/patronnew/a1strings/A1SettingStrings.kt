package fenvero.net.patronnew.a1strings

/**
 * Keys of the settings table (PatronDatabaseUtils add/get Bool/String setting).
 */
class A1SettingStrings {
    // Written once the first schedule has loaded
    val appFirstLoad: String = "appFirstLoad"
    val dataAnalyticsEnabled: String = "dataAnalytics"
    val crashReportingEnabled: String = "crashReporting"
    val performanceAnalyticsEnabled: String = "performanceAnalytics"
    val notificationsEnabled: String = "notifications"
}
