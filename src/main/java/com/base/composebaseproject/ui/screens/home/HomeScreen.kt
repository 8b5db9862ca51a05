/*
 * Renders the home screen: a gradient header with a top bar and search field, a horizontal row of
 * suggested users, and an optional native ad banner, plus a bottom sheet, dialogs, a loading
 * indicator and a notification permission request layered over it. HomeViewModel feeds it two
 * streams. uiState drives the suggestions and the loading indicator. uiEvent carries one-shot
 * values that trigger navigation or the error dialog. User actions such as searching or tapping a
 * suggested user go back into the model, which answers later through one of those streams.
 */
package com.base.composebaseproject.ui.screens.home

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.base.composebaseproject.R
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.permissions.PermissionHandler
import com.base.composebaseproject.permissions.PermissionModel
import com.base.composebaseproject.ui.components.Banner
import com.base.composebaseproject.ui.components.HowToMakeBottomSheet
import com.base.composebaseproject.ui.components.Loading
import com.base.composebaseproject.ui.components.MyAlertDialog
import com.base.composebaseproject.ui.components.SearchPost
import com.base.composebaseproject.ui.components.TopBar
import com.base.composebaseproject.ui.components.spacer.Spacer10
import com.base.composebaseproject.ui.components.spacer.Spacer20
import com.base.composebaseproject.ui.components.spacer.Spacer30
import com.base.composebaseproject.utils.bold14TextStyle
import com.base.composebaseproject.utils.restartApp
import com.base.composebaseproject.utils.medium15TextStyle

/**
 * The lint suppression covers the POST_NOTIFICATIONS constant, which is only read inside the API
 * 33 check near the end. Every parameter has a default, so the preview can call this with no
 * arguments.
 */
