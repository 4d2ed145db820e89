/*
 * Compose pieces for the redeem screen in settings: a card for a redeemed code, an access card
 * with a copyable user UUID, a Windows device ID field and an ad reward button, a PC download
 * promo card and its dialog. Most pieces take a MainUiColors and read its card, indicator, text,
 * subtext, outlineBorder and darkTheme values, so theme changes arrive through that one parameter.
 * The public cards build the Card shell and hand their body to a content function, which reuses
 * SectionHeader, ValueBox, IconBadge and RewardButton. Apart from remembered values, nothing holds
 * state: text, enabled flags and actions come in as parameters and leave through callbacks.
 */
package com.calteto.overwall.features.main.ui.screens.settings.redeem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ConfirmationNumber
import androidx.compose.material.icons.outlined.DesktopWindows
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors

import java.text.SimpleDateFormat
import java.util.Date

import unnamed.AnnouncementContentLambda
import unnamed.ComposeContentLambda7
import unnamed.RedeemCodeCardContent

/**
 * Formats amountStart as a timestamp, then passes it with amountEnd, the code and onRedeem to
 * RedeemCodeCardContent inside a bordered card.
 */
@Composable
fun RedeemCodeCard(
    colors: MainUiColors,
    code: String,
    amountStart: Long,
    amountEnd: Long,
    onRedeem: () -> Unit,
) {
    // The first locale of the current configuration drives the date format. Reading it through
    // LocalConfiguration makes this recompose when the configuration changes.
    val locale = LocalConfiguration.current.locales[0]
    // Date(Long) reads amountStart as milliseconds since the epoch, in the device's default time
    // zone. The string is rebuilt only when locale or amountStart changes, so other recompositions
    // reuse it. For any four-digit year the pattern gives 19 characters.
    val lastAcquired = remember(locale, amountStart) {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
        formatter.format(Date(amountStart))
    }
    // The border is the indicator color at 30% alpha. Unlike AccessCard, no elevation is passed,
    // so Card's default applies.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = colors.card),
        border = BorderStroke(1.dp, colors.indicator.copy(alpha = 0.3f)),
    ) {
        // The argument order differs from this function's own: amountEnd comes before the
        // formatted time and the code.
        RedeemCodeCardContent(colors, amountEnd, lastAcquired, code, onRedeem)
    }
}

@Composable
fun AccessCard(
    colors: MainUiColors,
    userUuid: String,
    code: String,
    onCodeChange: (String) -> Unit,
    onCopy: () -> Unit,
    onRedeem: () -> Unit,
    canRedeem: Boolean,
) {
    // This can be null when no software keyboard controller is available, and AccessCardContent
    // only reaches it through a safe call.
    val controller = LocalSoftwareKeyboardController.current
    // The card is flat in dark theme and has a 3dp shadow in light theme, with a 1dp outlineBorder
    // edge.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = colors.card),
        elevation = CardDefaults.cardElevation(defaultElevation = if (colors.darkTheme) 0.dp else 3.dp),
        border = BorderStroke(1.dp, colors.outlineBorder),
    ) {
        // Card's content lambda is a ColumnScope, which is what lets the ColumnScope extension
        // AccessCardContent be called here.
        AccessCardContent(colors, canRedeem, onRedeem, userUuid, onCopy, code, onCodeChange, controller)
    }
}

@Composable
fun DownloadCard(
    colors: MainUiColors,
    onClick: () -> Unit,
) {
    // The height is fixed at 148dp, and DownloadCardContent pins its parts to the top and bottom
    // corners of that height. The fill is the indicator color at 18% alpha in dark theme and 11%
    // in light.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(148.dp),
        shape = RoundedCornerShape(28.dp),
        colors = CardDefaults.cardColors(
            containerColor = colors.indicator.copy(alpha = if (colors.darkTheme) 0.18f else 0.11f),
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = if (colors.darkTheme) 0.dp else 2.dp),
        border = BorderStroke(1.dp, colors.indicator.copy(alpha = 0.22f)),
    ) {
        DownloadCardContent(colors, onClick)
    }
}

