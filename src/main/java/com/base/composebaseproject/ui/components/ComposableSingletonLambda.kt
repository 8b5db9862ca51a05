package com.base.composebaseproject.ui.components

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

class ComposableSingletonLambda(private val mode: Int) {
    @Composable
    operator fun invoke() {
        // Mode parameter controls which composable to call:
        // 0 = BottomSheetDefaults.DragHandle, any other mode draws nothing
        if (mode == 0) {
            BottomSheetDefaults.DragHandle()
        }
    }

    /**
     * dragHandle uses mode 0, so invoking it draws the default bottom-sheet drag handle.
     */
    companion object {
        val dragHandle = ComposableSingletonLambda(0)
    }
}
