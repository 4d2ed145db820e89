/*
 * Supplies the inner content for several buttons and an onboarding feature list, chosen by an
 * index fixed at construction. The RowScope extension picks one of eight label layouts by
 * caseIndex and throws for any other value. The ColumnScope extension never reads caseIndex and
 * always draws the same four-entry list. Both take their text and icon colors from the
 * MainUiColors instance passed in, so tints follow whatever palette the caller supplies. Each
 * extension can only be called inside a Row or Column, because each needs that scope as its
 * receiver.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy as FilledContentCopy
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.DesktopWindows
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.NetworkCheck
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeItem

/**
 * Shared content blocks: indices 0 to 7 are row contents (button labels),
 * any other index is the onboarding feature list column.
 */
class ComposeContentLambda7(private val colors: MainUiColors, private val caseIndex: Int) {
    @Composable
    fun RowScope.Content() {
        // The index is checked on every recomposition. A value outside 0 to 7 throws
        // IllegalArgumentException during composition, so callers that only need the feature list
        // should call the ColumnScope variant alone.
        when (caseIndex) {
            0 -> {
                // The label is a literal string, while most other branches load theirs from string
                // resources.
                Text(text = "COPY", color = colors.indicator, fontWeight = FontWeight.Bold)
            }
            1 -> {
                Text(text = stringResource(R.string.redeem_copy_link), color = colors.indicator)
            }
            2 -> {
                // Drawn in the subtext color rather than the indicator color used by the copy and
                // OK labels.
                Text(text = stringResource(R.string.cancel), color = colors.subtext)
            }
            3 -> {
                // The icon is decorative: with a null contentDescription, accessibility services
                // skip it and read only the label that follows.
                Icon(
                    imageVector = Icons.Outlined.ContentCopy,
                    contentDescription = null,
                    modifier = Modifier.size(17.dp),
                    tint = colors.indicator
                )
                // Puts a fixed 8 dp gap between icon and label; the surrounding RowScope places
                // them side by side.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.redeem_copy_code),
                    color = colors.indicator,
                    fontWeight = FontWeight.Bold
                )
            }
            4 -> {
                Text(text = "OK", color = colors.indicator)
            }
            5 -> {
                Text(text = "OK", color = colors.indicator)
            }
            6 -> {
                // Unlike case 3, this branch wraps icon and label in their own centered Row. They
                // stay grouped and vertically centered whatever the outer row's arrangement is.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Uses the filled copy icon at 18 dp, tinted with colors.text. Case 3 uses the
                    // outlined icon at 17 dp, tinted with the indicator color.
                    Icon(
                        imageVector = Icons.Default.FilledContentCopy,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = colors.text
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.redeem_copy_link),
                        color = colors.text,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            7 -> {
                // Same text and color as case 2, but with Medium weight.
                Text(
                    text = stringResource(R.string.cancel),
                    color = colors.subtext,
                    fontWeight = FontWeight.Medium
                )
            }
            else -> throw IllegalArgumentException("Invalid case: $caseIndex")
        }
    }

    @Composable
    fun ColumnScope.Content() {
        // The column fills the parent's width and adds 12 dp above and below. Entries stack from
        // the top and line up on the start edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each entry tints its icon with the theme's primary color. The icon background is
            // that same color at 15% alpha, so the icon sits on a faint wash of its own color.
            WelcomeItem(
                colors = colors,
                icon = Icons.Outlined.Lock,
                iconTint = MaterialTheme.colorScheme.primary,
                iconBg = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
                title = stringResource(R.string.welcome_security_title),
                desc = stringResource(R.string.welcome_security_desc)
            )
            // Dividers appear only between entries, giving three dividers for four items. Their 20
            // dp horizontal padding keeps them away from the column edges, and their 12 dp
            // vertical padding spaces the entries apart.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
            )
            WelcomeItem(
                colors = colors,
                icon = Icons.Outlined.NetworkCheck,
                iconTint = MaterialTheme.colorScheme.primary,
                iconBg = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
                title = stringResource(R.string.welcome_stable_title),
                desc = stringResource(R.string.welcome_stable_desc)
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
            )
            WelcomeItem(
                colors = colors,
                icon = Icons.Outlined.Shield,
                iconTint = MaterialTheme.colorScheme.primary,
                iconBg = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
                title = stringResource(R.string.welcome_privacy_title),
                desc = stringResource(R.string.welcome_privacy_desc)
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
            )
            // This is the last entry, so no divider follows it.
            WelcomeItem(
                colors = colors,
                icon = Icons.Outlined.DesktopWindows,
                iconTint = MaterialTheme.colorScheme.primary,
                iconBg = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
                title = stringResource(R.string.welcome_connect_windows_title),
                desc = stringResource(R.string.welcome_cross_platform_desc)
            )
        }
    }
}