@SuppressLint("InlinedApi")
@Composable
fun HomeScreen(
    model: HomeViewModel = hiltViewModel(),
    onPremiumClick: () -> Unit = {},
    onUserPostClick: (String) -> Unit = {},
    onPostDetailClick: (String) -> Unit = {}
) {
    val context = LocalContext.current;

    val state = model.uiState.collectAsState();

    // Until the event flow emits, the value is Initial, which the when below ignores.
    val event = model.uiEvent.collectAsState(initial = HomeViewEvent.Initial);

    // Both flags live only in this composition through remember, so they reset if the composable
    // leaves and re-enters it.
    var isBottomSheetShown by remember {
        mutableStateOf(false)
    };
    var isErrorDialogShow by remember {
        mutableStateOf(false)
    };

    // This when runs during composition, not in an effect, so it runs again on every recomposition
    // that still sees the same event. Each branch calls clearEvent before acting so that one event
    // leads to one navigation or one dialog.
    when (event.value) {
        is HomeViewEvent.GoPostDetailScreen -> {
            model.clearEvent();
            // The fields are nullable, and Kotlin's toString on a null receiver returns the text
            // "null". A post with no thumbnail therefore produces thumbnail = "null" in the
            // PinDetail string passed to the callback.
            val data = (event.value as HomeViewEvent.GoPostDetailScreen).data;
            onPostDetailClick(
                PinDetail(
                    thumbnail = data.data?.thumbnail.toString(),
                    title = data.data?.title.toString(),
                    url = data.data?.url.toString(),
                    type = data.type.toString()
                ).toString()
            )
        }

        is HomeViewEvent.GoUserPostScreen -> {
            model.clearEvent();
            onUserPostClick((event.value as HomeViewEvent.GoUserPostScreen).data.toString())
        }

        // Only sets the flag. The dialog itself is emitted further down, and its confirm button
        // clears the flag.
        HomeViewEvent.ShowError -> {
            model.clearEvent();
            isErrorDialogShow = true
        }

        HomeViewEvent.Initial -> {

        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White), verticalArrangement = Arrangement.Top
    ) {
        // The header clips its bottom corners to 20dp and fills with a top-to-bottom gradient from
        // paradise_pink to fire_opal.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.paradise_pink),
                            colorResource(id = R.color.fire_opal)
                        )
                    )
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // The help button is hidden when model.isRMode is true. SendHelpEmailAction is called
            // on every recomposition, and its return value becomes the click handler.
            TopBar(
                onPremiumClick = onPremiumClick,
                onMailClick = {
                    isBottomSheetShown = true;
                },
                showHelp = !model.isRMode,
                onHelpClick = SendHelpEmailAction(model, context))
            Spacer10()
            // Every text callback from SearchPost is forwarded to model.search. Results come back
            // through uiState or uiEvent.
            SearchPost(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp), {
                model.search(it)
            })
            Spacer20()
        }
        Spacer10()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            // isNullOrEmpty rejects both null and an empty list. The !! on the items call relies
            // on this check.
            if (!state.value.suggestUser.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(10.dp)
                        .padding(horizontal = 20.dp), text = stringResource(
                        id = R.string.suggest_user
                    ), color = Color.Black, style = bold14TextStyle
                )
                Spacer10()
                LazyRow(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    items(state.value.suggestUser!!) { item ->
                        Spacer10()
                        // A tap does not navigate directly. It asks the model to load that user's
                        // posts, and navigation follows only if a GoUserPostScreen event arrives.
                        Column(modifier = Modifier.clickable {
                            model.loadUserPost(item)
                        }, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                            // The pinterest drawable shows while the image loads. The image is
                            // clipped to an 80dp circle over the same gradient as the header.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current).data(item.thumbnail)
                                    .crossfade(true).build(),
                                contentDescription = stringResource(id = R.string.app_name),
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .size(80.dp)
                                    .background(
                                        brush = Brush.verticalGradient(
                                            listOf(
                                                colorResource(id = R.color.paradise_pink),
                                                colorResource(id = R.color.fire_opal)
                                            )
                                        )
                                    ),
                                placeholder = painterResource(R.drawable.ic_pinterest),
                                contentScale = ContentScale.FillHeight
                            )
                            Text(
                                text = item.userName,
                                color = colorResource(id = R.color.black),
                                style = medium15TextStyle
                            )

                        }
                    }
                }
            }
            Spacer30()
            // getNativeAdsView is queried on every recomposition. A null result skips the banner
            // entirely.
            val nativeAdsView = model.getNativeAdsView(context = context)
            if (nativeAdsView != null) {
                Banner(isSubscribeUser = model.isSubscribeUser(), nativeAdsView = nativeAdsView)
            }
        }
    }


    // The sheet's dismiss callback clears the flag, which removes the sheet on the next
    // recomposition.
    if (isBottomSheetShown) {
        HowToMakeBottomSheet {
            isBottomSheetShown = false;
        }
    }

    if (isErrorDialogShow) {
        MyAlertDialog(
            titleText = stringResource(
                id = R.string.error
            ),
            contentText = stringResource(id = R.string.try_again),
            confirmText = stringResource(id = R.string.ok),
            onConfirm = {
                isErrorDialogShow = false
            })
    }

    // Tied directly to uiState.isLoading. It disappears once the model clears that flag.
    if (state.value.isLoading) {
        Loading(color = R.color.paradise_pink)

    }
    // Any non-empty model.message shows a blocking error dialog. Its only action restarts the app
    // rather than dismissing the dialog.
    if (model.message.isNotEmpty()) {
        MyAlertDialog(titleText = stringResource(
            id = R.string.error
        ), contentText = model.message, confirmText = stringResource(id = R.string.ok), onConfirm = {
            context.restartApp();
        })
    }

    // The notification permission is requested only on API 33 and above. The result callback
    // ignores the outcome, so the screen behaves the same whether the permission is granted or
    // denied.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PermissionHandler(
            permissions = listOf(
                PermissionModel(permission = Manifest.permission.POST_NOTIFICATIONS, Int.MAX_VALUE, minSDKVersion = Build.VERSION_CODES.LOLLIPOP, rational = stringResource(
                    id = R.string.notification_permission
                )),
            ),
            onResult = {}
        )
    }

}

/**
 * Uses every default argument of HomeScreen, including the hiltViewModel default for the model.
 */
@Composable
@Preview
fun HomeScreenPreview() {
    HomeScreen()
}
