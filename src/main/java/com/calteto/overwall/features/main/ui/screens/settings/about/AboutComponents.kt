package com.calteto.overwall.features.main.ui.screens.settings.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors

/** A wide button of the about screen: icon and label on the indicator colour. */
@Composable
fun AboutActionButton(
    modifier: Modifier = Modifier,
    colors: MainUiColors,
    icon: ImageVector,
    text: String,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier.height(56.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = colors.indicator
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = colors.buttonText)
            Box(Modifier.width(8.dp))
            Text(text, color = colors.buttonText, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** One card of the about screen's feature grid. */
@Composable
fun FeatureCard(
    modifier: Modifier = Modifier,
    colors: MainUiColors,
    bgColor: Color,
    borderColor: Color,
    icon: ImageVector,
    title: String,
    desc: String
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        color = bgColor,
        border = BorderStroke(1.dp, borderColor.copy(alpha = 0.35f))
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = borderColor)
            Text(title, color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(desc, color = colors.subtext, fontSize = 13.sp, lineHeight = 18.sp)
        }
    }
}

/** The about screen's "main features" card: three feature rows. */
@Composable
internal fun AboutFeatureList(colors: MainUiColors, iconColor: Color, accentColor: Color) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.about_main_features),
            color = colors.text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        FeatureRowItem(Icons.Outlined.Shield, iconColor, accentColor, stringResource(R.string.about_feature_secure), stringResource(R.string.about_feature_security), colors.text, colors.subtext)
        FeatureRowItem(Icons.Outlined.Speed, iconColor, accentColor, stringResource(R.string.about_feature_speed), stringResource(R.string.about_feature_stable), colors.text, colors.subtext)
        FeatureRowItem(Icons.Outlined.Settings, iconColor, accentColor, stringResource(R.string.about_feature_easy), stringResource(R.string.about_feature_design), colors.text, colors.subtext)
    }
}

@Composable
fun FeatureRowItem(
    icon: ImageVector,
    containerColor: Color,
    contentColor: Color,
    title: String,
    subtitle: String,
    titleColor: Color,
    subtitleColor: Color
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        Box(
            modifier = Modifier.size(44.dp).background(containerColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = contentColor)
        }
        Column {
            Text(title, color = titleColor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = subtitleColor, fontSize = 13.sp)
        }
    }
}

/** Shares the store listing of this app through the system chooser. */
internal fun shareApp(context: Context) {
    val url = "https://play.google.com/store/apps/details?id=" + context.packageName
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, "GoFlyVPN")
        putExtra(Intent.EXTRA_TEXT, "Try GoFlyVPN: $url")
    }
    context.startActivity(Intent.createChooser(intent, "Share App"))
}

/** Opens this app in the store app, else its web listing; with neither, a short toast. */
internal fun rateApp(context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
    } catch (e: Exception) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
        } catch (e2: Exception) {
            Toast.makeText(context, context.getString(R.string.about_no_app_store), Toast.LENGTH_SHORT).show()
        }
    }
}
