/*
 * Lays out server records as a scrolling list of sections, each with a sticky header and then a
 * grid of square cards, three per row. NodeContent walks the map in its own order and splits each
 * section's records into rows. It fills each row with ViewNodeCard cells and pads short rows with
 * empty cells. Clicks go back to the caller through onNodeClick with the tapped record. A card is
 * outlined when its id equals selectedId.
 */
package com.calteto.overwall.ui.screens.home.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calteto.overwall.R
import com.calteto.overwall.data.model.server.ServerRecord
import com.calteto.overwall.ui.theme.cardBg

/**
 * Centered bold label that NodeContent pins as each section's sticky header while its cards scroll
 * beneath it.
 */
@Composable
fun CountryTitle(name: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = name,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.ExtraBold
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NodeContent(
    grouped: Map<String, List<ServerRecord>>,
    selectedCountry: String,
    listState: LazyListState,
    onNodeClick: (ServerRecord) -> Unit,
    selectedId: String? = null
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // Sections appear in the map's iteration order, and each key gets one header followed by
        // its records.
        grouped.forEach { (code, lines) ->
            stickyHeader {
                CountryTitle(name = countrySectionTitle(code))
            }
            // Seven records give rows of 3, 3 and 1. An empty list gives no rows, so only the
            // header shows.
            val rows = lines.chunked(3)
            items(rows) { rowItems ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    rowItems.forEach { record ->
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 2.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            ViewNodeCard(
                                bean = record,
                                onClick = { onNodeClick(record) },
                                selected = selectedId != null && record.id == selectedId
                            )
                        }
                    }
                    // Fill the rest of a short row so cards keep the same width
                    val placeholders = 3 - rowItems.size
                    // A one-card row gets 3 - 1 = 2 spacers. All three cells have weight 1f, so
                    // the lone card still takes a third of the width.
                    repeat(placeholders) {
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 2.dp)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ViewNodeCard(bean: ServerRecord, onClick: () -> Unit, selected: Boolean = false) {
    val shape = RoundedCornerShape(16.dp)
    // A bare Modifier adds nothing, so unselected cards keep the plain chain below.
    val borderModifier = if (selected) {
        Modifier.border(width = 2.dp, color = MaterialTheme.colorScheme.primary, shape = shape)
    } else {
        Modifier
    }
    // Order matters here. fillMaxWidth with aspectRatio(1f) makes a square as wide as the row
    // cell. The border comes before clip so it is drawn on the rounded outline. Clip comes before
    // background and clickable so the fill and touch ripple stay rounded. Padding is last, so it
    // insets only the text while the whole square stays clickable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .then(borderModifier)
            .clip(shape)
            .background(cardBg)
            .clickable(onClick = onClick)
            .padding(6.dp),
        contentAlignment = Alignment.Center
    ) {
        // Only the first 10 characters of the id go into the format string. A shorter id is shown
        // whole.
        Text(
            text = stringResource(R.string.line_id, bean.id.take(10)),
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
