package com.base.composebaseproject.ui.base

import com.base.subscriptionmodule.viewModel.SubscriptionBasedViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Holds a screen's state and its latest event. Screens read uiState and uiEvent; subclasses change
 * them with setState and setEvent.
 */
abstract class BaseViewModel<State : IViewState, Event : IViewEvent> : SubscriptionBasedViewModel() {

    private val _uiState = MutableStateFlow(createInitialState())
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    private val _uiEvent = MutableStateFlow<Event?>(null)
    val uiEvent: Flow<Event> = _uiEvent.filterNotNull()

    val currentState: State
        get() = _uiState.value

    abstract fun createInitialState(): State

    abstract fun onTriggerEvent(event: Event)

    fun setState(reduce: State.() -> State) {
        _uiState.value = currentState.reduce()
    }

    fun setEvent(event: Event) {
        _uiEvent.value = event
    }

    /**
     * Hands every value of the flow to onResult, until the flow ends.
     */
    suspend fun <T> call(flow: Flow<T>, onResult: (T) -> Unit) {
        flow.collect { onResult(it) }
    }
}
