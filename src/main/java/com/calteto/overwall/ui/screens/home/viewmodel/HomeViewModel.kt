/*
 * Drives the home screen. It loads the server configuration from HomeRepository and decrypts each
 * record's link with the key from AppKeyHolder. It then builds the delay-test list, which
 * DelayTester fills with measured latencies. All screen state lives in the inherited _uiState,
 * which every change replaces through copy() and which several derived StateFlows expose.
 * serverConfigStateFlow tracks the loading status of the configuration separately. Construction
 * binds a SagerConnection whose callbacks mirror the proxy service state into DataStore and the
 * UI, and onCleared releases that binding. Selecting a server or starting a delay test first stops
 * a running service.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calteto.overwall.core.utils.AppUtils
import com.calteto.overwall.data.datastore.TitleDataStore
import com.calteto.overwall.data.model.delay.GoFlyServerDelay
import com.calteto.overwall.data.model.server.ServerData
import com.calteto.overwall.data.repository.home.HomeRepository
import com.calteto.overwall.util.DelayTester
import com.calteto.overwall.util.secure.AppKeyHolder
import com.calteto.overwall.util.secure.SecureIdentityManager
import io.nekohasekai.sagernet.SagerNet
import io.nekohasekai.sagernet.aidl.ISagerNetService
import io.nekohasekai.sagernet.bg.BaseService
import io.nekohasekai.sagernet.bg.SagerConnection
import io.nekohasekai.sagernet.database.DataStore
import io.nekohasekai.sagernet.database.ProxyEntity
import io.nekohasekai.sagernet.group.RawUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements SagerConnection.Callback so that onServiceConnected, stateChanged and
 * onServiceDisconnected receive the events of the connection opened in init.
 */
