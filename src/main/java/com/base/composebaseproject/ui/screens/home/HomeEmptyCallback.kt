/*
 * A shared no-argument callback whose invocation does nothing.
 */
package com.base.composebaseproject.ui.screens.home

object HomeEmptyCallback : () -> Unit {
    override fun invoke() {
        // Empty
    }
}
