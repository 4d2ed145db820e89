/*
 * Draws the header above a per-app list: a row that toggles showing system apps, two radio-style
 * rows that pick the sort order, and two bulk-selection rows. Dividers and small bold labels split
 * these into sections. The show-system and sort rows write straight into the MutableState holders
 * they are given, so the caller recomposes when those values change. The selection set is only
 * read here. Each bulk row works out a new set and passes it to onSelectionChange, and the caller
 * is left to store it. Bulk actions only add or remove packages that appear in apps, so the caller
 * decides which apps they cover.
 */
package com.calteto.overwall.features.main.ui.screens.settings.perapp

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors

/**
 * Declared as an extension on ColumnScope, so it can only be called from inside a Column's content
 * lambda.
 */
@Composable
fun ColumnScope.PerAppListHeader(
    showSystem: MutableState<Boolean>,
    sortOption: MutableState<SortOption>,
    selection: MutableState<Set<String>>,
    uiState: MainUiState,
    colors: MainUiColors,
    query: String,
    apps: List<InstalledApp>,
    onSelectionChange: (Set<String>) -> Unit,
) {
    // Fills the width with 8dp vertical padding. Top and Start arrangement keep each section
    // stacked and left-aligned.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row is clickable, so tapping the label flips the flag as well. The clickable
        // modifier comes before padding, so the touch target also covers the 20dp and 12dp
        // padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { showSystem.value = !showSystem.value }
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sits at the start of the row. SpaceBetween pushes the switch to the far end.
            Text(
                stringResource(R.string.per_app_show_system),
                color = colors.text,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The switch sets the value from its own callback instead of toggling it, so it agrees
            // with the row's click handler. Both of them write to the same showSystem state.
            Switch(
                checked = showSystem.value,
                onCheckedChange = { showSystem.value = it },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = colors.indicator,
                    uncheckedThumbColor = colors.subtext,
                    uncheckedTrackColor = colors.outlineBorder
                )
            )
        }

        // Divider inset by 20dp so it lines up with the row padding above and below.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 20.dp),
            thickness = 1.dp,
            color = colors.outlineBorder
        )

        // Section label in smaller bold subtext, the same style as the bulk-actions label further
        // down.
        Text(
            text = stringResource(R.string.per_app_sort_by),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            color = colors.subtext,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )

        // Tapping sets NAME without checking first, so tapping the row that is already selected
        // writes the same value again.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { sortOption.value = SortOption.NAME }
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.per_app_sort_name), color = colors.text, fontSize = 14.sp)
            // The selected option shows a filled 22dp circle with a white check. The other option
            // shows an empty 22dp ring, so both rows keep the same size and alignment whichever
            // option is active.
            if (sortOption.value == SortOption.NAME) {
                Box(
                    modifier = Modifier.size(22.dp).background(colors.indicator, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Default.Check,
                        contentDescription = "Selected",
                        modifier = Modifier.size(14.dp),
                        tint = Color.White
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .size(22.dp)
                        .border(2.dp, colors.outlineBorder, CircleShape)
                )
            }
        }
        // Same layout and behaviour as the NAME row, but for INSTALL_TIME. Only one of the two
        // rows shows the filled marker, because both read the single sortOption value.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { sortOption.value = SortOption.INSTALL_TIME }
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.per_app_sort_install_time),
                color = colors.text,
                fontSize = 14.sp
            )
            // Compared against the live state value, so the marker moves as soon as sortOption
            // changes and the header recomposes.
            if (sortOption.value == SortOption.INSTALL_TIME) {
                Box(
                    modifier = Modifier.size(22.dp).background(colors.indicator, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Default.Check,
                        contentDescription = "Selected",
                        modifier = Modifier.size(14.dp),
                        tint = Color.White
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .size(22.dp)
                        .border(2.dp, colors.outlineBorder, CircleShape)
                )
            }
        }

        // Splits the sort section from the bulk actions.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 20.dp),
            thickness = 1.dp,
            color = colors.outlineBorder
        )

        Text(
            text = stringResource(R.string.per_app_bulk_actions),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            color = colors.subtext,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )

        // Select-all row. One tap either selects every listed app or clears them, depending on
        // whether all of them are already selected.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // If apps is empty, apps.all returns true, so the branch subtracts an empty
                    // set and onSelectionChange gets the selection back unchanged.
                    onSelectionChange(
                        when (uiState) {
                            // If every listed app is selected, this removes all listed apps from the
                            // selection; otherwise it adds them all. Packages not in apps are always
                            // kept. Example: selection {a, b, x} with apps [a, b] gives {x}, and
                            // selection {a, x} gives {a, x, b}.
                            is MainUiState -> if (apps.all { selection.value.contains(it.packageName) }) selection.value - apps.map { it.packageName }.toSet() else selection.value + apps.map { it.packageName }.toSet()
                            is MainUiState -> if (apps.all { selection.value.contains(it.packageName) }) selection.value - apps.map { it.packageName }.toSet() else selection.value + apps.map { it.packageName }.toSet()
                            else -> selection.value
                        }
                    )
                }
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Builds a double-check icon. Each child's align modifier overrides the box's TopStart
            // content alignment, which places the two 15dp checks at the start and end of the 24dp
            // box.
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.TopStart) {
                // Nudged 1dp right and 1dp up. The second check is nudged the opposite way, so the
                // two checks overlap diagonally.
                Icon(
                    Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp)
                        .align(Alignment.CenterStart)
                        .offset(x = 1.dp, y = (-1).dp),
                    tint = colors.text
                )
                Icon(
                    Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp)
                        .align(Alignment.CenterEnd)
                        .offset(x = (-1).dp, y = 1.dp),
                    tint = colors.text
                )
            }
            // A 12dp gap between the icon and the label, the same as in the select-none row.
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                stringResource(R.string.per_app_select_all),
                color = colors.text,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // Select-none row. It removes only the listed packages and keeps every other selected
        // package. Example: selection {a, x} with apps [a, b] gives {x}. This row never adds
        // anything, so a tap when none of the listed apps are selected leaves the set the same.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onSelectionChange(
                        when (uiState) {
                            is MainUiState -> selection.value - apps.map { it.packageName }.toSet()
                            is MainUiState -> selection.value - apps.map { it.packageName }.toSet()
                            else -> selection.value
                        }
                    )
                }
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draws a half-transparent check crossed out by a red bar, which marks the action as
            // deselection.
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                Icon(
                    Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colors.text.copy(alpha = 0.5f)
                )
                // The bar is 18 by 2dp. rotate comes before background, so the red fill is drawn
                // in the rotated layer and appears as a 45-degree slash across the check.
                Box(
                    modifier = Modifier
                        .width(18.dp)
                        .height(2.dp)
                        .rotate(45f)
                        .background(Color.Red)
                )
            }
            // Keeps this label in line with the select-all label above.
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                stringResource(R.string.per_app_select_none),
                color = colors.text,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
