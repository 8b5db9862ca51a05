/*
 * Shows one downloaded history item full screen over a two-color vertical gradient, either as a
 * looping video or as a square image, with an optional native ad banner below. An interstitial ad
 * action is launched when the screen enters composition. The item's stored localUri is turned into
 * a path or Uri string in a way that depends on the Android version. That string then goes either
 * to an ExoPlayer kept for the composition or to a Coil image request. In the video branch the
 * player is also handed to PlayerDisposeEffectLambda through a disposable effect.
 */
package com.base.composebaseproject.ui.screens.history

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.base.composebaseproject.R
import com.base.composebaseproject.ui.components.Banner
import com.base.composebaseproject.ui.components.PlayerDisposeEffectLambda
import com.base.composebaseproject.ui.components.PlayerViewFactory
import com.base.composebaseproject.ui.components.spacer.Spacer10
import com.base.composebaseproject.ui.components.spacer.Spacer70
import com.base.composebaseproject.utils.findActivity
import com.base.localdatasourcemodule.entity.HistoryItem

@SuppressLint("OpaqueUnitKey")
@Composable
fun PreviewScreen(
    model: DownloadHistoryViewModel = hiltViewModel(),
    item: HistoryItem
) {
    val context = LocalContext.current
    // Keyed on Unit, so ShowInterstitialAdAction is launched once when the screen enters
    // composition and is not relaunched on recomposition.
    LaunchedEffect(key1 = Unit, block = ShowInterstitialAdAction(model, context))

    // On Q and later, localUri is read as a content Uri and resolved through MediaStore, and is
    // used as it is when MediaStore gives no path; older versions rebuild the path under public
    // Downloads.
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // getPath takes an Activity for its content resolver, and the Uri is parsed again from the
        // stored string on every composition.
        val activity = context.findActivity()
        getPath(activity, Uri.parse(item.localUri)) ?: item.localUri
    } else {
        // Example: a localUri of "/storage/emulated/0/Download/a.mp4" keeps "a.mp4" and is joined
        // to the public Downloads directory; with no "Download/" in it, substringAfter returns the
        // whole string.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString() + "/" + item.localUri.substringAfter("Download/")
    }

    val backgroundBrush = Brush.verticalGradient(
        listOf(
            colorResource(id = R.color.paradise_pink),
            colorResource(id = R.color.fire_opal)
        )
    )

    // Only the exact upper-case type "MP4" is played as video; any other value, including "mp4",
    // falls to the image branch.
    if (item.type == "MP4") {
        // Remembered with no keys, so the player is built, prepared and set to autoplay once, and
        // a later change of uri in the same composition does not rebuild it.
        val player = remember {
            ExoPlayer.Builder(context)
                .build().apply {
                    setMediaItem(MediaItem.fromUri(uri))
                    prepare()
                    playWhenReady = true
                    // REPEAT_MODE_ALL restarts the single media item when it ends, so the video
                    // loops.
                    repeatMode = Player.REPEAT_MODE_ALL
                }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundBrush),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer70()
            AndroidView(
                factory = PlayerViewFactory(
                    useController = true,
                    context = context,
                    player = player
                ),
                modifier = Modifier.fillMaxWidth()
            )

            // Keyed on Unit, the effect is set up once and its dispose side runs when this branch
            // leaves composition, with the remembered player and the value 1 passed to
            // PlayerDisposeEffectLambda.
            DisposableEffect(key1 = Unit, effect = PlayerDisposeEffectLambda(player, 1))

            Spacer10()
            // No banner is drawn when the model returns no native ad view; otherwise the
            // subscription flag is passed to Banner along with the view.
            model.getNativeAdsView(context)?.let {
                Banner(
                    isSubscribeUser = model.isSubscribeUser(),
                    nativeAdsView = it
                )
            }
        }

    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundBrush)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer70()
            // FillBounds together with aspectRatio(1f) stretches the picture into a square, so a
            // non-square image is distorted instead of cropped; the placeholder drawable shows
            // while it loads.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(uri)
                    .crossfade(true)
                    .build(),
                contentDescription = stringResource(id = R.string.app_name),
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(10.dp))
                    .aspectRatio(1f)
                    .fillMaxHeight()
                    .background(color = Color.White),
                placeholder = painterResource(id = R.drawable.ic_pinterest),
                contentScale = ContentScale.FillBounds
            )
            Spacer10()
            model.getNativeAdsView(context)?.let {
                Banner(
                    isSubscribeUser = model.isSubscribeUser(),
                    nativeAdsView = it
                )
            }
        }
    }
}

/**
 * Reads the DATA column of the first row and closes the cursor; returns null when the query gives
 * no cursor or no row.
 */
private fun getPath(activity: Activity, uri: Uri): String? {
    val projection = arrayOf(MediaStore.Video.Media.DATA)
    // A null result here makes PreviewScreen fall back to the raw localUri string.
    val cursor = activity.contentResolver.query(uri, projection, null, null, null) ?: return null
    cursor.use {
        // Throws IllegalArgumentException when the result has no DATA column, and nothing in
        // PreviewScreen catches it.
        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        return if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
    }
}
