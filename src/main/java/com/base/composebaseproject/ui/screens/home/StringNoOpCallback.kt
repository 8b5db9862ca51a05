/*
 * A callback that takes a string and does nothing with it.
 */
package com.base.composebaseproject.ui.screens.home

object StringNoOpCallback : (String) -> Unit {
    override fun invoke(text: String) {
        // NoOp
    }
}
