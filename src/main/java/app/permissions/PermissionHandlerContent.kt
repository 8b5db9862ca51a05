/*
 * Draws the permission-denied card: a rounded white column with a pink title, one line per
 * rationale and a full-width grant button. Two separate inputs drive it. A tap on the card calls
 * onClick, while the button calls the view model's grant handler. The state's rationals are the
 * only part of permissionState it reads.
 */
package app.permissions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.base.composebaseproject.ResourceIds
import com.base.composebaseproject.permissions.PermissionState
import com.base.composebaseproject.permissions.PermissionViewModel

private class PermissionHandlerContent(
    val onClick: () -> Unit,
    val permissionState: PermissionState,
    val viewModel: PermissionViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Modifier order matters here. Clip comes before background, so the white fill follows the
        // 20 dp corners. Clickable comes after padding, so taps in the 10 dp inset do not reach
        // onClick.
        Column(
            Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
                .padding(10.dp)
                .clickable { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = ResourceIds.string.access_denied),
                modifier = Modifier.padding(vertical = 8.dp),
                color = colorResource(id = ResourceIds.color.paradise_pink),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )

            Spacer(modifier = Modifier.padding(vertical = 10.dp))

            // Each rationale becomes its own centered line of body text. An empty list leaves only
            // the two spacers between the title and the button.
            permissionState.rationals.forEach { rationalText ->
                Text(
                    text = rationalText,
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            // All four slots share one color, so the enabled and disabled buttons look the same.
            // The label stays readable because GrantPermissionLabel sets white text itself, which
            // takes precedence over contentColor.
            val disabledButtonColors = ButtonColors(
                containerColor = colorResource(id = ResourceIds.color.paradise_pink),
                contentColor = colorResource(id = ResourceIds.color.paradise_pink),
                disabledContentColor = colorResource(id = ResourceIds.color.paradise_pink),
                disabledContainerColor = colorResource(id = ResourceIds.color.paradise_pink),
            )
            // The button's tap goes to the view model rather than to onClick. The button handles
            // the press itself, so the card's clickable does not also fire.
            Button(
                onClick = viewModel::onGrantPermissionClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                colors = disabledButtonColors,
                content = GrantPermissionLabel.instance
            )
        }
    }
}
