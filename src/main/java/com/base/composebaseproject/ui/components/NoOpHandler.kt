package com.base.composebaseproject.ui.components

/**
 * A shared no-argument handler whose invocation has no effect.
 */
object NoOpHandler: () -> Unit {
    override fun invoke() {}
}
