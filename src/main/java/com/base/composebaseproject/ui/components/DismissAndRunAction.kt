/*
 * Wraps an action together with setting a boolean state to false. The constructor's argument order
 * decides which of the two happens first.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.runtime.MutableState

class DismissAndRunAction private constructor(
    private val order: Int?,
    private val state: MutableState<Boolean>,
    private val action: () -> Unit,
): () -> Unit {
    /**
     * With state first, the state is cleared before the action runs.
     */
    constructor(state: MutableState<Boolean>, action: () -> Unit): this(1, state, action)

    /**
     * With action first, the action runs and only then is the state cleared.
     */
    constructor(action: () -> Unit, state: MutableState<Boolean>): this(0, state, action)

    override fun invoke() {
        if (order == 0) {
            action()
            state.value = false
        } else {
            state.value = false
            action()
        }
    }
}
