/*
 * Handler state: request and settings triggers, rationale lines, and permission names to request.
 */
package com.base.composebaseproject.permissions

data class PermissionState(
	val askPermission: Boolean,
	val showRational: Boolean = false,
	val rationals: List<String> = emptyList(),
	val permissions: List<String>,
	val navigateToSetting: Boolean = false,
)
