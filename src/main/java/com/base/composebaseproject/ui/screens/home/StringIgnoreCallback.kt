/*
 * A callback that takes a string and ignores it.
 */
package com.base.composebaseproject.ui.screens.home

object StringIgnoreCallback : (String) -> Unit {
    override fun invoke(text: String) {
        // Ignore
    }
}
