/*
 * Hands the callback a one-shot flow over param.b and fails afterward unless that flow completed.
 */
package androidx.activity.compose

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

suspend fun collectProgress(
    callback: suspend (Flow<*>) -> Unit,
    param: g_2
) {
    val reference = Ref.BooleanRef()
    val sharedFlow = param.b.consumeAsFlow().onCompletion { reference.element = true }
    callback(sharedFlow)

    // Reached when the callback returned without collecting the flow to completion.
    if (!reference.element) error("You must collect the progress flow".toString())
}
