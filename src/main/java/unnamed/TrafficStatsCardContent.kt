/*
 * Lays out the body of the traffic card from a MainUiState, passing the same colors object to
 * every child. The first row places the total traffic at the start and the connection status pill
 * at the end. Below it, an animated block shows a divider and the download and upload speeds. The
 * block expands and fades in only while the connection state equals CONNECTED, and shrinks and
 * fades out for every other state.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.calteto.overwall.features.main.model.ConnectionState
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.home.SpeedRow
import com.calteto.overwall.features.main.ui.screens.home.StatusPill
import com.calteto.overwall.features.main.ui.screens.home.UsageSummary

@Suppress("FunctionName")
@Composable
fun TrafficStatsCardContent(
    state: MainUiState,
    colors: MainUiColors,
) {
    // Fills the card width, with 12dp of horizontal and 16dp of vertical padding around both rows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 16.dp),
    ) {
        // 第一行：累计流量 + 状态药丸
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SpaceBetween pushes this summary to the start edge and the pill to the end edge.
            UsageSummary(bytes = state.totalTraffic, ui = colors)
            StatusPill(state = state.connectionState, ui = colors)
        }

        // 第二行：速度区（仅连接中可见）
        AnimatedVisibility(
            visible = state.connectionState == ConnectionState.CONNECTED,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            // Wrapping the spacers, divider and speeds in one Column makes them expand and
            // collapse as a single block; above the speeds it adds 6 + 1 + 6 = 13dp.
            Column {
                Spacer(modifier = Modifier.height(6.dp))
                // 分隔线
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(
                            if (colors.darkTheme) {
                                // The divider color follows colors.darkTheme, but both shades are
                                // fixed literals here rather than values taken from colors.
                                Color(0xFF334155)
                            } else {
                                Color(0xFFF1F5F9)
                            },
                        ),
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The speed values are passed through unchanged from state; they only appear while
                // the block is visible.
                SpeedRow(
                    download = state.downloadSpeed,
                    upload = state.uploadSpeed,
                    ui = colors,
                )
            }
        }
    }
}