@Composable
fun DownloadDialog(
    colors: MainUiColors,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Back press or a tap outside calls onDismiss, the same callback as the second text button.
    // onCancel is reached only through the first text button, and onConfirm only through the
    // confirm button.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(horizontal = 24.dp),
        title = {
            Text(
                text = stringResource(R.string.redeem_download_dialog_title),
                fontWeight = FontWeight.Black,
                fontSize = 22.sp,
            )
        },
        text = {
            Text(
                text = stringResource(R.string.redeem_download_dialog_body),
            )
        },
        confirmButton = {
            Button(
                onClick = onConfirm,
                colors = ButtonDefaults.buttonColors(containerColor = colors.indicator),
            ) { Text(stringResource(R.string.redeem_download_confirm)) }
        },
        dismissButton = {
            Row {
                // Both text button labels come from ComposeContentLambda7 built with colors and an
                // index: 1 here and 2 on the next line.
                TextButton(onClick = onCancel) { with(ComposeContentLambda7(colors, 1)) { Content() } }
                TextButton(onClick = onDismiss) { with(ComposeContentLambda7(colors, 2)) { Content() } }
            }
        },
        containerColor = colors.card,
        titleContentColor = colors.text,
        textContentColor = colors.subtext,
    )
}

@Composable
fun RewardButton(
    colors: MainUiColors,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // A 27dp corner radius is half of the 54dp height, so the ends are fully round. When disabled,
    // the background, icon and text all drop to 42% alpha, and clickable ignores taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .background(colors.indicator.copy(alpha = if (enabled) 1f else 0.42f), RoundedCornerShape(27.dp))
            .clickable(enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Icon(
            imageVector = Icons.Outlined.PlayCircle,
            contentDescription = null,
            tint = Color.White.copy(alpha = if (enabled) 1f else 0.42f),
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = stringResource(R.string.redeem_watch_ad),
            color = Color.White.copy(alpha = if (enabled) 1f else 0.42f),
            fontWeight = FontWeight.ExtraBold,
        )
    }
}

@Composable
fun SectionHeader(
    icon: ImageVector,
    title: String,
    colors: MainUiColors,
    trailing: (@Composable () -> Unit)? = null,
) {
    // The title's weight(1f) takes all width left after the 38dp badge and the 12dp gaps, which
    // pushes trailing to the row's end. A null trailing adds nothing.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        IconBadge(icon, colors)
        Text(
            title,
            Modifier.weight(1f),
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 1.sp,
            color = colors.text,
        )
        trailing?.invoke()
    }
}

@Composable
fun ValueBox(
    colors: MainUiColors,
    content: @Composable () -> Unit,
) {
    // Padding comes after the background and border, so the border runs around the full box while
    // the content sits 16dp inside it.
    Box(
        Modifier
            .fillMaxWidth()
            .background(colors.indicator.copy(alpha = 0.04f), RoundedCornerShape(12.dp))
            .border(1.dp, colors.outlineBorder, RoundedCornerShape(12.dp))
            .padding(16.dp),
    ) {
        content()
    }
}

