package com.calteto.overwall.features.main.ui.screens.welcome

/** The welcome pager's state: the page shown (0, 1, else the last page). */
data class WelcomeUiState(val currentPage: Int = 0)
