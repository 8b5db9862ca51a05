/*
 * A shared no-argument callback whose invoke does nothing.
 */
package com.base.composebaseproject.ui.screens.history

object UnitAction: () -> Unit {
    override fun invoke() {

    }

}
