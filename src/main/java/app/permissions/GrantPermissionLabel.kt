/*
 * Supplies the grant-permission button label as a reusable composable lambda with a RowScope
 * receiver, which matches a Button content slot. The label shows the localized string in white,
 * with 4 dp of vertical padding.
 */
package app.permissions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.base.composebaseproject.ResourceIds

internal object GrantPermissionLabel {

    val instance:@Composable RowScope.() -> Unit = { Text(text = stringResource(id = ResourceIds.string.grant_permission), modifier = Modifier.padding(vertical = 4.dp), color = Color.White ) }

}
