/*
 * A closed set of singleton destinations, each carrying the route string used to register and
 * navigate to its screen.
 */
package com.calteto.overwall.ui.navigation

/**
 * Keep every route string distinct so each one names a single destination.
 */
sealed class Screen(val route: String) {
    object Onboarding : Screen("onboarding")
    object Home : Screen("home")
    object Settings : Screen("settings")
    object OtherSettings : Screen("other_settings")
    object ApplicationProxy : Screen("application_proxy")
    object WindowsRedeem : Screen("windows_redeem")

    object ApplicationAnnouncement : Screen("application_announcement")
    object FAQ : Screen("faq")
    object PrivacyPolicy : Screen("privacy_policy")
    object ContactUs : Screen("contact_us")
    object AboutApp : Screen("about_app")
}
