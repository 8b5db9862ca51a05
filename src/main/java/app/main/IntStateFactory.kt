/*
 * Supplies a factory that returns a new MutableIntState starting at zero.
 */
package app.main

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

val mutableIntStateOfZero: () -> MutableIntState = { mutableIntStateOf(value = 0) }