class HomeViewModel(
    application: Application
) : GoFlyDataViewModel(application), SagerConnection.Callback {
    private val homeRepository = HomeRepository()
    private val context: Application = getApplication()
    /**
     * Minimum gap between two interstitial triggers: 1 × 60 × 1000 = 60,000 ms, checked in
     * stateChanged.
     */
    private val INTERSTITIAL_INTERVAL_MS = 1 * 60 * 1000L

    /**
     * Set only after a successful load, so later non-forced calls to loadServerConfiguration
     * return at once. A failed load leaves it false, so the next call tries again.
     */
    private var serverConfigLoaded = false

    /**
     * Starts as Loading, and loadServerConfiguration moves it to Success with result.links or to
     * Error. Both inChangeList and processedServerData read it.
     */
    private val serverConfigStateFlow: MutableStateFlow<UiState<List<ServerData>>> =
        MutableStateFlow(UiState.Loading)
    val serverConfigState: StateFlow<UiState<List<ServerData>>> =
        serverConfigStateFlow.asStateFlow()

    /**
     * Raised by stateChanged on a Connected event once the interval has passed. The UI lowers it
     * again through onInterstitialAdShown.
     */
    private val interstitialAdShownFlow = MutableStateFlow(false)
    val shouldShowInterstitialAd: StateFlow<Boolean> = interstitialAdShownFlow.asStateFlow()

    /**
     * Starting at 0 means the first Connected event always passes the interval check, since the
     * current time minus 0 far exceeds 60,000 ms.
     */
    private var lastInterstitialTime = 0L

    private val delayTester = DelayTester()
    /**
     * Kept so that a new test, or onCleared, can cancel the running one.
     */
    private var delayTestJob: Job? = null

    private val appKey = AppKeyHolder.get()
    private val identityManager = SecureIdentityManager(application)

    /**
     * Bound in init with this view model as callback and released in onCleared.
     */
    private val connection = SagerConnection(2, true)

    init {
        // Version and locale are stored first because loadServerConfiguration sends both to the
        // repository and compares the version with the notice's last version.
        _uiState.value = _uiState.value.copy(
            appVersion = AppUtils.getVersionCode(context),
            appLocal = AppUtils.getUserLocale(context)
        )
        checkShouldShowPro()
        connection.connect(context, this)
    }

    /**
     * Not a measured fraction: it is 0.99 while delayListLoading is true and 0 otherwise.
     * Fine-grained progress goes to delayTestProgress instead.
     */
    val delayProgress: StateFlow<Float> = _uiState
        .map { uiState ->
            if (uiState.delayListLoading) 0.99f else 0f
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = 0f
        )

    /**
     * Each of these flows projects one field of _uiState. WhileSubscribed(5_000) keeps the
     * upstream alive for 5 seconds after the last collector leaves, so a quick resubscription does
     * not restart it.
     */
    val delayList: StateFlow<List<GoFlyServerDelay>> = _uiState
        .map { it.delayList }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList()
        )

    val selectedServerId: StateFlow<String?> = _uiState
        .map { it.selectedServerId }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    val selectedServer: StateFlow<String> = _uiState
        .map { it.selectedServer }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ""
        )

    val selectedNodeLink: StateFlow<String> = _uiState
        .map { it.selectedLink }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ""
        )

    val isConnected: StateFlow<Boolean> = _uiState
        .map { it.isConnected }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = false
        )

    /**
     * Only Success yields a value; Loading and Error map to null. Links are decrypted again on
     * each new Success, and records whose link decrypts to null or empty are dropped. For example,
     * three records with one failing give two id/link pairs.
     */
    val processedServerData: StateFlow<ProcessedServerData?> = serverConfigStateFlow
        .map { state ->
            when (state) {
                is UiState.Success -> {
                    val currentServerData = state.data
                    // Store all records for delay testing
                    val allServerRecords: List<Pair<String, String>> = currentServerData.flatMap {
                        it.records.map { record ->
                            val decryptedLink = identityManager.decryptDataWithKey(
                                record.encryptionGoFlyLink,
                                appKey
                            )
                            // A null decryption result becomes an empty string so that the filter
                            // below removes it.
                            record.id to (decryptedLink ?: "")
                        }
                    }.filter { it.second.isNotEmpty() }

                    ProcessedServerData(
                        allServerRecords = allServerRecords,
                    )
                }

                else -> null
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    /**
     * Load server configuration from repository
     */
    fun loadServerConfiguration(force: Boolean = false) {
        // Without force, a load that already succeeded is not repeated.
        if (!force && serverConfigLoaded) return

        viewModelScope.launch {
            serverConfigStateFlow.value = UiState.Loading
            // Clears any earlier error so that a retry does not keep showing it while loading.
            _uiState.value = _uiState.value.copy(errorMessage = null)
            try {
                val result = homeRepository.loadNodeConfig(
                    _uiState.value.appVersion,
                    _uiState.value.appLocal
                )
                val appVersion = _uiState.value.appVersion
                // The update dialog shows when the update is mandatory or the installed version
                // code is below goFlyLastVersion. For example, version 12 against last version 15
                // shows it even when goFlyMustUpdate is false. A missing notice or appBean gives
                // false.
                val showUpdateDialog = result.notice?.appBean?.let {
                    it.goFlyMustUpdate || appVersion < it.goFlyLastVersion
                } ?: false
                val mustUpdate = result.notice?.appBean?.goFlyMustUpdate ?: false
                val lastVersion = result.notice?.appBean?.goFlyLastVersion ?: 0

                var titleText: String? = null
                var showTitleDialog = false
                val titleBean = result.notice?.titleBean
                // The title shows when goFlyShowTitleText forces it, or when goFlyTitleVersion
                // differs from the version stored in TitleDataStore. Otherwise titleText stays
                // null and the dialog stays hidden. Nothing in this class writes TitleDataStore.
                if (titleBean != null) {
                    if (titleBean.goFlyShowTitleText) {
                        titleText = titleBean.goFlyTitleText
                        showTitleDialog = true
                    } else if (titleBean.goFlyTitleVersion != TitleDataStore.getTitleVersion()) {
                        // A title version the user has not seen yet
                        titleText = titleBean.goFlyTitleText
                        showTitleDialog = true
                    }
                }

                // Both needRewardFlag and needReward take result.needReward.
                _uiState.value = _uiState.value.copy(
                    serverList = result.links,
                    showUpdateDialog = showUpdateDialog,
                    mustUpdate = mustUpdate,
                    lastVersion = lastVersion,
                    titleText = titleText,
                    showTitleDialog = showTitleDialog,
                    needRewardFlag = result.needReward,
                    needReward = result.needReward,
                    errorMessage = null
                )
                // Runs after the copy above so that it sees the needReward just received.
                checkShouldShowPro()
                // On a non-forced load, Success is held back for 2.5 seconds, so Loading stays
                // visible that long. Forced reloads publish at once.
                if (!force) {
                    delay(2500)
                }
                // Must come before inChangeList, which returns early unless this flow holds
                // Success.
                serverConfigStateFlow.value = UiState.Success(result.links)
                inChangeList()
                serverConfigLoaded = true
            } catch (e: Exception) {
                // Any exception from the repository or from building the state ends here.
                // serverConfigLoaded stays false, so a later call loads again.
                _uiState.value = _uiState.value.copy(errorMessage = "loadServerConfigFail")
                serverConfigStateFlow.value = UiState.Error(e)
            }
        }
    }

    /**
     * Builds the delay list if it is empty and hands it to DelayTester. Its three callbacks report
     * progress, partial results and completion into _uiState.
     */
    fun startDelayTest() {
        if (DataStore.serviceState.canStop) {
            SagerNet.stopService()
        }

        viewModelScope.launch {
            if (_uiState.value.delayList.isEmpty()) {
                inChangeList()
            }

            var testList = _uiState.value.delayList
            // Until a configuration has loaded, inChangeList leaves the list empty and no test
            // starts.
            if (testList.isEmpty()) return@launch

            // Optionally test only a random subset of the servers
            val delayTestRandomCount = DataStore.delayTestRandomCount
            // A positive delayTestRandomCount limits the test to that many randomly chosen
            // servers. For example, 40 servers with a count of 10 test ten. A list shorter than
            // the count is tested in full.
            if (delayTestRandomCount != null && delayTestRandomCount > 0 && testList.size >= delayTestRandomCount) {
                testList = testList.shuffled().take(delayTestRandomCount)
            }

            delayTestJob?.cancel()
            _uiState.value = _uiState.value.copy(
                isDelayTesting = true,
                delayTestedCount = 0,
                delayTestProgress = 0f,
                delayListLoading = true
            )
            delay(500)

            // Cancelled again after the half-second pause, because another call may have started a
            // test during it.
            delayTestJob?.cancel()
            delayTestJob = delayTester.test(
                testList,
                { progress ->
                    _uiState.value = _uiState.value.copy(delayTestProgress = progress)
                },
                { tested ->
                    _uiState.value = _uiState.value.copy(delayList = tested)
                },
                {
                    // delayTestedCount is the size of the tested list, so it is the subset size
                    // when random selection applied.
                    _uiState.value = _uiState.value.copy(
                        isDelayTesting = false,
                        delayListLoading = false,
                        delayTestedCount = testList.size
                    )
                }
            )
        }
    }

    /**
     * Decrypts and parses every record on Dispatchers.Default. It then replaces delayList with one
     * GoFlyServerDelay per record, each with delay -1. Unlike processedServerData, nothing is
     * filtered: a failed decryption or parse leaves a null link or profile in the entry.
     */
    suspend fun inChangeList() {
        withContext(Dispatchers.Default) {
            val processed = serverConfigStateFlow.value
            if (processed !is UiState.Success) return@withContext
            val data: List<ServerData> = processed.data
            val result = data.flatMap { server ->
                server.records.map { record ->
                    val finalLink = identityManager.decryptDataWithKey(
                        record.encryptionGoFlyLink,
                        appKey
                    )
                    val profile = if (finalLink != null) {
                        /**
                         * A parseRawX failure is caught here and gives a null profile instead of
                         * aborting the whole list.
                         */
                        runCatching {
                            ProxyEntity().apply {
                                putBean(RawUpdater.parseRawX(finalLink))
                            }
                        }.getOrNull()
                    } else {
                        null
                    }
                    // Delay -1 marks a server that has not been tested yet
                    GoFlyServerDelay(record.id, finalLink, profile, server.country, "", -1)
                }
            }
            _uiState.value = _uiState.value.copy(
                delayList = result,
            )
        }
    }

    /**
     * Decrypts the stored link before selecting. A null or blank result leaves the selection
     * unchanged, although a running service has already been stopped.
     */
    fun selectServerFromCountryList(
        country: String,
        serverId: String,
        encryptionGoFlyLink: String
    ) {
        if (DataStore.serviceState.canStop) SagerNet.stopService()
        val link =
            identityManager.decryptDataWithKey(encryptionGoFlyLink, appKey)
        if (link.isNullOrBlank()) {
            return
        }
        DataStore.selectedLink = link
        _uiState.value = _uiState.value.copy(
            selectedServerId = serverId,
            selectedLink = link,
            selectedServer = "$country　$serverId"
        )
    }

    /**
     * Same as selectServerFromCountryList, but takes a link that is already decrypted, as carried
     * in a delay-list entry.
     */
    fun selectServerFromDelayList(
        country: String,
        serverId: String,
        link: String?
    ) {
        if (DataStore.serviceState.canStop) SagerNet.stopService()
        if (link.isNullOrBlank()) {
            return
        }
        DataStore.selectedLink = link
        _uiState.value = _uiState.value.copy(
            selectedServerId = serverId,
            selectedLink = link,
            selectedServer = "$country　$serverId"
        )
    }

    override fun onServiceConnected(service: ISagerNetService) {
        try {
            // Maps the service's integer state to the enum by ordinal. If the remote call or the
            // lookup throws, DataStore.serviceState keeps its previous value.
            val state = BaseService.State.values()[service.state]
            DataStore.serviceState = state
        } catch (e: Exception) {
        }
    }

    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        DataStore.serviceState = state
        // DataStore is updated at once, while the isConnected change is posted to the main
        // dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            _uiState.value = _uiState.value.copy(
                isConnected = state == BaseService.State.Connected
            )
        }
        if (state == BaseService.State.Connected) {
            val currentTime = System.currentTimeMillis()
            // For example, a connect at 0:00 raises the flag, a reconnect at 0:40 does not, and
            // one at 1:05 does.
            if (currentTime - lastInterstitialTime >= INTERSTITIAL_INTERVAL_MS) {
                lastInterstitialTime = currentTime
                interstitialAdShownFlow.value = true
            }
        }
    }

    override fun onServiceDisconnected() {
        // Losing the binding counts as Idle, so canStop checks elsewhere no longer try to stop the
        // service.
        DataStore.serviceState = BaseService.State.Idle
        _uiState.value = _uiState.value.copy(
            isConnected = false
        )
    }

    fun onInterstitialAdShown() {
        interstitialAdShownFlow.value = false
    }

    /**
     * Cancels any running test and releases the service binding before the base class clears its
     * scope.
     */
    override fun onCleared() {
        delayTestJob?.cancel()
        connection.disconnect(context)
        super.onCleared()
    }

    fun checkShouldShowPro() {
        // When no reward is needed, the pro dialog is hidden and the method returns.
        if (_uiState.value.needReward.not()) {
            _uiState.value = _uiState.value.copy(
                showProDialog = false
            )
            return
        }
        viewModelScope.launch {

        }
    }

    fun onRewardedAdWatched(rewardType: String) {
        viewModelScope.launch {

        }
    }

    fun dismissTitleDialog() {
        _uiState.value = _uiState.value.copy(showTitleDialog = false)
    }


    fun dismissUpdateDialog() {
        _uiState.value = _uiState.value.copy(showUpdateDialog = false)
    }

    /**
     * Flips between the two server-list presentations on each call.
     */
    fun toggleServerListScreen() {
        _uiState.value = _uiState.value.copy(
            changeServerListScreen = !_uiState.value.changeServerListScreen
        )
    }
}
