/*
 * Renders a user's profile header and pin list from UserSearchViewModel state, with a loading
 * indicator shown while isLoading is set. On first composition SetPinsCoroutine is launched once
 * with the passed response and the model. After that the screen only reads uiState, so every
 * update must reach it through that flow. The header shows the pinner's image, full name, username
 * and type, and each text falls back to empty when pinner is null. Loading more pins goes through
 * ComposeActionLambda with the value 1, the model and the context.
 */
package com.base.composebaseproject.ui.screens.userSearch

import app.main.ComposeActionLambda
import app.usersearch.SetPinsCoroutine
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import com.base.composebaseproject.ui.components.Loading
import com.base.composebaseproject.ui.components.UserPostList
import com.base.composebaseproject.ui.components.spacer.Spacer5
import com.base.composebaseproject.utils.bold14TextStyle
import com.base.composebaseproject.utils.medium12TextStyle
import com.base.remotedatasourcemodule.entity.getUserName.GetUserNameResponse

@Composable
fun UserSearchScreen(model: UserSearchViewModel = hiltViewModel(),onPostClick: (String) -> Unit = {},response:GetUserNameResponse? = null) {
    val context = LocalContext.current
    // Keyed on Unit, so this runs once when the screen enters composition and is not restarted on
    // recomposition; a different response passed later is not picked up.
    LaunchedEffect (Unit){ SetPinsCoroutine(response, model) }
    val state = model.uiState.collectAsState()
    // Initial is used until the event flow emits, and the when has a single branch because Initial
    // is the only event.
    val event = model.uiEvent.collectAsState(UserSearchViewEvent.Initial).value
    when (event) {
        UserSearchViewEvent.Initial -> {}
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Fixed 50dp band in the paradise pink color across the top of the screen.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(
                    colorResource(id = R.color.paradise_pink)
                )
        )
        // A 1dp light-gray divider separates the band from the 100dp white header box.
        Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color.LightGray))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(Color.White),
        ){
            // Crossfade animates the change from the placeholder icon to the loaded image.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(state.value.pinner?.image)
                .crossfade(true)
                .build()

            val placeholderPainter =
                painterResource(id = R.drawable.ic_pinterest)

            // fillMaxHeight gives 100dp, and 16dp padding then leaves 68dp. aspectRatio(1f) makes
            // the image a 68dp square, clipped to 10dp rounded corners and aligned to the start.
            AsyncImage(
                model = imageRequest,
                contentDescription = stringResource(R.string.app_name),
                modifier = Modifier
                    .fillMaxHeight()
                    .background(Color.White)
                    .align(Alignment.CenterStart)
                    .padding(16.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp)),
                placeholder = placeholderPainter,
                contentScale = ContentScale.Crop
            )
            // The 106dp start padding clears the 100dp image area (68dp plus 16dp on each side)
            // with 6dp to spare. The 40dp end padding keeps the one-line texts off the right edge.
            Column(
                modifier = Modifier
                    .padding(start = 106.dp, end = 40.dp)
                    .align(Alignment.CenterStart),
                verticalArrangement = Arrangement.Top
            ){
                Text(
                    text = state.value.pinner?.full_name ?:"",
                    color = Color.Black,
                    maxLines = 1,
                    style = bold14TextStyle)
                Spacer5()
                Text(
                    text = state.value.pinner?.username ?:"",
                    color = Color.Black,
                    maxLines = 1,
                    style = medium12TextStyle)
                Spacer5()
                Text(
                    text = state.value.pinner?.type ?:"",
                    color = Color.Black,
                    maxLines = 1,
                    style = medium12TextStyle)
            }
        }
        // Divider under the header. Below it, each load-more callback builds a ComposeActionLambda
        // and invokes the returned function straight away.
        Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color.LightGray))
        // showLoadMore compares bookmark with the literal text "null", not with a null reference.
        UserPostList(
            list = state.value.pins,
            onPostClick = onPostClick,
            showLoadMore = (state.value.bookmark != "null"),
            onLoadMore = { ComposeActionLambda(1, model, context)() }
        )
    }
    // Emitted after the Column as a sibling rather than inside it, so its placement depends on the
    // layout that hosts this screen.
    if (state.value.isLoading) {
        Loading(color = R.color.paradise_pink)
    }
}


/**
 * Relies on the default arguments, so the model comes from hiltViewModel and response is null.
 */
@Preview
@Composable
fun UserSearchScreenPreview() {
    UserSearchScreen()
}
