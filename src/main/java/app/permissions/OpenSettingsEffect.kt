/*
 * Runs as a coroutine effect body that acts only while navigateToSetting is true. It opens this
 * app's settings screen, passing onDismiss along, and then tells the view model that a permission
 * request happened. When the flag is false it does nothing.
 */
package app.permissions

import android.app.Activity
import com.base.composebaseproject.permissions.PermissionState
import com.base.composebaseproject.permissions.PermissionViewModel
import com.base.composebaseproject.permissions.openAppSetting
import kotlinx.coroutines.CoroutineScope

private class OpenSettingsEffect(
    val permissionState: PermissionState,
    val activity: Activity,
    val onDismiss: () -> Unit,
    val viewModel: PermissionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(permissionState) {
            if (navigateToSetting) {
                activity.openAppSetting(onDismiss)
                viewModel.onPermissionRequested()
            }
        }
    }
}
