/*
 * Recomposition restart callback that re-invokes PermissionHandler with the arguments captured at
 * construction and the composer supplied by the runtime.
 */
package app.permissions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.base.composebaseproject.permissions.PermissionHandler

/**
 * Restart lambda that runs [PermissionHandler] again with the captured arguments
 * when its scope is recomposed.
 */
internal class PermissionHandlerLambda(
    private val permissions: List<String>,
    private val showRationale: Boolean,
    private val onRequest: () -> Unit,
    private val requireAll: Boolean,
    private val onResult: (Map<String, Boolean>) -> Unit,
    private val changedFlags: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The caller's changed value is ignored; changedFlags with bit 0 set passes through
     * updateChangedFlags, and flags is forwarded unchanged.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        PermissionHandler(permissions,
            showRationale,
            onRequest,
            requireAll,
            onResult,
            composer,
            updateChangedFlags(changedFlags or 1),
            flags
        )
    }
}
