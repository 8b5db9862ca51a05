/*
 * Sealed set of user search events, with Initial as its only member.
 */
package com.base.composebaseproject.ui.screens.userSearch

import com.base.composebaseproject.ui.base.IViewEvent

sealed class UserSearchViewEvent : IViewEvent {
    data object Initial : UserSearchViewEvent()
}
