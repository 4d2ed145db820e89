package com.calteto.overwall.features.main.ui.screens.settings.announcement

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.GoFlyV3NoticeBean
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.service.store.ServiceStore
import kotlinx.serialization.json.Json
import unnamed.AnnouncementContentLambda

/**
 * The last notice the server sent (cached in ServiceStore.cachedNoticeJson): a header card with its
 * version, then its text with http(s) links tappable. Without a cached notice the empty text shows.
 */
@Composable
fun AnnouncementContent(
    state: MainUiState,
    colors: MainUiColors,
    onEvent: (MainUiEvent) -> Unit
) {
    val context = LocalContext.current
    val titleBean = remember(context) {
        val json = ServiceStore(context).cachedNoticeJson
        try {
            if (json.isBlank()) null else Json.decodeFromString(GoFlyV3NoticeBean.serializer(), json).titleBean
        } catch (e: Exception) {
            null
        }
    }
    val text = titleBean?.goFlyTitleText.orEmpty()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        AnnouncementCard(colors) {
            AnnouncementContentLambda(titleBean?.let { "v${it.goFlyTitleVersion}" } ?: stringResource(R.string.announcement_none), colors, 0)()
        }
        AnnouncementCard(colors) { AnnouncementContentLambda(text, colors, 1)() }
    }
}

@Composable
private fun AnnouncementCard(colors: MainUiColors, content: @Composable () -> Unit) {
    Surface(
        modifier = Modifier
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(24.dp), ambientColor = colors.shadow, spotColor = colors.shadow)
            .fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        color = colors.card,
        border = if (colors.darkTheme) BorderStroke(1.dp, colors.outlineBorder) else null,
        content = content
    )
}
