/*
 * A shared no-argument callback whose invocation does nothing.
 */
package com.base.composebaseproject.ui.screens.home

object HomeNoOpCallback : () -> Unit {
    override fun invoke() {
        // No action
    }
}
