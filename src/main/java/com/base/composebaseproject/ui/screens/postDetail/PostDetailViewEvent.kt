/*
 * Declares the post detail view events; the one case is Initial.
 */
package com.base.composebaseproject.ui.screens.postDetail

import com.base.composebaseproject.ui.base.IViewEvent

sealed class PostDetailViewEvent : IViewEvent {
    data object Initial : PostDetailViewEvent()
}
