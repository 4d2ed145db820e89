/*
 * Renders the server list screen: an optional card for unlocking more servers through a rewarded
 * ad, a search field, an optional native ad, a header with the node count and a speed-test button,
 * and the list of proxy nodes. Screen data comes from MainUiState, and ad state comes from flows
 * on the view model. Node selection, search edits and speed tests go back up as MainUiEvent values
 * through onEvent, while ad actions call the view model directly. Nodes are filtered locally, and
 * that one filtered list drives both the header count and the body. The rewarded-ad flow shares
 * three local flags among the card's click handler, the ad callbacks and a LaunchedEffect.
 */
package com.calteto.overwall.features.main.ui.screens.serverlist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.calteto.overwall.R
import com.calteto.overwall.core.model.Proxy
import com.calteto.overwall.core.model.cleanedName
import com.calteto.overwall.core.model.countryCode
import com.calteto.overwall.core.model.displayType
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.main.MainViewModel
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView as SdkNativeAdView

/**
 * Top-level screen composable that wires state into the child composables below and owns the
 * rewarded-ad dialogs, which are drawn after the Column so they overlay it.
 */
@Composable
fun ServerListContent(
    viewModel: MainViewModel,
    uiState: MainUiState,
    ui: MainUiColors,
    onEvent: (MainUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val proxyNodes = uiState.proxyNodes
    val searchQuery = uiState.searchQuery
    // Recomputed only when the node list or query changes; a blank query (empty or whitespace)
    // returns the list unchanged, otherwise a node is kept if its raw name, cleaned name or type
    // label contains the query as a case-sensitive substring, so "us" does not match "US".
    val filteredNodes = remember(proxyNodes, searchQuery) {
        if (uiState.searchQuery.isBlank()) uiState.proxyNodes
        else uiState.proxyNodes.filter {
            it.name.contains(uiState.searchQuery) ||
                it.cleanedName.contains(uiState.searchQuery) ||
                it.displayType.contains(uiState.searchQuery)
        }
    }
    val nativeAd by viewModel.nativeAdState.collectAsState()
    val rewardedAdLoaded by viewModel.rewardedAdLoaded.collectAsState()
    // Shown in the failure dialog's message so the user sees how many loads in a row have failed.
    val rewardedLoadFailureCount by viewModel.consecutiveRewardedLoadFailures.collectAsState()
    // Loading dialog flag; it is set together with isRequestingRewardedAd when the user taps the
    // card before an ad is ready.
    var showRewardDescriptionDialog by remember { mutableStateOf(false) }
    var showRewardLoadFailureDialog by remember { mutableStateOf(false) }
    // Marks that the user asked for an ad while none was loaded, so the LaunchedEffect below can
    // show it as soon as loading succeeds.
    var isRequestingRewardedAd by remember { mutableStateOf(false) }

    // Local helper used both from the card click and from the LaunchedEffect, so the reward and
    // close handling stay identical on both paths.
    fun showRewardedAccessAd() {
        // Set once the reward is earned, so closing the ad afterwards is not treated as a failure
        var rewarded = false
        // The first callback receives a value from the ad and passes it to unlockMoreServers; the
        // second clears the dialogs and request flag and raises the failure dialog only when no
        // reward was recorded before it ran.
        viewModel.showRewardedAd(
            context,
            {
                rewarded = true
                isRequestingRewardedAd = false
                viewModel.unlockMoreServers(it)
            },
            {
                if (!rewarded) {
                    showRewardLoadFailureDialog = true
                }
                showRewardDescriptionDialog = false
                isRequestingRewardedAd = false
            }
        )
    }

    // Keyed on both flags, so it re-runs when either changes; for example a tap sets the request
    // flag while the loaded flag is false, and when the load later flips the loaded flag to true
    // this block hides the loading dialog and shows the ad without a second tap.
    LaunchedEffect(isRequestingRewardedAd, rewardedAdLoaded) {
        if (isRequestingRewardedAd && rewardedAdLoaded) {
            showRewardDescriptionDialog = false
            showRewardedAccessAd()
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The unlock card appears only while the state says a reward is needed, and its play dot
        // is highlighted once an ad is already loaded.
        if (uiState.needReward) {
            UnlockMoreServersCard(
                ui = ui,
                isSelected = rewardedAdLoaded,
                onClick = {
                    if (rewardedAdLoaded) {
                        showRewardedAccessAd()
                    } else {
                        // With no ad ready, the request is recorded and the loading dialog shown
                        // before loading starts, so a load that finishes quickly is still picked
                        // up by the LaunchedEffect.
                        isRequestingRewardedAd = true
                        showRewardDescriptionDialog = true
                        // This lambda is the load-failure path: it cancels the pending request,
                        // hides the loading dialog and shows the failure dialog.
                        viewModel.loadRewardedAd {
                            isRequestingRewardedAd = false
                            showRewardDescriptionDialog = false
                            showRewardLoadFailureDialog = true
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        }

        ServerSearchField(
            value = uiState.searchQuery,
            ui = ui,
            onValueChange = { onEvent(MainUiEvent.SearchQueryChanged(it)) }
        )

        // The native ad slot is omitted entirely while the view model holds no ad.
        nativeAd?.let { ad ->
            NativeAdView(
                nativeAd = ad,
                ui = ui,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // The count is taken from the filtered list, so it drops as the search narrows, and focus
        // is cleared before the speed test so the keyboard closes.
        ServerListHeader(
            count = filteredNodes.size,
            running = uiState.isRunning,
            testingSpeed = uiState.isTestingSpeed,
            ui = ui,
            onClick = {
                focusManager.clearFocus()
                onEvent(MainUiEvent.RunSpeedTest)
            }
        )

        // weight(1f) gives the list all height left in the Column after the card, field, ad and
        // header.
        ServerListBody(
            isRunning = uiState.isRunning,
            list = filteredNodes,
            selectedNode = uiState.selectedNode,
            ui = ui,
            onSelect = { proxy ->
                focusManager.clearFocus()
                onEvent(MainUiEvent.SelectNode(proxy))
            },
            modifier = Modifier.weight(1f)
        )
    }

    // The loading dialog has an empty dismiss handler and no button, so it stays up until the ad
    // shows, the load fails or the ad closes.
    if (showRewardDescriptionDialog) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            modifier = Modifier
                .padding(horizontal = 28.dp)
                .widthIn(max = 360.dp),
            title = { Text(text = "Loading ad") },
            text = { CircularProgressIndicator(color = ui.indicator) },
            containerColor = ui.card,
            titleContentColor = ui.text,
            textContentColor = ui.subtext
        )
    }

    // Both the OK button and a dismiss request only clear this flag; no retry is started here.
    if (showRewardLoadFailureDialog) {
        AlertDialog(
            onDismissRequest = { showRewardLoadFailureDialog = false },
            confirmButton = {
                TextButton(onClick = { showRewardLoadFailureDialog = false }) {
                    Text(text = "OK", color = ui.indicator)
                }
            },
            modifier = Modifier
                .padding(horizontal = 28.dp)
                .widthIn(max = 360.dp),
            title = { Text(text = "Ad unavailable") },
            text = { Text(text = "The ad could not be loaded ($rewardedLoadFailureCount). Please try again later.") },
            containerColor = ui.card,
            titleContentColor = ui.text,
            textContentColor = ui.subtext
        )
    }
}

/**
 * Hosts the ad SDK's view inside Compose; the factory builds the view once, and update runs again
 * on recomposition with new inputs, reapplying the card colour and registering the current ad on
 * the same view.
 */
@Composable
fun NativeAdView(nativeAd: NativeAd, ui: MainUiColors, modifier: Modifier) {
    AndroidView(
        factory = { context -> SdkNativeAdView(context) },
        modifier = modifier,
        update = { adView ->
            adView.setBackgroundColor(ui.card.toArgb())
            adView.registerNativeAd(nativeAd, null)
        }
    )
}

/**
 * Placeholder text shown where the list would be, pushed 72dp down from the top and centred
 * horizontally.
 */
@Composable
fun ServerEmptyState(text: String, ui: MainUiColors, modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 72.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = ui.subtext,
            fontSize = 14.sp
        )
    }
}

/**
 * Chooses between two empty states and the lazy list, and marks a row selected by comparing its
 * name with selectedNode.
 */
@Composable
fun ServerListBody(
    isRunning: Boolean,
    list: List<Proxy>,
    selectedNode: String,
    ui: MainUiColors,
    onSelect: (Proxy) -> Unit,
    modifier: Modifier
) {
    // The stopped-proxy check comes first, so a stopped proxy shows the turn-on message even when
    // the filtered list is also empty.
    if (!isRunning) {
        ServerEmptyState(stringResource(R.string.server_list_turn_on_proxy), ui, modifier)
    } else if (list.isEmpty()) {
        ServerEmptyState(stringResource(R.string.server_list_no_matching), ui, modifier)
    } else {
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Selection is by name, so if two nodes share a name both rows are drawn as selected.
            items(list) { proxy ->
                ServerNodeRow(
                    proxy = proxy,
                    selected = proxy.name == selectedNode,
                    ui = ui,
                    onClick = { onSelect(proxy) }
                )
            }
        }
    }
}

/**
 * Header row with the server count on the left and, only while running, a speed-test button on the
 * right.
 */
@Composable
fun ServerListHeader(count: Int, running: Boolean, testingSpeed: Boolean, ui: MainUiColors, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "ALL SERVERS ($count)",
            color = ui.subtext,
            fontSize = 15.sp,
            fontWeight = FontWeight.ExtraBold
        )
        if (running) {
            // The button is disabled during a test and its label switches to the testing text, so
            // repeated taps cannot start overlapping tests.
            Button(
                onClick = onClick,
                modifier = Modifier.height(28.dp),
                enabled = !testingSpeed,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ui.indicator.copy(alpha = 0.65f),
                    contentColor = Color.Black,
                    disabledContainerColor = ui.outlineBorder,
                    disabledContentColor = ui.subtext
                ),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp)
            ) {
                Text(
                    text = if (testingSpeed) "Testing..." else "Test Speed",
                    color = if (testingSpeed) ui.subtext else Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * One tappable node row: a flag or dot, the cleaned name and type, and a latency badge on the
 * right whose presence and colour depend on the delay value.
 */
@Composable
fun ServerNodeRow(proxy: Proxy, selected: Boolean, ui: MainUiColors, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // A selected row gets the indicator colour and a 2dp border instead of the 1dp outline, so the
    // selection stands out without changing the layout.
    val outlineColor = if (selected) ui.indicator else ui.outlineBorder
    val borderWidth = if (selected) 2.dp else 1.dp

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ui.card)
            .border(
                width = borderWidth,
                color = outlineColor,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A node with a country code gets a flag image loaded by country code; without one, an
            // 8dp dot is drawn instead, coloured to match the selection.
            val cc = proxy.countryCode
            if (cc != null) {
                AsyncImage(
                    model = "https://flags.cdn.example/$cc.png",
                    contentDescription = "Country Flag",
                    modifier = Modifier
                        .size(width = 30.dp, height = 20.dp)
                        .clip(RoundedCornerShape(2.dp)),
                    contentScale = ContentScale.Crop
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(if (selected) ui.indicator else ui.subtext, CircleShape)
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = proxy.cleanedName,
                    color = ui.text,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = proxy.displayType,
                    color = ui.subtext,
                    fontSize = 11.sp
                )
            }
        }

        // Only two delay cases draw a badge; a delay of 0, a negative value or anything above
        // 65535 shows nothing, so untested nodes have an empty right side.
        val d = proxy.delay
        when {
            d in 1..65534 -> {
                // Three colour bands by delay: for example 120 ms falls under 350 and takes the
                // first colour, 420 ms takes the second, and 900 ms is 850 or more and takes the
                // third.
                val color = when {
                    d < 350 -> Color(0xFF10B981)
                    d < 850 -> Color(0xFFF59E0B)
                    else -> Color(0xFFEF4444)
                }
                Text(
                    text = "$d ms",
                    modifier = Modifier
                        .background(
                            if (selected) ui.indicator.copy(alpha = 0.35f) else ui.outlineBorder,
                            RoundedCornerShape(6.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = color,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // 65535 marks a failed latency test
            d == 65535 -> {
                // The failed-test badge reuses the slowest band's colour and the same background
                // as the normal badge.
                Text(
                    text = "-1 ms",
                    modifier = Modifier
                        .background(
                            if (selected) ui.indicator.copy(alpha = 0.35f) else ui.outlineBorder,
                            RoundedCornerShape(6.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color(0xFFEF4444),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Single-line search box built on BasicTextField with the outlined text field decoration, which
 * allows a fixed 46dp height.
 */
@Composable
fun ServerSearchField(
    value: String,
    ui: MainUiColors,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Transparent containers let the screen background show through; only the border and cursor
    // colours follow focus.
    val textFieldColors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        cursorColor = Color(0xFF2563EB),
        focusedBorderColor = Color(0xFF2563EB),
        unfocusedBorderColor = ui.outlineBorder
    )
    // The same interaction source goes to the field and to its decoration box, which is how the
    // decoration knows about focus and switches to the focused border colour.
    val interactionSource = remember { MutableInteractionSource() }

    // Each keystroke goes straight to onValueChange; the shown text is always the value passed in,
    // so the caller must feed the new query back for typing to appear.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp),
        singleLine = true,
        textStyle = TextStyle(color = ui.text, fontSize = 12.sp),
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                colors = textFieldColors
            )
        }
    )
}

/**
 * Tappable call-to-action card for the rewarded ad, where isSelected lights up the play dot when
 * an ad is ready to show.
 */
@Composable
fun UnlockMoreServersCard(ui: MainUiColors, isSelected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Dark theme takes its colours from the palette, while light theme uses fixed colours.
    val cardBackground = if (ui.darkTheme) ui.card else Color(0xFFFFE2A3)
    val borderColor = if (ui.darkTheme) ui.indicator.copy(alpha = 0.58f) else Color(0xFFFFCE54)
    val titleColor = if (ui.darkTheme) ui.text else Color(0xFF241A00)
    val subtitleColor = if (ui.darkTheme) ui.subtext else Color(0xFF4C3710)
    val iconBackground = if (ui.darkTheme) ui.indicator.copy(alpha = 0.14f) else Color.White

    Row(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(cardBackground)
            .border(2.dp, borderColor, RoundedCornerShape(18.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.server_unlock_more_title),
                color = titleColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = stringResource(R.string.server_unlock_more_desc),
                color = subtitleColor,
                fontSize = 12.sp,
                lineHeight = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        Spacer(modifier = Modifier.width(14.dp))
        Box(
            modifier = Modifier
                .size(42.dp)
                .background(iconBackground, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Inner dot uses the indicator colour when an ad is loaded and the subtext colour
            // otherwise; the icon tint depends only on the theme.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .background(if (isSelected) ui.indicator else ui.subtext, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = if (ui.darkTheme) Color.Black else Color.White
                )
            }
        }
    }
}
