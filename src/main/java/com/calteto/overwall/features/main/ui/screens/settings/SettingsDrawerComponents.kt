package com.calteto.overwall.features.main.ui.screens.settings

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceArrow
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceRow
import unnamed.AnnouncementContentLambda

/** WeChat account shown and copied by the support dialog (a placeholder, like the code's other contact addresses). */
internal const val WECHAT_ID = "support-wechat.example"

/** The project's site opened from the support dialog. */
private const val SUPPORT_URL = "https://product-site.example"

/**
 * A settings hub row: drawable icon (tinted with the indicator unless originalColor), label, the
 * current value if given, and an arrow. A disabled row is dimmed and takes no taps.
 */
@Composable
internal fun DrawerMenuItem(
    icon: Int,
    label: String,
    colors: MainUiColors,
    enabled: Boolean = true,
    originalColor: Boolean = false,
    currentValue: String? = null,
    onClick: () -> Unit
) {
    Box(Modifier.alpha(if (enabled) 1f else 0.45f)) {
        PreferenceRow(
            colors,
            {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (originalColor) Color.Unspecified else colors.indicator
                )
            },
            label,
            { if (currentValue != null) AnnouncementContentLambda(currentValue, colors, 2)() else PreferenceArrow(colors) },
            if (enabled) onClick else null
        )
    }
}

/** The label of a stored routing mode ("Global" / "Smart"); any other value is shown as stored. */
@Composable
internal fun routingModeDisplayText(mode: String): String = when {
    mode.equals("Global", ignoreCase = true) -> stringResource(R.string.route_global)
    mode.equals("Smart", ignoreCase = true) -> stringResource(R.string.route_smart)
    else -> mode
}

/** Body of the "support the project" dialog: the site, WeChat, copying the WeChat id, close. */
@Composable
internal fun SettingsSupportDialogContent(
    colors: MainUiColors,
    onDismiss: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onOpenWeChat: () -> Unit,
    onCopyWeChatId: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        shape = RoundedCornerShape(24.dp),
        color = colors.card
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.action_support_project),
                color = colors.text,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Text(text = "WeChat: $WECHAT_ID", color = colors.subtext, fontSize = 14.sp)
            SupportDialogButton(stringResource(R.string.settings_official_website), colors) { onOpenUrl(SUPPORT_URL) }
            SupportDialogButton("WeChat", colors, onOpenWeChat)
            SupportDialogButton("Copy WeChat ID", colors, onCopyWeChatId)
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier.clickable(onClick = onDismiss).padding(vertical = 4.dp),
                color = colors.subtext,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

@Composable
private fun SupportDialogButton(text: String, colors: MainUiColors, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colors.indicator, contentColor = colors.buttonText)
    ) {
        Text(text, fontWeight = FontWeight.SemiBold)
    }
}

/** Opens WeChat; without it installed a short toast says so. */
internal fun launchWeChatMiniProgram(context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("weixin://")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "WeChat is not installed", Toast.LENGTH_SHORT).show()
    }
}

/** Puts text on the clipboard under the given label and says so. */
internal fun copyTextToClipboard(context: Context, label: String, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
}
