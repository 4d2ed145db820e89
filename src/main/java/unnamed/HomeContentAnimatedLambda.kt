/*
 * Renders one of two home layouts depending on visible, sending every interaction back through the
 * single onAction callback. When visible is true it stacks the active node card above a small gap.
 * Otherwise it shows the nodes section inside a rounded, shadowed card, but only when the state
 * holds at least one backend node.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.home.activeNodeCard

@Composable
internal fun AnimatedContentScope.HomeContentAnimatedLambda(visible: Boolean, uiState: MainUiState, colors: MainUiColors, onAction: (MainUiAction) -> Unit) {
    if (visible) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The quick probe click is wrapped into a connection action, so the card never handles
            // probing itself and the caller's onAction decides what happens.
            activeNodeCard(
                uiState = uiState,
                colors = colors,
                onQuickProbeClick = { onAction(MainUiAction.Connection(ConnectionUiAction.QuickProbeClick)) },
            )
            Spacer(Modifier.height(8.dp))
        }
    } else {
        // With an empty backendNodes list this branch emits nothing at all, not even an empty
        // card.
        if (uiState.backendNodes.isNotEmpty()) {
            // The shadow comes from the modifier, tinted with colors.shadow and shaped to the same
            // 24 dp corners as the card, while the card's own elevation stays zero. The outline
            // border is added only in dark theme.
            Card(
                modifier = Modifier
                    .shadow(
                        elevation = 2.dp,
                        shape = RoundedCornerShape(24.dp),
                        ambientColor = colors.shadow,
                        spotColor = colors.shadow,
                    )
                    .fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(containerColor = colors.card),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                border = if (colors.darkTheme) BorderStroke(1.dp, colors.outlineBorder) else null,
            ) {
                ScreenSectionRenderer(
                    section = MainScreenSection.Nodes,
                    colors = colors,
                    uiState = uiState,
                    onAction = onAction,
                )
            }
        }
    }
}
