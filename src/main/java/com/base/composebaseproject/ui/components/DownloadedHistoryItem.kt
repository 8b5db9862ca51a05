/*
 * Renders one row of a download history list and checks whether a downloaded file still exists on
 * the device. DownloadedHistoryItem draws a 100dp card from a HistoryItem: a square preview image
 * on the left, a text column with a type label, the date and the title, and a forward arrow on the
 * right. The whole card uses OpenDownloadedFileAction, built from the item, onSelected and the
 * context, as its click handler. fileExist resolves a stored path through MediaStore or through
 * the public Downloads directory, depending on the Android version.
 */
package com.base.composebaseproject.ui.components

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.base.composebaseproject.R
import com.base.composebaseproject.ui.components.spacer.Spacer5
import com.base.composebaseproject.utils.bold14TextStyle
import com.base.composebaseproject.utils.medium12TextStyle
import com.base.localdatasourcemodule.entity.HistoryItem
import java.io.File
import kotlin.text.substringAfter

/**
 * item defaults to null but is dereferenced with !! while the image request is built, so callers
 * must pass a non-null item.
 */
@Composable
fun DownloadedHistoryItem(
    item: HistoryItem? = null,
    imageSize: Dp = 50.dp,
    onSelected: (String) -> Unit = {},
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .border(
                1.dp, Color.White, RoundedCornerShape(
                    10.dp
                )
            )
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .height(100.dp)
            .background(Color.White)
            .clickable(onClick = OpenDownloadedFileAction(item, onSelected, context))
    ) {
        // Items typed "MP4" or "video" load their thumbnail URL, and every other type loads
        // postUrl directly. A drawable placeholder is shown until loading finishes.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(if (item!!.type == "MP4" || item.type == "video") item.thumbnail else item.postUrl)
                .crossfade(true)
                .build(),
            contentDescription = stringResource(id = R.string.app_name),
            placeholder = painterResource(id = R.drawable.ic_pinterest),
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .aspectRatio(1f)
                .fillMaxHeight()
                .background(Color.White)
                .align(Alignment.CenterStart)

        )
        // The card is 100dp tall and the image fills that height at a 1:1 ratio, so it is 100dp
        // wide. The 110dp start padding leaves a 10dp gap after the image, and the 40dp end
        // padding keeps the text clear of the arrow.
        Column(
            modifier = Modifier
                .padding(start = 110.dp,end = 40.dp)
                .align(Alignment.TopStart),

            verticalArrangement = Arrangement.Top
        ) {
            // Maps the raw type string to a localized label, matching case-sensitively. "JPEG",
            // "PNG" and "JPG" share the image label, "GIF" gets the gif label and "MP4" gets the
            // video label. Any other value yields an empty label, including "video", which still
            // loads a thumbnail above.
            val type = when {
                item.type == "MP4" -> {
                    stringResource(id = R.string.video)
                }
                item.type == "JPEG" -> {
                    stringResource(id = R.string.image)
                }
                item.type == "PNG" -> {
                    stringResource(id = R.string.image)
                }
                item.type == "JPG" -> {
                    stringResource(id = R.string.image)
                }
                item.type == "GIF" -> {
                    stringResource(id = R.string.gif)
                }
                else -> {
                    ""
                }
            }

            Spacer5()
            Text(
                text = type, color = Color.Black, style = bold14TextStyle
            )
            Spacer5()
            Text(
                text = item.date, color = Color.Black, style = medium12TextStyle
            )
            Spacer5()
            Text(
                text = item.title, color = Color.Black, style = medium12TextStyle
            )

        }
        // An 80dp box with 10dp padding, aligned to the right edge, holds a 20dp arrow icon.
        // Clicks are handled by the outer card.
        Box(
            modifier = Modifier
                .height(80.dp)
                .padding(10.dp)
                .align(Alignment.CenterEnd),
            contentAlignment = Alignment.CenterEnd,
        ) {
            Image(
                painter = painterResource(id = R.drawable.baseline_arrow_forward_ios_24),
                contentDescription = "avatar",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .size(20.dp)
            )

        }
    }

}

/**
 * The sample item is typed "JPEG", so the text column shows the image label followed by the given
 * date and title.
 */
@Preview
@Composable
fun DownloadedHistoryItemPreview() {
    DownloadedHistoryItem(
        HistoryItem(userName = "", date = "16/12/2026", title = "Red square", thumbnail = "",
            postUrl = "", localUri = "", type = "JPEG")
    )
}

/**
 * Returns true only when the path resolves to an existing file. Any lookup that finds nothing
 * leaves the result false.
 */
internal fun fileExist(activity: Activity, filePath: String): Boolean {
    var exist = false
    // From Android 10, filePath is parsed as a content Uri and queried for its DATA column. The
    // path in the first row is checked with File.exists. A null cursor or an empty result keeps
    // the result false, and the cursor is closed whether or not a row was found.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        activity.contentResolver.query(
            Uri.parse(filePath), projection, null, null, null
        )?.apply {
            if (moveToFirst()) {
                val picturePath = getString(0)
                exist = File(picturePath).exists()
            }
            close()
        }
    } else {
        // Before Android 10, the text after the first "Download/" is resolved against the public
        // Downloads directory, so ".../Download/pins/a.jpg" becomes "<Downloads>/pins/a.jpg". If
        // the path has no such segment, substringAfter returns the whole path, which is then
        // appended to the directory.
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File("$directory/" + filePath.substringAfter("Download/"))
        exist = file.exists()
    }
    return exist

}
