/*
 * Shared text styles in the Inter fonts, named by weight and then by size in sp.
 */
package com.base.composebaseproject.utils

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.base.composebaseproject.R

/**
 * Each style builds its own FontFamily from a single font resource and sets only the family and
 * the size. Color, line height and every other attribute are left unspecified, so they come from
 * wherever the style is applied.
 */
val bold14TextStyle = TextStyle(fontFamily = FontFamily(Font(R.font.inter_bold)), fontSize = 14.sp)
val bold20TextStyle = TextStyle(fontFamily = FontFamily(Font(R.font.inter_bold)), fontSize = 20.sp)
val bold35TextStyle = TextStyle(fontFamily = FontFamily(Font(R.font.inter_bold)), fontSize = 35.sp)
val medium12TextStyle = TextStyle(fontFamily = FontFamily(Font(R.font.inter_medium)), fontSize = 12.sp)
val medium15TextStyle = TextStyle(fontFamily = FontFamily(Font(R.font.inter_medium)), fontSize = 15.sp)
val light12TextStyle = TextStyle(fontFamily = FontFamily(Font(R.font.inter_light)), fontSize = 12.sp)
val light15TextStyle = TextStyle(fontFamily = FontFamily(Font(R.font.inter_light)), fontSize = 15.sp)
val extraLight10TextStyle = TextStyle(fontFamily = FontFamily(Font(R.font.inter_extralight)), fontSize = 10.sp)
