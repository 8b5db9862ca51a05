/*
 * Builds the history screen on a pink gradient: a top bar, the downloaded items from the view
 * model's state, then an optional native ad banner, with a bottom sheet drawn on top when asked
 * for. Data flows one way from model.uiState into the list, and item taps go back out through
 * onItemClick. The only state the screen owns is isSheetVisible: the mail button sets it to true
 * and the sheet's dismiss callback sets it to false.
 */
package com.base.composebaseproject.ui.screens.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.base.composebaseproject.R
import com.base.composebaseproject.ui.components.Banner
import com.base.composebaseproject.ui.components.DownloadedHistoryItem
import com.base.composebaseproject.ui.components.HowToMakeBottomSheet
import com.base.composebaseproject.ui.components.TopBar
import com.base.composebaseproject.ui.components.spacer.Spacer20

/**
 * With no model passed, hiltViewModel() keeps one DownloadHistoryViewModel for the screen, and its
 * init starts loading history.
 */
@Composable
fun DownloadHistoryScreen(
    model: DownloadHistoryViewModel = hiltViewModel(),
    onPremiumClick: () -> Unit = {},
    onItemClick: (String) -> Unit = { _ -> }
) {
    // collectAsState subscribes to the view model's state stream, so each new HistoryViewState
    // recomposes the list.
    val uiState by model.uiState.collectAsState()
    // Plain remember keeps this flag across recompositions but not across activity recreation, so
    // an open sheet closes after a configuration change.
    var isSheetVisible by remember { mutableStateOf(false) }
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        colorResource(id = R.color.paradise_pink),
                        colorResource(id = R.color.fire_opal),
                    )
                )
            )
    ) {

        // TopBar
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // Help is hidden when isRMode is true and sends the help e-mail. Mail only flips
            // isSheetVisible, which opens the sheet further down.
            TopBar(
                title = stringResource(id = R.string.history),
                onPremiumClick = onPremiumClick,
                showHelp = !model.isRMode,
                onHelpClick = SendHelpEmailAction(model, context),
                onMailClick = {  isSheetVisible = true }
            )
            Spacer20()
        }
        // This is true only for a non-null, non-empty list. For null, the safe call gives null and
        // null == false is false. For an empty list, isNullOrEmpty gives true and true == false is
        // false. In both cases no list is drawn.
        if (uiState.historyList?.isNullOrEmpty() == false) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(bottom = 130.dp)
            ) {
                // The !! here is reached only after the check above has seen a non-empty list in
                // the same state.
                items(count = uiState.historyList!!.size) { index ->
                    val historyItem = uiState.historyList!![index]
                    // The item's selection callback is passed straight through, so whatever String
                    // it reports goes to the caller unchanged.
                    DownloadedHistoryItem(historyItem, onSelected = onItemClick)
                }
            }
        }

        // getNativeAdsView is called on every recomposition. The banner appears only when it
        // returns a non-null view.
        model.getNativeAdsView(context)?.let { nativeAdsView ->
            Banner(isSubscribeUser = model.isSubscribeUser(), nativeAdsView = nativeAdsView)
        }
    }
    // The sheet sits outside the Column, so it is not laid out in the column's vertical flow. Its
    // dismiss lambda clears the flag, which removes the sheet on the next recomposition.
    if (isSheetVisible) {
        HowToMakeBottomSheet {
            isSheetVisible = false
        }
    }
}


//region PREVIEW
@Preview
@Composable
fun DownloadHistoryScreenPreview() {
    DownloadHistoryScreen()
}
//endregion
