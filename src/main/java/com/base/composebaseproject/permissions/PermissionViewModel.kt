/*
 * Narrows the given permission models to the running SDK and exposes the request flow as one
 * StateFlow that screen callbacks move through: the request, then rationales for any denial, then
 * a settings step.
 */
package com.base.composebaseproject.permissions

import android.os.Build
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Asks for the permissions of the models that apply to this SDK; after a denial it shows their
 * rationales, and from there sends the user to the app's settings.
 */
class PermissionViewModel(
    permissionModels: List<PermissionModel>,
    askPermission: Boolean
) : ViewModel() {

    /**
     * Both range ends are inclusive, so a model with range 23..32 is kept on SDK 32 and dropped on
     * 33.
     */
    private val models = permissionModels.filter { Build.VERSION.SDK_INT in it.minSDKVersion..it.maxSDKVersion }

    private val _state = MutableStateFlow(
        PermissionState(
            askPermission = askPermission && models.isNotEmpty(),
            permissions = models.map { it.permission }
        )
    )
    val state: StateFlow<PermissionState> = _state.asStateFlow()

    fun onPermissionResult(result: Map<String, Boolean>, onResult: (Map<String, Boolean>) -> Unit) {
        // Only an explicit false counts as a denial; a permission absent from result is not
        // treated as denied.
        val denied = models.filter { result[it.permission] == false }
        _state.value = _state.value.copy(
            askPermission = false,
            showRational = denied.isNotEmpty(),
            rationals = denied.map { it.rational }
        )
        onResult(result)
    }

    fun onRationalConfirmed() {
        _state.value = _state.value.copy(showRational = false, navigateToSetting = true)
    }

    /**
     * Granting from the rationale takes the same step as confirming it.
     */
    fun onGrantPermissionClicked() {
        onRationalConfirmed()
    }

    fun onNavigatedToSetting() {
        _state.value = _state.value.copy(navigateToSetting = false)
    }

    fun onPermissionRequested() {
        _state.value = _state.value.copy(askPermission = false, navigateToSetting = false)
    }
}
