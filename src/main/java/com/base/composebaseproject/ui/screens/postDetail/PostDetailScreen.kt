/*
 * Renders a scrollable detail screen for one pin: a pink header strip, a one-page image pager with
 * its page dot, a gradient save or download button, an optional native ad banner and bottom space.
 * Three remembered MutableState<Boolean> flags control the overlays: the saved dialog, the loading
 * indicator and the storage permission handler. The click handler and the permission result
 * handler receive the flag objects themselves, so they can change them. The screen reads the flags
 * through the is* helpers to decide which overlays to emit. Labels and dialog texts switch on
 * model.isRMode.
 */
package com.base.composebaseproject.ui.screens.postDetail

import android.Manifest
import android.os.Build
import android.util.Log
import app.history.EventHandlerLambda
import app.history.PinImagePager
import app.history.PostActionLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.base.composebaseproject.R
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.permissions.PermissionHandler
import com.base.composebaseproject.permissions.PermissionModel
import com.base.composebaseproject.ui.components.Banner
import com.base.composebaseproject.ui.components.Loading
import com.base.composebaseproject.ui.components.MyAlertDialog
import com.base.composebaseproject.ui.components.spacer.Spacer30
import com.base.composebaseproject.ui.components.spacer.Spacer70
import com.base.composebaseproject.utils.MetaDataHelper
import com.base.composebaseproject.utils.medium15TextStyle

@Composable
fun PostDetailScreen(
    model: PostDetailViewModel = hiltViewModel(),
    pinDetail: PinDetail
) {

    // The flags are remembered so they survive recomposition. They are passed on as MutableState
    // objects, not values, so writes made inside the handlers trigger recomposition here.
    var showPermissionDialog = remember { mutableStateOf(false) }
    var showSavedDialog = remember { mutableStateOf(false) }
    var showLoading = remember { mutableStateOf(false) }

    // pageCount always returns 1, so the pager has one page and currentPage stays 0.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { 1 })
    val context = LocalContext.current
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {


        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(colorResource(id = R.color.paradise_pink))
        )
        // aspectRatio(1f) makes the pager a square as wide as the screen. Each page's content
        // comes from PinImagePager(pinDetail), invoked with the pager scope and the page index.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            verticalAlignment = Alignment.Bottom
        ) { page ->
            PinImagePager(pinDetail)(this, page)
        }

        Row(
            Modifier
                .height(50.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Bottom
        ) {

            // With a single page, this dot is always black. The gray branch would only apply if
            // pageCount returned more than one page.
            val color = if (pagerState.currentPage == 0) Color.Black else Color.Gray
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .background(color, CircleShape)
                    .size(10.dp)
            )
        }

        Spacer30()

        // The padding comes before the background, so the gradient pill is inset 20dp on each side
        // and not drawn edge to edge.
        Box(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            colorResource(id = R.color.paradise_pink),
                            colorResource(id = R.color.fire_opal)
                        )
                    ), shape = RoundedCornerShape(20.dp)
                )
                // Saves in RMode; otherwise downloads, below API 33 after the storage permission.
                .clickable(
                    onClick = PostActionLambda(model, pinDetail, context, showLoading, showSavedDialog, showPermissionDialog, 0)
                ), contentAlignment = Alignment.Center
        ) {

            // Picks the label with the same isRMode check that chooses the saved dialog's title
            // and text below.
            Text(
                text = if (model.isRMode) stringResource(id = R.string.save) else stringResource(id = R.string.download),
                modifier = Modifier.padding(10.dp),
                color = Color.White, style = medium15TextStyle
            )
        }

        Spacer30()


        // The banner is composed only when getNativeAdsView returns a view; a null result leaves
        // just the spacers.
        model.getNativeAdsView(context)?.let { adsView ->

            Banner(nativeAdsView = adsView, isSubscribeUser = model.isSubscribeUser())
        }

        Spacer70()
    }

    // Checked after the Column on every recomposition, so the dialog appears as soon as something
    // sets the flag and disappears once onConfirm clears it.
    if (isSavedDialogShown(showSavedDialog)) {
        MyAlertDialog(
            confirmText = stringResource(id = R.string.ok),
            titleText = stringResource(
                id = if (model.isRMode) R.string.saved else R.string.downloaded
            ),
            contentText = stringResource(
                id = if (model.isRMode) R.string.pin_saved_history else R.string.pin_saved_gallery
            ),
            onConfirm = {
                setSavedDialogShown(showSavedDialog, false)
                if (model.isRMode)
                    Log.i("MyHistoryScreen", "MyHistoryScreen: fetch history from pinterest server ==>  fetchApiHistory")
                else {
                    // Only the size of the folder result is used, and only in the log line.
                    val files = MetaDataHelper.getPinFolder(context)
                    Log.i("MyDownloadScreen", "MyDownloadScreen: fetch history from file  ==> ${files.size}")
                }
            }
        )
    }


    // The indicator stays up until some handler clears showLoading; nothing in this function
    // clears it.
    if (isLoadingShown(showLoading)) {
        Loading(R.color.paradise_pink)
    }


    // PermissionHandler is in composition only while the flag is true, so clearing the flag
    // removes the handler.
    if (isPermissionDialogShown(showPermissionDialog)) {
        // The list holds a single entry: write-storage access with the storage_permission
        // rationale text.
        val storagePermission = listOf(
            PermissionModel(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Int.MAX_VALUE,
                Build.VERSION_CODES.LOLLIPOP,
                stringResource(id = R.string.storage_permission)
            ))

        // Remembering the settings callback keeps the same lambda instance across recompositions.
        // It only clears the permission flag, which takes the handler out of composition.
        PermissionHandler(permissions = storagePermission, onOpenSettings = remember {
            {
                setPermissionDialogShown(showPermissionDialog, false)
            }
        }, showRationaleDialog = true, onResult = {
            // A grant starts the download; a denial leaves the rationale dialog to the handler.
            EventHandlerLambda(model, context, showPermissionDialog, showLoading, pinDetail, showSavedDialog)(it)
        })
    }
}

/**
 * Reading .value inside composition subscribes PostDetailScreen to this flag. The same holds for
 * the other is* helpers.
 */
private fun isPermissionDialogShown(showPermissionDialog: MutableState<Boolean>) = showPermissionDialog.value

/**
 * The setters are public so that code outside this file holding the same MutableState can change
 * the flags.
 */
fun setPermissionDialogShown(showPermissionDialog: MutableState<Boolean>, isShown: Boolean) {
    showPermissionDialog.value = isShown
}

private fun isSavedDialogShown(showSavedDialog: MutableState<Boolean>) = showSavedDialog.value

fun setSavedDialogShown(showSavedDialog: MutableState<Boolean>, isShown: Boolean) {
    showSavedDialog.value = isShown
}

private fun isLoadingShown(showLoading: MutableState<Boolean>) = showLoading.value

fun setLoadingShown(showLoading: MutableState<Boolean>, isShown: Boolean) {
    showLoading.value = isShown
}

@Preview
@Composable
fun PostDetailScreenPreview() {
    // The preview uses the default hiltViewModel() and a PinDetail built from three empty strings.
    PostDetailScreen(pinDetail = PinDetail("", "", ""))
}
