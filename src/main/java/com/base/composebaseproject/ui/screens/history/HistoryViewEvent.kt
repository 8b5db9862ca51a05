/*
 * Events that the history view model accepts; the one case carries an optional message.
 */
package com.base.composebaseproject.ui.screens.history

import com.base.composebaseproject.ui.base.IViewEvent

sealed class HistoryViewEvent : IViewEvent {
    class ShowDownloadHistory(val message: String?) : HistoryViewEvent()
}
