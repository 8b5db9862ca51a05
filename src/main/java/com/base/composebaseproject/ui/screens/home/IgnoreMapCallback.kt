/*
 * A callback that accepts any map and discards it.
 */
package com.base.composebaseproject.ui.screens.home

object IgnoreMapCallback : (Map<*, *>) -> Unit {
    override fun invoke(values: Map<*, *>) {
        // Ignore
    }
}
