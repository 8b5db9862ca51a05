/*
 * Renders a link-entry card with a label, a one-line white text field that has a paste button laid
 * over its right end, and a find button below it. A single remembered text state is shared by all
 * three controls: typing writes it through setSearchText, and the paste button hands it to
 * PasteFromClipboardAction. The find button's background and tap handling are both decided from
 * that text on every recomposition. The find button passes the text to onSearch only when
 * isPinterestUrl accepts it; otherwise it shows a long toast. getClipBoardData separately reads
 * the system clipboard for callers that hold an Activity.
 */
package com.base.composebaseproject.ui.components

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.base.composebaseproject.R
import com.base.composebaseproject.ui.components.spacer.Spacer20
import com.base.composebaseproject.utils.isPinterestUrl
import com.base.composebaseproject.utils.light12TextStyle
import com.base.composebaseproject.utils.light15TextStyle
import com.base.composebaseproject.utils.medium15TextStyle

/**
 * A caller-supplied modifier replaces the whole default chain, including its 30 dp side padding.
 * The lint suppression permits a default that is not a bare Modifier. Because onSearch defaults to
 * a no-op, the preview can call SearchPost with no arguments.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("ModifierParameter")
@Composable
fun SearchPost(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 30.dp),
    onSearch: (String) -> Unit = {}
) {

    // This context is used by the toast and is also passed to the paste action.
    val context = LocalContext.current
    // The text is kept with remember, not rememberSaveable, so it survives recomposition but
    // resets to empty when the screen is recreated. It starts empty, so the find button starts in
    // its inactive style.
    val searchText = remember { mutableStateOf("") }
    // The gradient is recomputed on each recomposition. An empty field gives two identical
    // white_35 stops, which paints a flat translucent white. Any text, even a single character,
    // switches the button to a crimson-to-red gradient.
    val buttonBackground =
        if (searchText.value.isEmpty()) Brush.linearGradient(
            listOf(
                colorResource(id = R.color.white_35),
                colorResource(id = R.color.white_35)
            )
        ) else Brush.linearGradient(
            listOf(
                colorResource(id = R.color.crimson),
                colorResource(id = R.color.red)
            )
        )


    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        Text(
            text = stringResource(id = R.string.save_post),
            modifier = Modifier.padding(10.dp),
            color = Color.White,
            style = light12TextStyle
        )
        // With CenterEnd alignment, the paste button is drawn after the text field and sits on top
        // of its right end. Taps on that area go to the button, not the field.
        Box(contentAlignment = Alignment.CenterEnd) {
            // All borders are transparent, so only the white rounded container is visible. The
            // field is 60 dp tall and the centred paste button is 50 dp, which leaves 5 dp above
            // and below the button.
            OutlinedTextField(
                value = searchText.value,
                onValueChange = { setSearchText(searchText, it)},
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth(),
                textStyle = light15TextStyle,
                placeholder = {
                    Text(text = "Paste link here", style = light15TextStyle)
                },
                maxLines = 1,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    errorContainerColor = Color.White,
                    focusedBorderColor = Color.Transparent,
                    errorBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    focusedTextColor = Color.Black,
                    errorTextColor = Color.Black,
                    disabledTextColor = Color.Black,
                    unfocusedTextColor = Color.Black,
                    errorSupportingTextColor = Color.Black,
                    cursorColor = colorResource(id = R.color.paradise_pink)
                ),
                shape = RoundedCornerShape(20.dp)
            )
            // Pasting replaces the whole field; clipboard text that is not a Pinterest URL clears it
            // and shows the copy error.
            Box(
                modifier = Modifier
                    .height(50.dp)
                    .padding(end = 10.dp)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                colorResource(id = R.color.paradise_pink),
                                colorResource(id = R.color.fire_opal)
                            )
                        ), shape = RoundedCornerShape(20.dp)
                    )
                    .clickable(onClick = PasteFromClipboardAction(context, searchText)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.paste),
                    modifier = Modifier.padding(10.dp),
                    color = Color.White,
                    style = medium15TextStyle
                )
            }

        }

        Spacer20()
        Box(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .background(buttonBackground, shape = RoundedCornerShape(20.dp))
                .clickable {
                    // An empty string fails the first check, so isPinterestUrl runs only on
                    // non-empty text. For example, a field holding "hello" fails the URL check, so
                    // the toast shows and onSearch is never called.
                    if (searchText.value.isNotEmpty() && searchText.value.isPinterestUrl()) {
                        onSearch(searchText.value)
                    } else {
                        Toast.makeText(
                            context,
                            "Please Enter A Valid Url",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.find),
                modifier = Modifier.padding(10.dp),
                color = if (searchText.value.isEmpty()) Color.White else colorResource(
                    id = R.color.white
                ),
                style = medium15TextStyle
            )
        }
    }
}

/**
 * Every keystroke replaces the whole value with no trimming or checking. Invalid text can
 * therefore be typed freely and is only rejected when find is tapped.
 */
private fun setSearchText(searchText: MutableState<String>,newValue: String){
    searchText.value = newValue
}


/**
 * The preview renders the component with its default modifier and the no-op onSearch.
 */
@Composable
@Preview
fun SearchPostPreview() {
    SearchPost()
}

// Returns the clipboard text when it is a Pinterest URL, otherwise an empty string.
internal fun getClipBoardData(activity: Activity): String {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Only the first item of the primary clip is read. When the clipboard holds no clip,
    // primaryClip is null and so is item.
    val item: ClipData.Item? = clipboard.primaryClip?.getItemAt(0)
    val pasteData = item?.text.toString()
    // Text that fails the URL check comes back as an empty string, which callers cannot tell apart
    // from an empty clipboard.
    return if (pasteData.isPinterestUrl()) {
        pasteData
    } else {
        ""
    }
}
