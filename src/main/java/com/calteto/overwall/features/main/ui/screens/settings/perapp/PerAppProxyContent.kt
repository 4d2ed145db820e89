/*
 * Builds a per-app selection screen that lists installed apps other than this one, lets the user
 * search, filter and sort them, and toggles each one in or out of the access-control package set
 * held in MainUiState. Installed packages are read on the IO dispatcher whenever a refresh counter
 * changes, and the result feeds a remembered filtered and sorted list. That list drives both the
 * LazyColumn rows and a toolbar row that is handed to the caller through the content callback and
 * withdrawn with null on disposal. Each change to the set is sent as a new mutable copy in an
 * UpdateAccessControlPackages event.
 */
package com.calteto.overwall.features.main.ui.screens.settings.perapp

import android.content.pm.ApplicationInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.DottedLoader
import com.calteto.overwall.features.main.ui.components.MainUiColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The content callback receives a RowScope composable holding the select-all button and the
 * settings menu, and receives null when that toolbar is disposed; onEvent is the only path by
 * which selections leave this screen.
 */
@Composable
fun PerAppProxyContent(
    state: MainUiState,
    colors: MainUiColors,
    content: ((@Composable RowScope.() -> Unit)?) -> Unit,
    onEvent: (MainUiEvent) -> Unit
) {
    val context = LocalContext.current
    // Kept so the select-all and per-row handlers can strip this app's own package from every set
    // they send.
    val appPackageName = context.packageName
    val apps = remember { mutableStateOf<List<AppItem>>(emptyList()) }
    // Starts true so the loader shows before the first package query finishes.
    val loading = remember { mutableStateOf(true) }
    val permissionError = remember { mutableStateOf(false) }
    // Its value has no meaning beyond change: each increment alters the LaunchedEffect key below,
    // which restarts the package load; the initial 0 gives exactly one load on first composition.
    val refreshPackages = remember { mutableStateOf(0) }
    val searchQuery = remember { mutableStateOf("") }
    val showSystemApps = remember { mutableStateOf(false) }
    val sortOption = remember { mutableStateOf(SortOption.NAME) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner so the observer moves with a new owner and is removed when the
    // screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Reloads on resume only after a failed load, so coming back from system settings
                // retries the query, while a normal resume keeps the current list untouched.
                if (permissionError.value) {
                    refreshPackages.value += 1
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Runs on first composition and again whenever refreshPackages changes; a new key cancels a
    // load that is still running.
    LaunchedEffect(refreshPackages.value) {
        loading.value = true
        permissionError.value = false
        withContext(Dispatchers.IO) {
            try {
                val pm = context.packageManager
                // Flags 0 asks for basic package info only; labels and icons are loaded per item
                // further down.
                val allPackages = pm.getInstalledPackages(0)
                val otherPackages = allPackages
                    .filter { it.packageName != appPackageName }

                // An empty list means the installed-apps permission was not granted
                if (otherPackages.isEmpty()) {
                    permissionError.value = true
                    loading.value = false
                } else {
                    // mapNotNull drops packages whose applicationInfo is null; a failed icon load
                    // keeps the app with a null icon, and isSystem is true when the FLAG_SYSTEM
                    // bit is set in the flags.
                    val itemList = otherPackages
                        .mapNotNull { pkg ->
                            pkg.applicationInfo?.let { info ->
                                AppItem(
                                    packageName = pkg.packageName,
                                    label = info.loadLabel(pm).toString(),
                                    isSystem = (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0,
                                    installTime = pkg.firstInstallTime,
                                    icon = try { info.loadIcon(pm) } catch (e: Exception) { null }
                                )
                            }
                        }
                    // apps is assigned before loading is cleared, so when the list branch appears
                    // it already holds the new items.
                    apps.value = itemList
                    permissionError.value = false
                    loading.value = false
                }
            } catch (e: Exception) {
                // Any exception from the package manager is shown the same way as a missing
                // permission, with the rationale and the retry button.
                permissionError.value = true
                loading.value = false
            }
        }
    }

    // Recomputed only when one of the four keys changes. System apps are dropped unless shown,
    // then a case-insensitive substring match on label or package name runs, then the sort.
    // Example: query "Map" becomes "map" and keeps both label "Maps Lite" and package
    // "com.example.mapviewer"; a blank or whitespace-only query skips this filter.
    val filteredApps = remember(apps.value, searchQuery.value, showSystemApps.value, sortOption.value) {
        var list = apps.value
        if (!showSystemApps.value) list = list.filter { !it.isSystem }
        if (searchQuery.value.isNotBlank()) {
            val q = searchQuery.value.lowercase()
            list = list.filter {
                it.label.lowercase().contains(q) || it.packageName.lowercase().contains(q)
            }
        }
        // The when expression is the block's last expression, so its sorted copy is the remembered
        // value; NAME orders by lowercased label A to Z, INSTALL_TIME puts the most recently
        // installed first.
        when (sortOption.value) {
            SortOption.NAME -> list.sortedBy { it.label.lowercase() }
            SortOption.INSTALL_TIME -> list.sortedByDescending { it.installTime }
        }
    }

    val showSettings = remember { mutableStateOf(false) }

    // The toolbar lambda captures filteredApps and the access-control set as they were when the
    // effect ran, so each is an effect key: any change disposes the old toolbar through
    // content(null) and publishes a fresh one with current values.
    androidx.compose.runtime.DisposableEffect(
        filteredApps,
        state.accessControlPackages,
        showSystemApps.value,
        sortOption.value,
        showSettings.value,
        permissionError.value
    ) {
        content {
            Row(modifier = Modifier.fillMaxWidth()) {
                if (!permissionError.value) {
                    val currentFiltered = filteredApps
                    // True when the filtered list is non-empty and every app in it is checked,
                    // meaning none of their packages is in the set. With an empty filtered list it
                    // is false, so the button shows the select-all label and a click removes
                    // nothing.
                    val allSelected = currentFiltered.isNotEmpty() && currentFiltered.all { !state.accessControlPackages.contains(it.packageName) }
                    
                    // Acts only on apps visible after the search and system filters; packages
                    // hidden by those filters keep whatever state they have in the set.
                    Button(
                        onClick = {
                            val newSet = state.accessControlPackages.toMutableSet()
                            if (allSelected) {
                                // Deselect all currently filtered apps
                                newSet.addAll(currentFiltered.map { it.packageName })
                            } else {
                                // Select all currently filtered apps
                                newSet.removeAll(currentFiltered.map { it.packageName })
                            }
                            newSet.remove(appPackageName)
                            onEvent(MainUiEvent.UpdateAccessControlPackages(newSet))
                        },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colors.indicator,
                            contentColor = colors.buttonText
                        ),
                        shape = RoundedCornerShape(16.dp),
                        modifier = Modifier.height(48.dp).padding(horizontal = 4.dp)
                    ) {
                        Text(
                            if (allSelected) stringResource(R.string.per_app_deselect_all) else stringResource(R.string.per_app_select_all), 
                            fontWeight = FontWeight.Bold, 
                            fontSize = 13.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                
                // Pushes the settings icon to the end of the row, including when the select button
                // is hidden on a permission error.
                Spacer(modifier = Modifier.weight(1f))

                // The Box anchors the dropdown menu to the icon button.
                androidx.compose.foundation.layout.Box {
                    androidx.compose.material3.IconButton(onClick = { showSettings.value = true }) {
                        Icon(
                            imageVector = Icons.Rounded.Settings,
                            contentDescription = null,
                            tint = androidx.compose.ui.graphics.Color.White
                        )
                    }
                    // The menu background is a three-stop translucent gradient, black in dark
                    // theme and white in light theme, with square corners on both background and
                    // menu.
                    androidx.compose.material3.DropdownMenu(
                        expanded = showSettings.value,
                        onDismissRequest = { showSettings.value = false },
                        modifier = androidx.compose.ui.Modifier.background(
                            brush = androidx.compose.ui.graphics.Brush.linearGradient(
                                colors = if (colors.darkTheme) {
                                    listOf(
                                        androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.85f),
                                        androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.95f),
                                        androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.85f)
                                    )
                                } else {
                                    listOf(
                                        androidx.compose.ui.graphics.Color.White.copy(alpha = 0.95f),
                                        androidx.compose.ui.graphics.Color.White.copy(alpha = 0.85f),
                                        androidx.compose.ui.graphics.Color.White.copy(alpha = 0.95f)
                                    )
                                }
                            ),
                            shape = androidx.compose.ui.graphics.RectangleShape
                        ),
                        shape = androidx.compose.ui.graphics.RectangleShape
                    ) {
                        // Each sort choice sets the option and closes the menu; the check mark
                        // shows on whichever option is active.
                        androidx.compose.material3.DropdownMenuItem(
                            text = { Text(stringResource(R.string.sort_by_name)) },
                            onClick = {
                                sortOption.value = SortOption.NAME
                                showSettings.value = false
                            },
                            trailingIcon = { if (sortOption.value == SortOption.NAME) Icon(Icons.Rounded.Check, null) }
                        )
                        androidx.compose.material3.DropdownMenuItem(
                            text = { Text(stringResource(R.string.sort_by_time)) },
                            onClick = {
                                sortOption.value = SortOption.INSTALL_TIME
                                showSettings.value = false
                            },
                            trailingIcon = { if (sortOption.value == SortOption.INSTALL_TIME) Icon(Icons.Rounded.Check, null) }
                        )
                        androidx.compose.material3.HorizontalDivider(
                            color = if (colors.darkTheme) androidx.compose.ui.graphics.Color.White.copy(alpha = 0.15f) else androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.1f)
                        )
                        // Flipping this changes a filteredApps key, so the visible list and the
                        // select-all state are recomputed.
                        androidx.compose.material3.DropdownMenuItem(
                            text = { Text(if (showSystemApps.value) "Hide System Apps" else "Show System Apps") },
                            onClick = {
                                showSystemApps.value = !showSystemApps.value
                                showSettings.value = false
                            },
                            trailingIcon = null
                        )
                    }
                }
            }
        }
        
        // Clears the caller's toolbar slot before the next publish or when this screen leaves
        // composition.
        onDispose {
            content(null)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // On a permission error the whole area shows the rationale and a retry button; the search
        // field and list are not composed.
        if (permissionError.value) {
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(stringResource(R.string.per_app_no_permission), color = colors.subtext, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                    Text(stringResource(R.string.per_app_permission_rationale), color = colors.subtext, fontSize = 14.sp)
                    // Retry bumps the counter to rerun the load effect directly, without waiting
                    // for a resume.
                    Button(
                        onClick = { refreshPackages.value += 1 },
                        colors = ButtonDefaults.buttonColors(containerColor = colors.indicator)
                    ) {
                        Text(stringResource(R.string.per_app_retry), fontWeight = FontWeight.Bold, color = colors.buttonText)
                    }
                }
            }
        } else {
            // The query updates on every keystroke, and filtering happens through the remembered
            // filteredApps.
            TextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .shadow(
                        elevation = 2.dp,
                        shape = RoundedCornerShape(24.dp),
                        ambientColor = colors.shadow,
                        spotColor = colors.shadow
                    )
                    .border(
                        1.dp,
                        if (colors.darkTheme) colors.outlineBorder else Color(0xFFE2E8F0),
                        RoundedCornerShape(24.dp)
                    ),
                placeholder = { Text(stringResource(R.string.per_app_search), color = colors.subtext) },
                leadingIcon = { Icon(Icons.Rounded.Search, contentDescription = null, tint = colors.subtext) },
                singleLine = true,
                shape = RoundedCornerShape(24.dp),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = colors.text,
                    unfocusedTextColor = colors.text,
                    focusedContainerColor = colors.card,
                    unfocusedContainerColor = colors.card,
                    disabledContainerColor = colors.card,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                stringResource(R.string.per_app_note),
                color = colors.subtext,
                fontSize = 13.sp,
                modifier = Modifier.padding(bottom = 8.dp, start = 4.dp)
            )

            // weight(1f) lets the loader and the list fill the height left under the search field
            // and the note.
            if (loading.value) {
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    DottedLoader(
                        color = if (colors.darkTheme) androidx.compose.ui.graphics.Color.White else androidx.compose.ui.graphics.Color.Black,
                        size = 64.dp
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    contentPadding = PaddingValues(bottom = 24.dp)
                ) {
                    val currentFiltered = filteredApps
                    // A row is checked when its package is absent from the access-control set;
                    // checking removes the package from a copy of the set, unchecking adds it, and
                    // this app's own package is removed before the event is sent.
                    items(currentFiltered) { app ->
                        val isChecked = !state.accessControlPackages.contains(app.packageName)
                        AppRow(
                            app = app,
                            isChecked = isChecked,
                            colors = colors,
                            onToggle = { checked ->
                                val newSet = state.accessControlPackages.toMutableSet()
                                if (checked) newSet.remove(app.packageName)
                                else newSet.add(app.packageName)
                                newSet.remove(appPackageName)
                                onEvent(MainUiEvent.UpdateAccessControlPackages(newSet))
                            }
                        )
                    }
                }
            }
        }
    }
}
