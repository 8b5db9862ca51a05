/*
 * Supplies the item lambda for a lazy grid of posts. Indexes below the list size draw a square,
 * cropped image that reports the tapped post. Any higher index becomes a pink load-more button, or
 * nothing at all. The button can only appear if the grid's item count is larger than posts.size.
 * Callbacks are stored at construction and run only from click handlers.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.base.composebaseproject.R
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.utils.bold14TextStyle

/**
 * Nội dung một ô trong lưới bài đăng.
 *
 * Ô cuối (index == posts.size) hiển thị nút "Load more" khi [showLoadMore] bật.
 */
class UserPostItem(
    private val posts: List<PinDetail>,
    private val showLoadMore: Boolean,
    private val onLoadMore: () -> Unit,
    private val onPostClick: (PinDetail) -> Unit,
) {

    /**
     * The grid calls this with raw positions; for example, with 10 posts, indexes 0 to 9 show
     * images and index 10 shows the button.
     */
    val content: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        if (index < posts.size) {
            // The whole cell is the click target and passes the post at this index.
            Box(
                Modifier.clickable { onPostClick(posts[index]) },
            ) {
                // Only the exact string "video" counts as a video; any other type loads the post's
                // url.
                val isVideo = posts[index].type == "video"
                // A 1:1 aspect ratio with Crop scaling keeps every cell square whatever the source
                // size, and the placeholder fills it while loading.
                AsyncImage(
                    ImageRequest.Builder(LocalContext.current)
                        .data(
                            when {
                                isVideo -> posts[index].thumbnail
                                else -> posts[index].url
                            },
                        )
                        .crossfade(true)
                        .build(),
                    stringResource(R.string.app_name),
                    Modifier
                        .aspectRatio(1f)
                        .background(Color.White)
                        .align(Alignment.CenterStart),
                    placeholder = painterResource(R.drawable.ic_pinterest),
                    contentScale = ContentScale.Crop,
                )
            }
        } else {
            // When this is false the cell emits nothing.
            if (showLoadMore) {
                // Unlike the square image cells, the button has a fixed 120 dp height.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .height(120.dp)
                        .background(colorResource(R.color.paradise_pink))
                        .clickable { onLoadMore() },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A single line keeps the label from wrapping in narrow cells.
                    Text(
                        text = stringResource(R.string.load_more),
                        color = Color.White,
                        maxLines = 1,
                        style = bold14TextStyle,
                    )
                }
            }
        }
    }
}
