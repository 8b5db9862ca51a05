package com.base.composebaseproject.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Unwraps ContextWrapper layers until an Activity is found; a base context that is not a wrapper
 * ends the walk and throws.
 */
fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("Permissions should be called in the context of an Activity")
}

fun Activity.hideKeyboard() {
    val imm: InputMethodManager =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view: View? = this.currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(this)
    }
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Requires the first visible index past 1, so a short grid that fits on screen never counts as
 * scrolled to the end.
 */
fun LazyGridState.isScrolledToEnd(): Boolean =
    !canScrollForward && firstVisibleItemIndex > 1

/**
 * Starts the app again from its launcher activity, as a new task.
 */
fun Context.restartApp() {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    startActivity(Intent.makeRestartActivityTask(launchIntent.component))
    findActivity().finish()
}
