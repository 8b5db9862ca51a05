/*
 * A shared (String) -> Unit callback that ignores its argument entirely.
 */
package com.base.composebaseproject.ui.screens.history

object StringIgnoringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
