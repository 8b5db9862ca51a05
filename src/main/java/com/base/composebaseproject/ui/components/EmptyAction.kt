/*
 * A shared no-op callback that can be passed wherever a () -> Unit is expected.
 */
package com.base.composebaseproject.ui.components

object EmptyAction : () -> Unit{
    override fun invoke() {
        // do nothing
    }
}
