package com.base.composebaseproject.ui.components

/**
 * Do-nothing callback object that keeps no state and gives no result.
 */
object NoOpCallback2: () -> Unit {
    override fun invoke() {}
}
