/*
 * Hosts a classic Android view in Compose at a square size of diameter, passing checked to both
 * the view factory and the update step.
 */
package com.calteto.overwall.ui.screens.home.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.calteto.overwall.core.application.SwitcherUpdateAction
import homeparts.SwitcherFactory

@Composable
fun SimpleSwitcher(checked: Boolean, diameter: Dp, onCheckedChange: (Boolean, (Boolean) -> Unit) -> Unit) {
    // remember keeps the update object for each pair of checked and onCheckedChange, so
    // recomposing with the same values reuses it.
    AndroidView(
        factory = remember(checked) { SwitcherFactory(checked, 0) },
        modifier = Modifier.size(diameter),
        update = remember(checked, onCheckedChange) { SwitcherUpdateAction(checked, onCheckedChange) }
    )
}
