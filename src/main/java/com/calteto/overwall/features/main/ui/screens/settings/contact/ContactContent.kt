/*
 * Renders the support contact screen as one scrolling column: an FAQ heading card, a live chat
 * card whose button is disabled, an email form, and a support hours row. On first composition it
 * reads the app's package version and the device's Build fields, and it loads a UUID
 * asynchronously. Subject, body and the two checkbox flags live in remembered Compose state that
 * the form fields update. The send button runs one remembered lambda, which reads that state at
 * click time and builds a URL-encoded mailto URI. It tries the first address, then a second
 * address, and shows a toast if no app handles either.
 */
package com.calteto.overwall.features.main.ui.screens.settings.contact

import android.content.Intent
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.outlined.AccessTime
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import com.calteto.overwall.R
import com.calteto.overwall.dataStore.UserAdDataStore
import com.calteto.overwall.features.main.model.MainUiEvent
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.ui.theme.statusDisconnectedTextDark

/**
 * Of the three parameters, only colors is read in this body. Every color choice below comes from
 * it or from a theme check on colors.darkTheme.
 */
@Composable
fun ContactContent(
    state: MainUiState,
    colors: MainUiColors,
    onEvent: (MainUiEvent) -> Unit
) {
    // The composable reads the context here, and the send lambda captures it for startActivity and
    // the toast.
    val context = LocalContext.current
    // The scroll position is remembered, so recomposition while the user types does not reset it.
    val scrollState = rememberScrollState()

    // Fetch app version dynamically
    val versionInfo = remember {
        // The package lookup runs once, inside a remember with no keys. Any exception it throws is
        // caught and turned into null, so a failed lookup never stops the screen from rendering.
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo
        } catch (e: Exception) {
            null
        }
    }
    // If the lookup failed or versionName is null, the name falls back to "unknown". The code
    // falls back to 100, so a failed lookup gives a subject ending in "vunknown (100)".
    val appVersionName = versionInfo?.versionName ?: "unknown"
    val appVersionCode = versionInfo?.longVersionCode ?: 100L

    // Fetch device specs dynamically
    val phoneBrand = Build.BRAND
    val phoneModel = Build.MODEL
    val androidVersion = Build.VERSION.RELEASE
    val androidSdk = Build.VERSION.SDK_INT
    // The supported ABIs are joined with commas. For example, the array [arm64-v8a, armeabi-v7a]
    // becomes "arm64-v8a, armeabi-v7a", and both the preview and the email body show that text.
    val abis = Build.SUPPORTED_ABIS.joinToString(", ")

    // produceState starts with an empty value and runs the suspend call in a coroutine tied to
    // this composition. If the user sends before that call finishes, the UUID line carries the
    // initial value.
    val uuid by produceState("") { value = UserAdDataStore.getOrGenerateUuid() }

    // Form States
    var subject by remember { mutableStateOf("[ExampleApp] Feedback - Android v$appVersionName ($appVersionCode)") }
    var content by remember { mutableStateOf("") }
    // Both diagnostic options start checked, so the UUID and device specs are attached unless the
    // user unticks them.
    var includeDeviceSpec by remember { mutableStateOf(true) }
    var includeUuid by remember { mutableStateOf(true) }

    // This lambda is rebuilt only when abis or context change. It still reads current form values:
    // subject, content, the flags and uuid are delegated state properties, and each access calls
    // the state's getter at click time rather than copying a value when the lambda is created.
    val sendEmailAction: () -> Unit = remember(abis, context) {
        {
            val transmitBody: String
            // The spec line reads the Build fields directly, but the text matches the preview
            // string given to the second checkbox. When unchecked, a fixed "Omitted by user" line
            // takes its place, so the diagnostics block always has both lines.
            val deviceSpecsLine = if (includeDeviceSpec) {
                "Device: ${Build.BRAND} - ${Build.MODEL}\nAndroid: ${Build.VERSION.RELEASE} (SDK $androidSdk)\nCPU ABI: $abis"
            } else {
                "Device Specs: Omitted by user"
            }
            val uuidLine = if (includeUuid) {
                "Device UUID: $uuid"
            } else {
                "Device UUID: Omitted by user"
            }
            // The user's text comes first, then a blank line, the header, the UUID line and the
            // spec line. For example, "Hi" with both boxes unchecked becomes "Hi\n\n--- User
            // Diagnostics ---\nDevice UUID: Omitted by user\nDevice Specs: Omitted by user".
            transmitBody = "$content\n\n--- User Diagnostics ---\n$uuidLine\n$deviceSpecsLine"

            // Uri.encode percent-encodes spaces, newlines, '&' and '?'. This keeps user text from
            // ending the query early or adding parameters; for example, "a&b c" becomes
            // "a%26b%20c".
            val encodedSubject = android.net.Uri.encode(subject)
            val encodedBody = android.net.Uri.encode(transmitBody)

            // Both URIs carry the same encoded subject and body and differ only in the recipient.
            // The second one is built up front but used only in the catch branch.
            val primaryUri = "mailto:support@app.example?subject=$encodedSubject&body=$encodedBody".toUri()
            val fallbackUri = "mailto:support@mail.example?subject=$encodedSubject&body=$encodedBody".toUri()

            // ACTION_SENDTO with a mailto URI resolves only to apps that handle that scheme. If
            // none do, startActivity throws ActivityNotFoundException instead of returning.
            val primaryIntent = Intent(Intent.ACTION_SENDTO, primaryUri)
            try {
                context.startActivity(primaryIntent)
            } catch (e: android.content.ActivityNotFoundException) {
                // The second attempt runs only after the first throws ActivityNotFoundException.
                // Any other exception from either attempt is not caught here.
                try {
                    val fallbackIntent = Intent(Intent.ACTION_SENDTO, fallbackUri)
                    context.startActivity(fallbackIntent)
                } catch (e2: android.content.ActivityNotFoundException) {
                    // The toast is the last outcome and appears only when neither address found a
                    // handler. The form state is left as it was, so the user's text is not lost.
                    android.widget.Toast.makeText(context, "No email application found on this device.", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Padding is applied after verticalScroll, so it belongs to the scrolled content and moves
    // with it. The 20dp spacing separates the four sections.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // 1. FAQ card
        Surface(
            modifier = Modifier
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(24.dp),
                    spotColor = colors.shadow,
                    ambientColor = colors.shadow
                )
                .fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            color = colors.card,
            border = if (colors.darkTheme) BorderStroke(1.dp, colors.outlineBorder) else null
        ) {
            // This card holds only the heading row and a divider beneath it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The badge color depends on the theme, and the badge letter is white in both
                    // themes.
                    val questionColor = if (colors.darkTheme) Color(0xFFFFB300) else Color(0xFFF59E0B)
                    // The badge is clipped before its background is drawn, so the fill takes the
                    // 28dp circle shape rather than a square.
                    Text(
                        text = "Q",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Black,
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .background(questionColor),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = stringResource(R.string.contact_faq),
                        color = colors.text,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                HorizontalDivider(color = colors.outlineBorder, thickness = 1.dp)
            }
        }

        // 2. Live chat card
        Surface(
            modifier = Modifier
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(24.dp),
                    spotColor = colors.shadow,
                    ambientColor = colors.shadow
                )
                .fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            color = colors.card,
            border = if (colors.darkTheme) BorderStroke(1.dp, colors.outlineBorder) else null
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The chat badge uses its own theme-dependent color pair, separate from the
                    // FAQ badge.
                    val chatColor = if (colors.darkTheme) Color(0xFF4DD0E1) else Color(0xFF0891B2)
                    // This badge has the same layout as the FAQ badge, but it is clipped to an 8dp
                    // rounded square instead of a circle.
                    Text(
                        text = "C",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Black,
                        modifier = Modifier
                            .size(28.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(chatColor),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = stringResource(R.string.contact_live_chat),
                        color = colors.text,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                // The button is passed enabled = false and an empty click handler, so it shows its
                // label but does not respond to taps.
                Button(
                    onClick = { },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp),
                    shape = RoundedCornerShape(14.dp),
                    enabled = false,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.indicator,
                        contentColor = Color.White
                    )
                ) {
                    Text(
                        text = stringResource(R.string.contact_open_chat),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.5.sp
                    )
                }
            }
        }

        // 3. Email Support Form
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = stringResource(R.string.contact_send_email),
                color = colors.text,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            // Subject
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = stringResource(R.string.contact_subject),
                    color = colors.subtext,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                // With singleLine set, the subject cannot contain typed line breaks. Each edit
                // writes to the subject state, which the send lambda reads on its next run.
                OutlinedTextField(
                    value = subject,
                    onValueChange = { subject = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    textStyle = TextStyle(color = colors.text),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = colors.indicator,
                        unfocusedBorderColor = colors.outlineBorder,
                        cursorColor = colors.indicator
                    )
                )
            }

            // Content
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = stringResource(R.string.contact_content),
                    color = colors.subtext,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                // The body field has a fixed height of 180dp and allows multiple lines. The
                // placeholder shows only while the content is empty, and it is never included in
                // the email.
                OutlinedTextField(
                    value = content,
                    onValueChange = { content = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(180.dp),
                    shape = RoundedCornerShape(12.dp),
                    textStyle = TextStyle(color = colors.text),
                    placeholder = {
                        Text(
                            text = stringResource(R.string.contact_placeholder),
                            color = colors.subtext.copy(alpha = 0.5f)
                        )
                    },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = colors.indicator,
                        unfocusedBorderColor = colors.outlineBorder,
                        cursorColor = colors.indicator
                    )
                )
            }

            // Send Checkbox options
            CheckboxItem(
                checked = includeUuid,
                onCheckedChange = { includeUuid = it },
                title = stringResource(R.string.contact_attach_uuid),
                description = stringResource(R.string.contact_uuid_desc),
                colors = colors
            )

            // The description is the same spec text that the send lambda writes into the body when
            // this box is checked. It is built from the values read on first composition, so the
            // user sees exactly what will be attached.
            CheckboxItem(
                checked = includeDeviceSpec,
                onCheckedChange = { includeDeviceSpec = it },
                title = stringResource(R.string.contact_attach_device),
                description = "Device: $phoneBrand - $phoneModel\nAndroid: $androidVersion (SDK $androidSdk)\nCPU ABI: $abis",
                colors = colors
            )

            // The send button below takes the remembered lambda as its onClick. Keystrokes
            // therefore do not create a new click handler, and each press still sends the latest
            // form values.
            Spacer(modifier = Modifier.height(8.dp))

            // Send Button
            Button(
                onClick = sendEmailAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.indicator,
                    contentColor = Color.White
                )
            ) {
                // The icon has no content description because the button's text label already
                // states its purpose.
                Icon(
                    imageVector = Icons.Filled.Send,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.contact_email_btn),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // 4. Support Hours Information
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // In the dark theme the clock icon uses a shared theme color; in the light theme it
            // uses a fixed slate tone.
            val clockColor = if (colors.darkTheme) statusDisconnectedTextDark else Color(0xFF64748B)
            Icon(
                imageVector = Icons.Outlined.AccessTime,
                contentDescription = null,
                tint = clockColor,
                modifier = Modifier.size(24.dp)
            )

            // The title and description stack in this column. The row's Top alignment keeps the
            // icon level with the title even when the description wraps onto several lines.
            Column {
                // The title color follows the same dark-theme rule as the icon, with a slightly
                // darker light-theme tone.
                val titleColor = if (colors.darkTheme) statusDisconnectedTextDark else Color(0xFF475569)
                Text(
                    text = stringResource(R.string.contact_support_time),
                    color = titleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = stringResource(R.string.contact_support_time_desc),
                    color = colors.subtext,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
        }
    }
}
