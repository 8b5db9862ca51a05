package com.base.composebaseproject.ui.base

/**
 * What a screen shows; its view model holds the current one.
 */
interface IViewState
