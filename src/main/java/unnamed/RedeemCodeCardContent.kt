/*
 * Builds the body of a redeem code card from top to bottom: a title, then a tinted panel holding
 * the code in large monospace text with a button that calls onRedeemClick, then a validity note,
 * then an optional active access row with a countdown, and finally a line saying when a code was
 * last acquired. All values arrive as parameters, so the caller must recompose with a new
 * remainingMillis for the countdown to change, because nothing here ticks on its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ConfirmationNumber
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import kotlin.ranges.coerceAtLeast

@Composable
internal fun ColumnScope.RedeemCodeCardContent(colors: MainUiColors, remainingMillis: Long, lastAcquired: String, redeemCode: String, onRedeemClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(22.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.redeem_code_title),
            color = colors.indicator,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 3.sp,
        )
        // The panel's background is the indicator color at 7 percent opacity, applied before the
        // padding so the tint fills the whole rounded area around the code and the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.indicator.copy(alpha = 0.07f), RoundedCornerShape(16.dp))
                .padding(22.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = redeemCode,
                color = colors.text,
                fontSize = 36.sp,
                fontFamily = FontFamily.Monospace,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 5.sp,
                textAlign = TextAlign.Center,
            )
            // Clicking only forwards to onRedeemClick, and the button keeps no state of its own.
            OutlinedButton(
                onClick = onRedeemClick,
                border = BorderStroke(1.dp, colors.indicator),
            ) {
                RedeemButtonContent(colors = colors)
            }
        }
        Text(
            text = stringResource(R.string.redeem_valid_desc),
            color = colors.subtext,
            textAlign = TextAlign.Center,
        )
        // The access row appears only while time remains, and at zero or a negative value it is
        // left out entirely.
        if (remainingMillis > 0L) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.indicator.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Outlined.ConfirmationNumber,
                    contentDescription = null,
                    tint = colors.indicator,
                )
                Spacer(Modifier.width(10.dp))
                // Weight 1 lets this label take all the free width, which pushes the countdown
                // text to the right edge of the row.
                Text(
                    text = stringResource(R.string.redeem_access_active),
                    modifier = Modifier.weight(1f),
                    color = colors.text,
                    fontWeight = FontWeight.Bold,
                )
                // Remaining time shown as minutes:seconds
                val seconds = (remainingMillis / 1000L).coerceAtLeast(0L)
                // Whole seconds are split into minutes and seconds, so 125400 ms gives 125 s and
                // shows 02:05. Minutes are not capped at 59, so 3600000 ms shows 60:00, and any
                // value from 1 to 999 ms shows 00:00 while the row is still visible.
                Text(
                    text = "%02d:%02d".format(seconds / 60L, seconds % 60L),
                    color = colors.indicator,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace,
                )
            }
        }
        // lastAcquired is passed as the format argument of the string resource, so where it
        // appears in the sentence depends on the resource text.
        Text(
            text = stringResource(R.string.redeem_last_acquired, lastAcquired),
            color = colors.subtext,
            fontSize = 12.sp,
        )
    }
}

// The copy button's label: the copy icon and the copy text (ComposeContentLambda7's case 3).
@Composable
private fun RowScope.RedeemButtonContent(colors: MainUiColors) = with(ComposeContentLambda7(colors, 3)) { Content() }
