/*
 * A single no-argument function object that performs no work when invoked.
 */
package com.base.composebaseproject.ui.components

object DoNothingLambda: () -> Unit {
    override fun invoke() {}
}
