package com.calteto.overwall.features.main.ui.screens.settings.faq

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.navigation.GoFlyRoute
import com.calteto.overwall.features.main.ui.components.MainUiColors

/** One question and its answer, already resolved from resources. */
data class FaqItemText(
    val question: String,
    val answer: String
)

/**
 * The FAQ screen: header, the questions in one card (one open at a time, numbered from 1), and the
 * "still have questions" card that opens Contact.
 */
@Composable
fun FaqContent(
    state: MainUiState,
    colors: MainUiColors,
    onEvent: (MainUiEvent) -> Unit
) {
    val items = faqItems()
    var expandedIndex by remember { mutableStateOf(-1) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                stringResource(R.string.faq_header_title),
                color = colors.text,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
            Text(stringResource(R.string.faq_update_date), color = colors.subtext, fontSize = 13.sp)
        }
        Surface(
            modifier = Modifier
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(24.dp),
                    ambientColor = colors.shadow,
                    spotColor = colors.shadow
                )
                .fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            color = colors.card,
            border = if (colors.darkTheme) BorderStroke(1.dp, colors.outlineBorder) else null
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                items.forEachIndexed { index, item ->
                    FaqItem(
                        index = index + 1,
                        item = item,
                        expanded = expandedIndex == index,
                        colors = colors,
                        onClick = { expandedIndex = if (expandedIndex == index) -1 else index }
                    )
                }
            }
        }
        StillHaveQuestionsCard(colors) { onEvent(MainUiEvent.Navigate(GoFlyRoute.Contact)) }
        Spacer(Modifier.height(24.dp))
    }
}
