package com.calteto.overwall.features.main.ui.screens.settings.perapp

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap

import com.calteto.overwall.features.main.ui.components.MainUiColors

/** An installed package as the per-app list shows it. */
data class AppItem(
    val packageName: String,
    val label: String,
    val isSystem: Boolean,
    val installTime: Long,
    val icon: Drawable?
)

/** The per-app list header names the same installed package InstalledApp. */
typealias InstalledApp = AppItem

enum class SortOption { NAME, INSTALL_TIME }

/**
 * One installed app: its icon (or the label's first letter), label, package name and a checkbox.
 * Tapping the row toggles the checkbox.
 */
@Composable
fun AppRow(
    app: AppItem,
    isChecked: Boolean,
    colors: MainUiColors,
    onToggle: (Boolean) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth().clickable { onToggle(!isChecked) },
        shape = RoundedCornerShape(16.dp),
        color = colors.card
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .background(Color(if (colors.darkTheme) 0xFF1E293B else 0xFFF1F5F9), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Rasterised once per drawable; a drawable that can't be drawn falls back to the initial.
                val bitmap = remember(app.icon) {
                    try { app.icon?.toBitmap(96, 96)?.asImageBitmap() } catch (e: Exception) { null }
                }
                if (bitmap != null) {
                    Image(bitmap = bitmap, contentDescription = app.label, modifier = Modifier.size(32.dp))
                } else {
                    Text(app.label.take(1).uppercase(), color = colors.text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(app.label, color = colors.text, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(app.packageName, color = colors.subtext, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Checkbox(
                checked = isChecked,
                onCheckedChange = onToggle,
                colors = CheckboxDefaults.colors(checkedColor = colors.indicator)
            )
        }
    }
}
