package com.base.composebaseproject.ui.base

/**
 * A one-shot event a view model sends to its screen.
 */
interface IViewEvent
