/*
 * A shared no-argument function object whose call does nothing.
 */
package com.base.composebaseproject.ui.components

object DoNothingCallback: () -> Unit {
    override fun invoke() {}
}
