/*
 * Renders the home screen once the server list has loaded: a native ad, a connect switch, a button
 * that opens the node picker sheet, a bottom banner ad, and a dialog asking for a node when none
 * is selected. Every displayed value comes from StateFlows on HomeViewModel, collected as Compose
 * state, so the screen recomposes whenever the view model emits. The processed server data feeds
 * the picker sheet, whose country taps scroll a shared LazyListState to that country's anchor
 * index. The switch either stops the SagerNet service or starts it through the VPN permission
 * launcher. Starting requires a non-blank selected node link, and clearing that link while
 * connected stops the service.
 */
package com.calteto.overwall.ui.screens.home

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.calteto.overwall.R
import com.calteto.overwall.data.model.server.ServerData
import com.calteto.overwall.data.model.server.ServerRecord
import com.calteto.overwall.ui.screens.home.components.BannerAdView
import com.calteto.overwall.ui.screens.home.components.NativeAdItem
import com.calteto.overwall.ui.screens.home.components.NodePickerSheet
import com.calteto.overwall.ui.screens.home.components.SimpleSwitcher
import com.calteto.overwall.ui.screens.home.viewmodel.AdmobViewModel
import com.calteto.overwall.ui.screens.home.viewmodel.HomeViewModel
import com.calteto.overwall.ui.screens.home.viewmodel.UiState
import io.nekohasekai.sagernet.SagerNet
import io.nekohasekai.sagernet.ui.VpnRequestActivity
import kotlinx.coroutines.launch

@Composable
fun HomeSuccessContent(
    state: UiState.Success<List<ServerData>>,
    showSheet: Boolean,
    onShowSheetChange: (Boolean) -> Unit,
    viewModel: HomeViewModel,
    admobViewModel: AdmobViewModel
) {
    val processedServerData by viewModel.processedServerData.collectAsState()
    // Nothing is drawn until processed data arrives, which is why the `!!` reads below cannot
    // fail.
    if (processedServerData == null) {
        return
    }
    val countries = processedServerData!!.countries
    val grouped = processedServerData!!.grouped
    val countryToEmoji = processedServerData!!.countryFlags
    val countryAnchors = processedServerData!!.countryIndexMap

    // 准备vpn的系统权限请求
    val vpnRequestActivity =
        rememberLauncherForActivityResult(VpnRequestActivity.StartService()) {

        }

    // Keyed on the country list, so a new list resets the highlighted country to its first entry,
    // or to an empty string if the list is empty.
    var firstCountry by remember(processedServerData!!.countries) { mutableStateOf(countries.firstOrNull() ?: "") }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val isConnected by viewModel.isConnected.collectAsState()
    val selectedServerId by viewModel.selectedServerId.collectAsState()
    val selectedNodeLink by viewModel.selectedNodeLink.collectAsState()
    val selectedServer by viewModel.selectedServer.collectAsState()

    var pickedRecord by remember { mutableStateOf<ServerData?>(null) }
    var showDialog by remember { mutableStateOf(false) }

    val context = LocalContext.current

    // 节点链接被清空且仍在连接时，停止服务
    LaunchedEffect(selectedNodeLink) {
        if (selectedNodeLink.isBlank() && isConnected) {
            SagerNet.stopService()

        }
    }
    // 用户点击节点时的回调
    val onNodeSelected: (ServerRecord) -> Unit = {
        pickedRecord = null
        onShowSheetChange(false)
    }
    val delayList by viewModel.delayList.collectAsState()
    // 点击国家时，自动把list滚到锚点
    val onCountrySelected: (String) -> Unit = { country ->
        firstCountry = country
        countryAnchors[country]?.let { idx ->
            scope.launch { listState.animateScrollToItem(idx) }
        }
    }
    // The sheet is always composed, with visibility controlled by showSheet. The VIP check is
    // passed as a function reference, so the sheet can evaluate it per node.
    NodePickerSheet(
        showSheet = showSheet,
        onDismiss = { onShowSheetChange(false) },
        countries = countries,
        countryToEmoji = countryToEmoji,
        grouped = grouped,
        firstCountry = firstCountry,
        onCountrySelected = onCountrySelected,
        countryAnchors = countryAnchors,
        listState = listState,
        scope = scope,
        onNodeSelected = onNodeSelected,
        viewModel,
        delayList,
        isVip = viewModel::checkShouldShowPro
    )
    //设定开关button的形状和大小
    val screenWidthDp = with(LocalDensity.current) {
        // containerSize is in pixels, and the density converts it to dp. For example, 1080 px at
        // density 2.75 gives about 392.7 dp.
        LocalWindowInfo.current.containerSize.width.toDp()
    }

    // Two fifths of the screen width, so about 157 dp in the example above; this sizes the switch.
    val scalePictureButtonWidth = screenWidthDp * 2 / 5

    // Four fifths of the screen width, about 314 dp in the example; this is used as the width of
    // the picker button.
    val scalePictureButtonHeightDp = screenWidthDp * 4 / 5

    val shadowBackColorOnFalse = Color(
        ContextCompat.getColor(
            context,
            R.color.switcher_off_color
        )
    )

    var shadowBackColorOnTrue = Color(
        ContextCompat.getColor(
            context,
            R.color.switcher_on_color
        )
    )
    // The picker button's shadow takes the on or off switcher color, so it follows the connection
    // state.
    val shadowBackColor = if (isConnected) shadowBackColorOnTrue else shadowBackColorOnFalse

    //布局控件
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 1f fills the height left over after the banner, which keeps the banner pinned to
        // the bottom.
        Column(
            Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Recomputed on every recomposition, so the switch's click lambda always sees the
            // current link.
            val hasSelectedNode = selectedNodeLink.isNotBlank()

            NativeAdItem(adUnitID = "v6YurzF", viewModel = admobViewModel)

            Spacer(modifier = Modifier.height(26.dp))
            // The branches are checked in order: a connected tap always stops the service, even
            // with no node selected, and only a disconnected tap looks at the node link.
            SimpleSwitcher(
                state = isConnected,
                scalePictureButtonWidth,
                onClick = { _, _ ->
                    if (isConnected) {
                        SagerNet.stopService()
                    } else if (hasSelectedNode) {
                        // The contract's input is null, and its result callback above does
                        // nothing.
                        vpnRequestActivity.launch(null)
                    } else {
                        showDialog = true
                    }
                })
            Spacer(modifier = Modifier.height(22.dp))

            Button(
                onClick = { onShowSheetChange(true) },
                modifier = Modifier
                    .size(
                        scalePictureButtonHeightDp,
                        72.dp
                    )
                    .shadow(
                        elevation = 20.dp,
                        shape = RoundedCornerShape(25.dp),
                        ambientColor = shadowBackColor,
                        spotColor = shadowBackColor
                    ),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Black)
            ) {
                // The button label comes from both the selected server and its id.
                HomeBottomButtonText(selectedServer, selectedServerId)
            }
        }
        BannerAdView(adUnitID = "v6YurzF", viewModel = admobViewModel )
    }

    // 提示弹窗
    if (showDialog) {
        // Dismissing the dialog or pressing OK clears showDialog, which removes the dialog on the
        // next recomposition.
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = { showDialog = false }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            title = { Text(text = "提示") },
            text = { Text(text = "请先选择节点") },
        )
    }

}
