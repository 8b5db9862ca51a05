/*
 * Asks for runtime permissions from Compose, with a PermissionViewModel built from the permission
 * list deciding each step. The composable collects the view model's state and reacts to its flags.
 * When askPermission is set, it launches the system multi-permission request and hands the result
 * map back to the view model with the caller's onResult. When navigateToSetting is set, it opens
 * this app's settings page. When the view model and the caller both allow it, it shows a rationale
 * dialog.
 */
package com.base.composebaseproject.permissions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.base.composebaseproject.ui.components.CustomDialogPosition
import com.base.composebaseproject.ui.components.customDialogModifier

@SuppressLint("ContextCastToActivity")
@Composable
fun PermissionHandler(
	permissions: List<PermissionModel>,
	requestOnLaunch: Boolean = true,
	onOpenSettings: () -> Unit = {},
	showRationaleDialog: Boolean = false,
	onResult: (Map<String, Boolean>) -> Unit = {}
) {
	val context = LocalContext.current
	// The composable must be hosted in an Activity, because this cast throws for any other
	// context.
	val activity = context as Activity
	// The factory arguments only matter when the view model is first created; later recompositions
	// reuse that instance even if the permissions passed in change.
	val viewModel = viewModel<PermissionViewModel>(
		factory = PermissionViewModelFactory(permissions, requestOnLaunch)
	)
	val state by viewModel.state.collectAsStateWithLifecycle()

	val launcher = rememberLauncherForActivityResult(
		contract = ActivityResultContracts.RequestMultiplePermissions()
	) { result ->
		viewModel.onPermissionResult(result, onResult)
	}

	// The key is the flag itself, so the launch runs only when askPermission changes to true and
	// not on every recomposition.
	LaunchedEffect(state.askPermission) {
		if (state.askPermission) {
			launcher.launch(state.permissions.toTypedArray())
		}
	}

	// The effect reruns only when navigateToSetting changes value, so a second trip to settings
	// needs the flag to go false and then true again.
	LaunchedEffect(state.navigateToSetting) {
		if (state.navigateToSetting) {
			activity.openAppSetting(onOpenSettings)
			viewModel.onNavigatedToSetting()
		}
	}
	// Dismissing the dialog calls onOpenSettings but does not open the settings screen.
	if (state.showRational && showRationaleDialog) {
		BasicAlertDialog(
			onDismissRequest = onOpenSettings,
			modifier = Modifier.customDialogModifier(
				position = CustomDialogPosition.CENTER
			).padding(horizontal = 20.dp),
		) {
			Column {
				state.rationals.forEach { rational ->
					Text(text = rational)
				}
				Button(
					onClick = {
						// openAppSetting runs onOpenSettings on the way to the settings.
						viewModel.onRationalConfirmed()
					}
				) {
					Text(text = "Grant Permission")
				}
			}
		}
	}
}

/**
 * The action runs before the settings page starts, and the package URI opens this app's own
 * details screen.
 */
fun Activity.openAppSetting(action: () -> Unit) {
	action.invoke()
	val intent = Intent(
		Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
		Uri.fromParts("package", this.packageName, null),
	)
	startActivity(intent)
}
