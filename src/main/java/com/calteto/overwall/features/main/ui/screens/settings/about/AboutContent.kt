package com.calteto.overwall.features.main.ui.screens.settings.about

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.ui.theme.statusDisconnectedBgDark
import com.calteto.overwall.ui.theme.statusDisconnectedBgLight
import unnamed.SettingsIconSlots

@Composable
fun AboutContent(state: MainUiState, colors: MainUiColors, onAction: (MainUiEvent) -> Unit) {
    // The context from the composition feeds the package lookup below and is also the key for the
    // remembered click handlers.
    val ctx = LocalContext.current
    // Keeping the scroll position in remembered state means recomposition does not send the column
    // back to the top.
    val scrollState = rememberScrollState()

    val packageInfo =
            remember {
                try {
                    // Any exception, such as the package name not being found, becomes null
                    // instead of failing the screen, and the two values below then take their
                    // fallbacks.
                    ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                } catch (e: Exception) { null }
            }
    // If packageInfo is null, the version line reads "Version 6.0.0 (Build 85)". If only
    // versionName is null, the fallback name is shown with the real build number.
    val versionName = packageInfo?.versionName ?: "6.0.0"
    val versionCode = packageInfo?.longVersionCode ?: 85L

    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls along with it.
    Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        
        // App icon in a bordered circle
        Box(modifier = Modifier
                    .size(110.dp)
                    .background(
                        if (colors.darkTheme) Color(0xFF1E293B)
                        else Color(0xFFFFFBEB),
                        CircleShape
                    )
                    .border(
                        2.dp,
                        if (colors.darkTheme) Color(0xFF334155)
                        else Color(0xFFFEF3C7),
                        CircleShape
                    ),
            contentAlignment = Alignment.Center) {
            // The launcher foreground drawable is tinted with colors.indicator, so it follows the
            // theme accent rather than its own colours. At 72dp inside the 110dp circle it leaves
            // 19dp on each side.
            Icon(
                    painter = painterResource(R.drawable.ic_launcher_foreground),
                    contentDescription = "App Icon",
                    modifier = Modifier.size(72.dp),
                    tint = colors.indicator
            )
        }
        
        Spacer(Modifier.height(18.dp))
        
        Text(
                text = "GoFlyVPN",
                color = colors.text,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(6.dp))
        // Both values come from the lookup above, so this line always has text, even when the
        // package info could not be read.
        Text(
                text = "Version $versionName (Build $versionCode)",
                color = if (colors.darkTheme) Color(0xFF94A3B8) else Color(0xFF64748B),
                fontSize = 14.sp
        )
        
        Spacer(Modifier.height(28.dp))
        Text(
                text = "See more. Go further.",
                color = colors.text,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
        )
        
        Spacer(Modifier.height(22.dp))
        
        // Share App / Rate Us row
        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight(1f), so they split the width left after the 14dp gap
            // equally. remember(ctx) keeps the same click lambda across recompositions and builds
            // a new one only when the context changes.
            AboutActionButton(
                    modifier = Modifier.weight(1f),
                    colors = colors,
                    icon = Icons.Default.Share,
                    text = stringResource(R.string.about_share_app),
                    onClick = remember(ctx) { { shareApp(ctx) } }
            )

            AboutActionButton(
                    modifier = Modifier.weight(1f),
                    colors = colors,
                    icon = Icons.Default.Star,
                    text = stringResource(R.string.about_rate_us),
                    onClick = remember(ctx) { { rateApp(ctx) } }
            )
        }
        
        Spacer(Modifier.height(24.dp))
        
        // Features Grid
        val featureBgColor = 
            if (colors.darkTheme) statusDisconnectedBgDark else statusDisconnectedBgLight
        val accentFeatureBorder = colors.indicator
        
        // Two rows of two cards each, 16dp apart vertically and horizontally.
        Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
        ) {
            // Each card in the row has weight(1f), so the two cards get equal widths and the two
            // rows line up column for column.
            Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
            ) {
                FeatureCard(
                        modifier = Modifier.weight(1f),
                        colors = colors,
                        bgColor = featureBgColor,
                        borderColor = accentFeatureBorder,
                        icon = Icons.Default.Star,
                        title = stringResource(R.string.about_feature_free),
                        desc = stringResource(R.string.about_feature_free_desc)
                )
                
                FeatureCard(
                        modifier = Modifier.weight(1f),
                        colors = colors,
                        bgColor = featureBgColor,
                        borderColor = accentFeatureBorder,
                        icon = Icons.Default.Sync,
                        title = stringResource(R.string.about_feature_unlimited_traffic),
                        desc = stringResource(R.string.about_feature_traffic)
                )
            }
            Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
            ) {
                FeatureCard(
                        modifier = Modifier.weight(1f),
                        colors = colors,
                        bgColor = featureBgColor,
                        borderColor = accentFeatureBorder,
                        icon = Icons.Default.Shield,
                        title = stringResource(R.string.about_feature_anon),
                        desc = stringResource(R.string.about_feature_encrypt)
                )
                
                FeatureCard(
                        modifier = Modifier.weight(1f),
                        colors = colors,
                        bgColor = featureBgColor,
                        borderColor = accentFeatureBorder,
                        icon = Icons.Default.Speed,
                        title = stringResource(R.string.about_feature_no_config),
                        desc = stringResource(R.string.about_feature_no_config_desc)
                )
            }
        }
        Spacer(Modifier.height(32.dp))
        
        // The shadow uses the same 24dp rounded shape as the Surface, so it follows the card's
        // corners. In light theme there is no border and the shadow alone sets the card apart from
        // the background. The content is whatever SettingsIconSlots(colors, 0) returns, invoked at
        // once as a composable.
        Surface(
                modifier = Modifier
                    .shadow(
                        elevation = 2.dp,
                        shape = RoundedCornerShape(24.dp),
                        ambientColor = colors.shadow,
                        spotColor = colors.shadow
                    )
                    .fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                color = colors.card,
                border = if (colors.darkTheme) BorderStroke(1.dp, colors.outlineBorder) else null,
                content = { SettingsIconSlots(colors, 0)() }
        )
        
        Spacer(Modifier.height(28.dp))
        
        // This card uses the same shadow, shape, colour and dark-only border as the one above.
        // Inside it, AboutFeatureList gets the grid's shared background and border colours.
        Surface(
                modifier = Modifier
                    .shadow(
                        elevation = 2.dp,
                        shape = RoundedCornerShape(24.dp),
                        ambientColor = colors.shadow,
                        spotColor = colors.shadow
                    )
                    .fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                color = colors.card,
                border = if (colors.darkTheme) BorderStroke(1.dp, colors.outlineBorder) else null,
                content = { AboutFeatureList(colors, featureBgColor, accentFeatureBorder) }
        )
        
        Spacer(Modifier.height(40.dp))
        
        Text(
                text = stringResource(R.string.settings_copyright),
                color = if (colors.darkTheme) Color(0xFF94A3B8) else Color(0xFF64748B),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
        )
        
        Spacer(Modifier.height(24.dp))
    }
}
