/*
 * Callback that takes a String, ignores it and does nothing.
 */
package com.base.composebaseproject.ui.components

object StringIgnoringLambda : Function1<String, Unit> {
    override fun invoke(text: String) {}
}
