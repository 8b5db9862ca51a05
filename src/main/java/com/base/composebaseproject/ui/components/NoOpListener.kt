package com.base.composebaseproject.ui.components

/**
 * A shared no-argument listener that ignores every call.
 */
object NoOpListener: () -> Unit {
    override fun invoke() {}
}
