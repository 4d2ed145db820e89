/*
 * Draws the FAQ screen's parts: a numbered question row that can expand to show its answer, a
 * rounded card for further questions, and the list of all question and answer pairs read from
 * string resources. FaqItem holds no expanded state of its own. The caller passes in `expanded`
 * and an `onClick` callback, so the caller owns which rows are open and must flip that state
 * itself. Every color comes from the `MainUiColors` passed in, except the white digits in the
 * number badge.
 */
package com.calteto.overwall.features.main.ui.screens.settings.faq

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors

/**
 * Shows `index` exactly as given and adds no offset, so the caller decides whether numbering
 * starts at 0 or 1. Tapping anywhere on the row calls `onClick`.
 */
@Composable
fun FaqItem(
    index: Int,
    item: FaqItemText,
    expanded: Boolean,
    colors: MainUiColors,
    onClick: () -> Unit
) {
    // `clickable` comes before `padding`, so the touch target and ripple also cover the 4dp and
    // 10dp padding around the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The 42dp circle badge is filled with `colors.indicator`. Its text color is fixed to
            // white and does not change with the theme.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .background(colors.indicator, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The number is drawn at 14sp inside a 42dp circle. For example, index 23 shows as
                // the two characters "23".
                Text(
                    text = index.toString(),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // `weight(1f)` gives the question all the width left after the badge, the two 16dp
            // gaps and the 28dp arrow. Long questions therefore wrap instead of pushing the arrow
            // off the row.
            Text(
                text = item.question,
                modifier = Modifier.weight(1f),
                color = colors.text,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp
            )

            // The arrow points up when the row is open and down when it is closed. It has a null
            // content description, so accessibility services treat it as decoration.
            Icon(
                imageVector = if (expanded) {
                    Icons.Filled.KeyboardArrowUp
                } else {
                    Icons.Filled.KeyboardArrowDown
                },
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = colors.indicator
            )
        }

        // The divider and answer are only composed while `expanded` is true, with no animation.
        // They appear and disappear at once when the flag changes.
        if (expanded) {
            // A start inset of 58dp equals the 42dp badge plus the 16dp row spacing. This lines
            // the divider and answer up with the question text, so changing either size means
            // changing this value too.
            HorizontalDivider(
                modifier = Modifier.padding(start = 58.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
                color = colors.outlineBorder
            )

            Text(
                text = item.answer,
                modifier = Modifier
                    .padding(start = 58.dp, end = 8.dp),
                color = colors.subtext,
                fontSize = 14.sp,
                lineHeight = 22.sp
            )
        }
    }
}

/**
 * A clickable card that runs `onClick` when tapped. Its row contains only the still-have-questions
 * text.
 */
@Composable
fun StillHaveQuestionsCard(
    colors: MainUiColors,
    onClick: () -> Unit
) {
    // The shadow and the Surface use the same 20dp rounded shape so the shadow follows the
    // corners. A 1dp outline border is added only when `colors.darkTheme` is true.
    Surface(
        modifier = Modifier
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(20.dp),
                ambientColor = colors.shadow,
                spotColor = colors.shadow
            )
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        color = colors.card,
        border = if (colors.darkTheme) BorderStroke(1.dp, colors.outlineBorder) else null
    ) {
        Row(
            modifier = Modifier.padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // `weight(1f)` lets the text fill the card's width inside the 20dp padding.
            Text(
                text = stringResource(R.string.faq_still_have_questions),
                modifier = Modifier.weight(1f),
                color = colors.text,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Must be called from composition because `stringResource` is composable. The texts are read again
 * on each call, so they follow the current locale.
 */
@Composable
fun faqItems(): List<FaqItemText> {
    // Returns 23 entries in fixed order, pairing `faq_question_n` with `faq_answer_n`. Adding a
    // question needs both resources and a new line here.
    return listOf(
        FaqItemText(stringResource(R.string.faq_question_1), stringResource(R.string.faq_answer_1)),
        FaqItemText(stringResource(R.string.faq_question_2), stringResource(R.string.faq_answer_2)),
        FaqItemText(stringResource(R.string.faq_question_3), stringResource(R.string.faq_answer_3)),
        FaqItemText(stringResource(R.string.faq_question_4), stringResource(R.string.faq_answer_4)),
        FaqItemText(stringResource(R.string.faq_question_5), stringResource(R.string.faq_answer_5)),
        FaqItemText(stringResource(R.string.faq_question_6), stringResource(R.string.faq_answer_6)),
        FaqItemText(stringResource(R.string.faq_question_7), stringResource(R.string.faq_answer_7)),
        FaqItemText(stringResource(R.string.faq_question_8), stringResource(R.string.faq_answer_8)),
        FaqItemText(stringResource(R.string.faq_question_9), stringResource(R.string.faq_answer_9)),
        FaqItemText(stringResource(R.string.faq_question_10), stringResource(R.string.faq_answer_10)),

        FaqItemText(stringResource(R.string.faq_question_11), stringResource(R.string.faq_answer_11)),
        FaqItemText(stringResource(R.string.faq_question_12), stringResource(R.string.faq_answer_12)),
        FaqItemText(stringResource(R.string.faq_question_13), stringResource(R.string.faq_answer_13)),
        FaqItemText(stringResource(R.string.faq_question_14), stringResource(R.string.faq_answer_14)),
        FaqItemText(stringResource(R.string.faq_question_15), stringResource(R.string.faq_answer_15)),
        FaqItemText(stringResource(R.string.faq_question_16), stringResource(R.string.faq_answer_16)),
        FaqItemText(stringResource(R.string.faq_question_17), stringResource(R.string.faq_answer_17)),
        FaqItemText(stringResource(R.string.faq_question_18), stringResource(R.string.faq_answer_18)),
        FaqItemText(stringResource(R.string.faq_question_19), stringResource(R.string.faq_answer_19)),
        FaqItemText(stringResource(R.string.faq_question_20), stringResource(R.string.faq_answer_20)),

        FaqItemText(stringResource(R.string.faq_question_21), stringResource(R.string.faq_answer_21)),
        FaqItemText(stringResource(R.string.faq_question_22), stringResource(R.string.faq_answer_22)),
        FaqItemText(stringResource(R.string.faq_question_23), stringResource(R.string.faq_answer_23))
    )
}
