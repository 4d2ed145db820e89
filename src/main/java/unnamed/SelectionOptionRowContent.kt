/*
 * Lays out one option row: an optional circular icon badge, a title with an optional subtitle, and
 * a trailing element drawn by selectionOptionSheet with the same selected flag and colours.
 * Selection changes the badge background, the icon tint and, in a light theme only, the text
 * colours. All colours come from the supplied MainUiColors except the two fixed text colours used
 * for a selected row in a light theme.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.components.selectionOptionSheet

@Composable
fun SelectionOptionRowContent(selected: Boolean, colors: MainUiColors, icon: ImageVector?, title: String, subtitle: String?) {
    // SpaceBetween together with the weighted inner row keeps the trailing selection element
    // against the row's end edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the icon and text all the width left after the trailing element is
        // measured.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without an icon the text starts directly at the row's 16dp start padding.
            if (icon != null) {
                Box(
                    modifier = Modifier.size(40.dp).clip(CircleShape).background(
                        if (selected) colors.indicator.copy(alpha = 0.15f)
                        else colors.outlineBorder.copy(alpha = 0.2f)
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    // A 20dp icon centred in the 40dp circle leaves a 10dp margin on each side.
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (selected) colors.indicator else colors.subtext,
                    )
                }
            }
            Column(horizontalAlignment = Alignment.Start) {
                Text(
                    text = title,
                    color = if (selected && !colors.darkTheme) Color(0xFF856404) else colors.text,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                if (subtitle != null) {
                    // The 2dp gap is added only with a subtitle, so a title-only row has no extra
                    // space below the title.
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = subtitle,
                        color = if (selected && !colors.darkTheme) Color(0xFFB5933C) else colors.subtext,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }
        selectionOptionSheet(selected, colors)
    }
}
