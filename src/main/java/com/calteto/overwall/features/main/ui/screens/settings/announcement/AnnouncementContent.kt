package com.calteto.overwall.features.main.ui.screens.settings.announcement

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material.icons.outlined.History
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.GoFlyV3NoticeBean
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.service.store.ServiceStore
import kotlinx.serialization.json.Json

private val linkPattern = Regex("https?://[a-zA-Z0-9.\\-_?&/=+#~!*':;,]+", RegexOption.IGNORE_CASE)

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
    val accent = Color(0xFFDDA821)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        AnnouncementCard(colors) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Outlined.Campaign, null, modifier = Modifier.size(32.dp), tint = accent)
                Spacer(modifier = Modifier.width(12.dp))
                Text(stringResource(R.string.announcement_title), color = colors.text, fontWeight = FontWeight.Bold, fontSize = 18.sp)
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Outlined.History, null, modifier = Modifier.size(18.dp), tint = colors.subtext)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    if (titleBean != null) stringResource(R.string.announcement_updated_time, "v${titleBean.goFlyTitleVersion}")
                    else stringResource(R.string.announcement_none),
                    color = colors.subtext,
                    fontSize = 14.sp
                )
            }
        }
        AnnouncementCard(colors) {
            if (text.isNotBlank()) {
                val linkStyle = TextLinkStyles(SpanStyle(color = accent, fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline))
                val annotated = remember(text) {
                    buildAnnotatedString {
                        append(text)
                        linkPattern.findAll(text).forEach {
                            addLink(LinkAnnotation.Url(it.value, linkStyle), it.range.first, it.range.last + 1)
                        }
                    }
                }
                Text(annotated, color = colors.text, fontSize = 15.sp, lineHeight = 24.sp)
            } else {
                Text(stringResource(R.string.announcement_empty), color = colors.subtext, fontSize = 15.sp, lineHeight = 24.sp)
            }
        }
    }
}

@Composable
private fun AnnouncementCard(colors: MainUiColors, content: @Composable ColumnScope.() -> Unit) {
    Surface(
        modifier = Modifier
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(24.dp), ambientColor = colors.shadow, spotColor = colors.shadow)
            .fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        color = colors.card,
        border = if (colors.darkTheme) BorderStroke(1.dp, colors.outlineBorder) else null
    ) {
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp), content = content)
    }
}
