/*
 * Runs the splash sequence inside a coroutine: animates progress to 1 over 1000 ms, waits another
 * 1100 ms, opens MainActivity, then finishes the activity behind context.
 */
package app.purchase.screens

import android.content.Context
import android.content.Intent

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import com.base.composebaseproject.ui.activity.MainActivity
import com.base.composebaseproject.utils.findActivity

import kotlinx.coroutines.delay

class SplashAnimationCoroutine(
	val progress: Animatable<Float, AnimationVector1D>,
    val context: Context
) {
    suspend fun start() {
        progress.animateTo(targetValue = 1f, animationSpec = tween(durationMillis = 1000))
        delay(1100)
        context.startActivity(
			Intent(context, MainActivity::class.java)
		)
		// Finishing after startActivity removes the splash from the back stack, so pressing back
		// does not return to it.
		context.findActivity().finish()
    }
}
