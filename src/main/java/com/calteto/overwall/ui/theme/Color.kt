package com.calteto.overwall.ui.theme

import androidx.compose.ui.graphics.Color

val backgroundColorDark1 = Color(0xFF1A1C22)
val backgroundColorDark2 = Color(0xFF121212)
val backgroundColorLight = Color(0xFFF5F6FA)

val cardColorDark = Color(0xFF23262E)
val cardColorLight = Color(0xFFFFFFFF)
val cardBg = cardColorLight
val textColorDark = Color(0xFFF2F2F2)
val textColorLight = Color(0xFF1B1B1F)
val subtextColorDark = Color(0xFFA0A4AE)
val subtextColorLight = Color(0xFF6B6F7A)
val outlineBorderColorDark = Color(0xFF3A3D45)
val outlineBorderColorLight = Color(0xFFE1E3EA)
val shadowColorDark = Color(0x66000000)
val shadowColorLight = Color(0x22000000)

val greenSuccess = Color(0xFF2EB872)
val redError = Color(0xFFE5484D)
val yellowIndicator = Color(0xFFF5B400)

val statusConnectedBgDark = Color(0xFF15372A)
val statusConnectedBgLight = Color(0xFFDDF5E8)
val statusConnectedTextDark = Color(0xFF6FE0A6)
val statusConnectedTextLight = Color(0xFF15734A)
val statusConnectingBgDark = Color(0xFF3A3115)
val statusConnectingBgLight = Color(0xFFFFF3CF)
val statusConnectingTextDark = Color(0xFFFFD666)
val statusConnectingTextLight = Color(0xFF8A6200)
val statusDisconnectedBgDark = Color(0xFF2C2F36)
val statusDisconnectedBgLight = Color(0xFFECEEF2)
val statusDisconnectedTextDark = Color(0xFFC4C7CF)
val statusDisconnectedTextLight = Color(0xFF4A4E58)
val statusDisconnectingBgDark = Color(0xFF3D1D1F)
val statusDisconnectingBgLight = Color(0xFFFDE3E4)
val statusDisconnectingTextDark = Color(0xFFFF9A9E)
val statusDisconnectingTextLight = Color(0xFFA4262C)
