/*
 * A shared callback that accepts any one-argument function and never calls it.
 */
package com.base.composebaseproject.ui.components

object IgnoreFunction1Callback: (Function1<*, *>) -> Unit {
    override fun invoke(it: Function1<*, *>) {}
}
