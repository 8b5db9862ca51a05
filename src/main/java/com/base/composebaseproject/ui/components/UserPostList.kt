/*
 * Shows posts in a three-column grid that fills a white background and sits inside a box aligned
 * to the bottom center. Each cell's content comes from UserPostItem, which is built from the list,
 * the load-more flag and the callbacks. The preview draws the grid using only default arguments.
 */
package com.base.composebaseproject.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.base.composebaseproject.navigation.pinDetail.PinDetail

/**
 * onPostClick gets the text form of whatever value UserPostItem passes to its click lambda, not
 * the value itself.
 */
@Composable
fun UserPostList(
    list: List<PinDetail> = listOf(),
    onPostClick: (String) -> Unit = NoOpStringCallback,
    showLoadMore: Boolean = true,
    onLoadMore: () -> Unit = EmptyAction
) {
    // The grid asks for list.size + 1 cells, so 12 posts give 13 cells and an empty list still
    // gives 1 cell.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // A tapped post goes to onPostClick; the cell after the last post runs onLoadMore.
        // The 50dp bottom padding lets the last row scroll clear of the bottom edge.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize(),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 15.dp,
                end = 16.dp,
                bottom = 50.dp
            ),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            content = {
                items(
                    list.size + 1,
                    itemContent = UserPostItem(list, showLoadMore, onLoadMore) { onPostClick(it.toString()) }.content
                )
            },
        )
    }
}

/**
 * With the default empty list, the preview draws a single cell, the one after the posts.
 */
@Preview
@Composable
fun UserPostListPreview() {
    UserPostList()
}
