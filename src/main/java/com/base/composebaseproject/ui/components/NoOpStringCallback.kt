package com.base.composebaseproject.ui.components

/**
 * A shared string callback that discards the string it receives.
 */
object NoOpStringCallback: (String) -> Unit {
    override fun invoke(it: String) {}
}
