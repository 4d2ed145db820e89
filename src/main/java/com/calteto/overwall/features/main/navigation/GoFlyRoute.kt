package com.calteto.overwall.features.main.navigation

enum class GoFlyRoute {
    Home, ServerList, Settings, Contact, About, Faq, Policy, AppPerformance, AdPerformance, Announcement, RedeemCode, PerAppProxy
}

enum class AppRoute { Welcome, Main }
