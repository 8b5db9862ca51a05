package com.base.composebaseproject.ui.components

/**
 * Three placement values for positioning a custom dialog: bottom, top and center.
 */
enum class CustomDialogPosition {
    BOTTOM,TOP,CENTER
}
