/*
 * Chooses the first screen from the stored onboarding version and the installed version code, then
 * hosts the navigation graph, handing one HomeViewModel to the graph builder.
 */
package com.calteto.overwall.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.calteto.overwall.core.utils.AppUtils
import com.calteto.overwall.ui.screens.home.viewmodel.HomeViewModel
import io.nekohasekai.sagernet.database.DataStore

@Composable
fun NavGraph(navController: NavHostController) {
    val viewModel: HomeViewModel = viewModel()

    val context = LocalContext.current
    // Both values are remembered, so they are read once when this composable enters the
    // composition, not on every recomposition.
    val currentVersionCode = remember { AppUtils.getVersionCode(context) }
    val onboardingVer = remember { DataStore.onboardingCompletedVersion }
    // Onboarding is shown when it was never completed or was completed on an older version
    val shouldShowOnboarding = remember {
        // Example: a stored version of 5 with an installed code of 6 starts at Onboarding, while
        // equal codes start at Home.
        onboardingVer == null || currentVersionCode > onboardingVer
    }
    val startDestination = if (shouldShowOnboarding) {
        Screen.Onboarding.route
    } else {
        Screen.Home.route
    }

    NavHost(
        navController = navController,
        startDestination = startDestination,
        builder = remember(navController, viewModel) { buildNavGraph(navController, viewModel) }
    )
}
