/*
 * A shared callback that takes no arguments and does nothing.
 */
package com.base.composebaseproject.ui.screens.history

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // No action
    }
}
