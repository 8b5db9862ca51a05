/*
 * Runs as a coroutine effect body that launches the permission request only while askPermission is
 * true, passing the state's permissions as an array. Results come back through the launcher's own
 * callback, not through this call.
 */
package app.permissions

import androidx.activity.compose.ManagedActivityResultLauncher
import com.base.composebaseproject.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope

private class LaunchPermissionRequest(
    val permissionState: PermissionState,
    val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(permissionState) {
            if (askPermission) {
                permissionLauncher.launch(permissions.toTypedArray())
            }
        }
    }
}
