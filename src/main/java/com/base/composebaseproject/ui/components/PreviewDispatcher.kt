/*
 * Composable that renders one preview or screen chosen by an index given at construction.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.base.composebaseproject.ui.screens.history.DownloadHistoryScreenPreview
import com.base.composebaseproject.ui.screens.home.HomeScreenPreview

class PreviewDispatcher(
    private val previewIndex: Int,
) {
    /**
     * This marker requires opt-in, so callers of this function must also opt in to the
     * experimental Material 3 API.
     */
    @ExperimentalMaterial3Api
    @Composable
    operator fun invoke() {
        // Indices 0 through 7 map to the listed composables. Any other value, including negatives
        // or 8 and above, falls through to the home screen preview.
        when(previewIndex) {
            0 -> HowToMakeBottomSheetPreview()
            1 -> MyAlertDialogPreview()
            2 -> OtherAppAdArea()
            3 -> OtherAppAdAreaPreview()
            4 -> SearchPostPreview()
            5 -> TopBarPreview()
            6 -> UserPostListPreview()
            7 -> DownloadHistoryScreenPreview()
            else -> HomeScreenPreview()
        }
    }
}