@Composable
fun IconBadge(
    icon: ImageVector,
    colors: MainUiColors,
) {
    // A 20dp icon centered in this 38dp tile leaves 9dp on each side.
    Box(
        Modifier
            .size(38.dp)
            .background(colors.indicator.copy(alpha = 0.14f), RoundedCornerShape(11.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            icon,
            contentDescription = null,
            tint = colors.indicator,
            modifier = Modifier.size(20.dp),
        )
    }
}

// Four rounded squares, one in each corner, forming a window-like logo.
@Composable
fun WindowsDecoration(
    color: Color,
    modifier: Modifier,
) {
    // The caller's modifier is applied before size(92.dp). Each square is 43dp, so 92 − 2 × 43
    // leaves a 6dp gap between neighbors both across and down.
    Box(modifier = modifier.size(92.dp)) {
        listOf(
            Alignment.TopStart,
            Alignment.TopEnd,
            Alignment.BottomStart,
            Alignment.BottomEnd,
        ).forEach { alignment ->
            Box(
                Modifier
                    .align(alignment)
                    .size(43.dp)
                    .background(color, RoundedCornerShape(8.dp)),
            )
        }
    }
}

// Body of AccessCard: the user UUID with its copy button, then the Windows device ID field, its
// hint and the button that starts the rewarded ad.
@Composable
private fun ColumnScope.AccessCardContent(
    colors: MainUiColors,
    canRedeem: Boolean,
    onRedeem: () -> Unit,
    userUuid: String,
    onCopy: () -> Unit,
    codeValue: String,
    onCodeChange: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    // The column has 18dp inner padding and 14dp between children.
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(Icons.Outlined.ConfirmationNumber, "USER UUID", colors) {
            // A blank UUID (still loading) disables the copy button.
            val blank = userUuid.isBlank()
            // RoundedCornerShape(50) is a percentage, which gives pill ends at any height. The
            // border fades from 32% to 14% alpha when the button is disabled.
            OutlinedButton(
                onClick = onCopy,
                modifier = Modifier.height(42.dp),
                enabled = !blank,
                shape = RoundedCornerShape(50),
                border = BorderStroke(1.5.dp, colors.indicator.copy(alpha = if (!blank) 0.32f else 0.14f)),
                contentPadding = PaddingValues(horizontal = 20.dp),
            ) {
                // The label comes from ComposeContentLambda7 with index 0, the same helper the
                // download dialog calls with 1 and 2.
                with(ComposeContentLambda7(colors, 0)) { Content() }
            }
        }
        // Builds an AnnouncementContentLambda from the UUID, colors and 3, and invokes it at once
        // as the box's content.
        ValueBox(colors) { AnnouncementContentLambda(userUuid, colors, 3)() }
        // A 1dp full-width rule separates the UUID section from the device ID section.
        Box(Modifier.fillMaxWidth().height(1.dp).background(colors.outlineBorder))
        SectionHeader(Icons.Outlined.DesktopWindows, "WINDOWS DEVICE ID", colors)
        // This box is fixed at 58dp tall. Its border is the indicator color at 45% alpha, stronger
        // than ValueBox's outlineBorder edge.
        Box(
            Modifier
                .fillMaxWidth()
                .height(58.dp)
                .background(colors.indicator.copy(alpha = 0.06f), RoundedCornerShape(12.dp))
                .border(1.dp, colors.indicator.copy(alpha = 0.45f), RoundedCornerShape(12.dp))
                .padding(horizontal = 11.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The handler is rebuilt only when onCodeChange or keyboardController changes; a
            // complete 8-character ID closes the keyboard.
            val onValueChange = remember(onCodeChange, keyboardController) {
                { value: String ->
                    onCodeChange(value)
                    // The length is not capped here. Every value goes to onCodeChange first, and
                    // any value of 8 or more characters then hides the keyboard, for example when
                    // the 8th character is typed or 12 are pasted at once.
                    if (value.length >= 8) keyboardController?.hide()
                }
            }
            // The field is controlled: it shows codeValue, so typed text appears only if the
            // caller feeds the value from onCodeChange back in as code. Monospace with 2sp spacing
            // keeps the characters in even columns. The cursor gradient has the same color at both
            // stops, so it draws solid.
            BasicTextField(
                value = codeValue,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = colors.text,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace,
                    letterSpacing = 2.sp,
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Password,
                ),
                singleLine = true,
                cursorBrush = Brush.verticalGradient(listOf(colors.indicator, colors.indicator)),
                decorationBox = { field ->
                    // The hint shows over the field while the input is blank.
                    if (codeValue.isBlank()) {
                        // The check reads codeValue rather than the field's internal text; the two
                        // match because the field is controlled.
                        Text(text = stringResource(R.string.redeem_enter_id), color = colors.subtext)
                    }
                    field()
                },
            )
        }
        // The info row places a 17dp subtext-colored icon 8dp before the device ID description.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Outlined.Info, null, Modifier.size(17.dp), colors.subtext)
            Text(stringResource(R.string.redeem_device_id_desc), color = colors.subtext, fontSize = 13.sp)
        }
        // canRedeem alone decides whether the ad button accepts taps; this card checks neither the
        // UUID nor the entered ID.
        RewardButton(colors, canRedeem, onRedeem)
    }
}

// Body of DownloadCard: the window decoration beneath, the title row, and the button that opens
// the download dialog.
@Composable
private fun ColumnScope.DownloadCardContent(
    colors: MainUiColors,
    onClick: () -> Unit,
) {
    // The Box fills the 148dp card so its three children can pin to corners. Children draw in
    // order, so the button sits over the decoration.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The decoration is aligned to the bottom start, then shifted 8dp left and 16dp down, so
        // part of the 92dp shape lies past the box's left and bottom edges.
        WindowsDecoration(
            color = colors.indicator.copy(alpha = if (colors.darkTheme) 0.14f else 0.08f),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset(x = (-8).dp, y = 16.dp),
        )
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon tile is white at 12% alpha in dark theme and 55% in light.
            Box(
                modifier = Modifier
                    .size(52.dp)
                    .background(
                        Color.White.copy(alpha = if (colors.darkTheme) 0.12f else 0.55f),
                        RoundedCornerShape(14.dp),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Outlined.DesktopWindows,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = colors.indicator,
                )
            }
            // The title stays on one line and is ellipsized when it is too long for the row.
            Text(
                text = stringResource(R.string.redeem_pc_experience),
                color = colors.indicator,
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The 18dp bottom and 20dp end padding mirror the title row's 18dp vertical and 20dp
        // horizontal padding, so both sit the same distance from the card's edges.
        Button(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(bottom = 18.dp, end = 20.dp)
                .height(42.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colors.indicator),
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 0.dp),
        ) {
            Text(
                text = stringResource(R.string.redeem_learn_more),
                fontSize = 14.sp,
                fontWeight = FontWeight.ExtraBold,
            )
        }
    }
}
