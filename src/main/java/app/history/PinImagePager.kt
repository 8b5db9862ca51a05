/*
 * Draws one pager page for a pin as a square, cropped image that Coil loads asynchronously. The
 * pin is fixed at construction, and invoke is called as a composable with the pager scope and page
 * index.
 */
package app.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.base.composebaseproject.R
import com.base.composebaseproject.navigation.pinDetail.PinDetail

/**
 * Wraps the pin so the pager can call this object like a composable lambda.
 */
class PinImagePager(val pin: PinDetail) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
                Box(Modifier, contentAlignment = Alignment.BottomCenter) {
                    // Videos show their thumbnail and other types load the pin URL directly. The
                    // app icon stands in until loading ends, and the image crossfades in when it
                    // arrives.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(if(pin.type == "video") pin.thumbnail else pin.url)
                            .crossfade(true)
                            .build(),
                        placeholder = painterResource(id = R.drawable.ic_pinterest),
                        contentDescription = stringResource(id = R.string.app_name),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .aspectRatio(1f)
                            .fillMaxWidth()
                            .background(Color.White)
                    )

                }
    }
}
