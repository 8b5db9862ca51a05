/*
 * Supplies every PermissionViewModel with the same fixed permission list and ask flag.
 */
package com.base.composebaseproject.permissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PermissionViewModelFactory (
    private val permissions:List<PermissionModel>,
    private val askPermission:Boolean
)
    : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so each call returns a new PermissionViewModel.
        return PermissionViewModel(permissions,askPermission) as T
    }
}
