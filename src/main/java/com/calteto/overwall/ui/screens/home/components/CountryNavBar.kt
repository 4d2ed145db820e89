/*
 * Renders a fixed-width, scrollable side column of country names. The caller owns the selection:
 * it passes the current `selected` name and gets taps back through `onSelect`, so the list keeps
 * no state of its own. For each row the country name is looked up in `countryFlags`. A non-empty
 * code becomes a remote image loaded by Coil, while a missing or empty code falls back to a plain
 * square of the same size. The row whose name equals `selected` gets a tinted background and a
 * contrasting text colour.
 */
package com.calteto.overwall.ui.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

@Composable
fun CountryNavBar(
    countries: List<String>,
    countryFlags: Map<String, String>,
    selected: String,
    onSelect: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .width(120.dp)
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.surfaceVariant)
    ) {
        // Rows are matched to the selection by string equality, so every entry equal to `selected`
        // is highlighted, and none is if `selected` matches no entry.
        items(countries) { country ->
            val isSelected = country == selected
            // `orEmpty` turns a missing map entry into an empty string, so an absent code and an
            // empty code take the same placeholder path below.
            val code = countryFlags[country].orEmpty()
            // The code is inserted unchanged as the file name with a .png suffix, so a code "de"
            // gives a URL ending in de.png.
            val flagUrl = if (code.isNotEmpty())
                "https://img.localflag.com/$code.png" else null

            // The click handler sits on the full-width Box, so the whole row including its padding
            // is the tap target.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (isSelected)
                            MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5f)
                        else
                            Color.Transparent
                    )
                    .clickable { onSelect(country) }
            ) {
                // Flag + Text Row：加 padding，并强制左对齐
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (flagUrl != null) {
                        AsyncImage(
                            model = flagUrl,
                            contentDescription = "$country flag",
                            modifier = Modifier
                                .width(26.dp)
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(4.dp)),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        // The placeholder copies the image's 26dp square and 4dp corners, so the
                        // text starts at the same x either way: 8dp padding + 26dp + 8dp spacer =
                        // 42dp from the row edge.
                        Box(
                            modifier = Modifier
                                .width(26.dp)
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(4.dp))
                                .background(Color(0xFFC4C4C4))
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    // In the 120dp column the text gets 120 − 16 − 26 − 8 = 70dp, so longer names
                    // are cut to one line with an ellipsis.
                    Text(
                        text = country,
                        color = if (isSelected)
                            MaterialTheme.colorScheme.onPrimaryContainer
                        else
                            MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
