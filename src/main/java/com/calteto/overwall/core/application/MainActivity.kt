package com.calteto.overwall.core.application

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import com.Defense.Cloudflare.ToastStr
import com.calteto.overwall.core.utils.AppLocaleManager
import com.calteto.overwall.features.main.navigation.AppRoute
import com.calteto.overwall.features.main.ui.screens.main.MainScreen
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeScreen
import com.calteto.overwall.service.store.ServiceStore
import com.calteto.overwall.ui.theme.GoFlyTheme
import com.calteto.overwall.ui.theme.darkTheme
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import unnamed.SettingsToggleAction

class MainActivity : ComponentActivity() {

    // Apply the selected language before the activity is fully created
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppLocaleManager.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install splash screen before super.onCreate()
        installSplashScreen()
        
        // Set window background to match app's background
        // Check dark mode before setting background
        val isDarkMode = when (ServiceStore(this).appearance) {
            "Dark" -> true // Always dark
            "Light" -> false // Always light
            else -> {
                // Follow system preference
                val currentNightMode = resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
                currentNightMode == android.content.res.Configuration.UI_MODE_NIGHT_YES
            }
        }
        
        // Set window background color based on app theme
        val backgroundColor = if (isDarkMode) {
            Color.parseColor("#121212") // Dark background
        } else {
            Color.parseColor("#FFFFFF") // Light background
        }
        window.setBackgroundDrawable(ColorDrawable(backgroundColor))
        
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        
        // Set light/dark status bar icons based on theme
        val isDarkModeForInsets = when (ServiceStore(this).appearance) {
            "Dark" -> true // Always dark
            "Light" -> false // Always light
            else -> {
                // Follow system preference
                val currentNightMode = resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
                currentNightMode == android.content.res.Configuration.UI_MODE_NIGHT_YES
            }
        }
        
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // In dark mode, use light icons; in light mode, use dark icons
        windowInsetsController.isAppearanceLightStatusBars = !isDarkModeForInsets
        setContent {
            App()

        }
        ToastStr.check(this)
    }
}

@Composable
fun App() {
    val store = ServiceStore(LocalContext.current)
    GoFlyTheme {
        SystemBarsAppearance()
        val route = remember { mutableStateOf(if (store.isFirstLaunch) AppRoute.Welcome else AppRoute.Main) }
        when (route.value) {
            AppRoute.Welcome -> WelcomeScreen(onFinish = SettingsToggleAction(store, route, 2) as () -> Unit)
            AppRoute.Main -> MainScreen()
        }
    }
}

@Composable
fun SystemBarsAppearance() {
    val context = LocalContext.current
    val darkTheme = darkTheme
    DisposableEffect(context, darkTheme) {
        if (context is Activity) {
            WindowCompat.getInsetsController(context.window, context.window.decorView).isAppearanceLightStatusBars = !darkTheme
        }
        onDispose { }
    }
}
