/*
 * Callback that takes a Boolean, ignores it and does nothing.
 */
package com.base.composebaseproject.ui.components

object BooleanNoOpLambda : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {}
}
