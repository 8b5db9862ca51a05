/*
 * Callback with no arguments that does nothing and returns Unit.
 */
package com.base.composebaseproject.ui.components

object NoOpUnitAction : Function0<Unit> {
    override fun invoke() {}
}
