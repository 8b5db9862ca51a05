package app.history

import android.content.Context
import androidx.compose.runtime.MutableState
import com.base.composebaseproject.navigation.pinDetail.PinDetail
import com.base.composebaseproject.ui.screens.postDetail.PostDetailViewModel
import com.base.composebaseproject.ui.screens.postDetail.setLoadingShown
import com.base.composebaseproject.ui.screens.postDetail.setPermissionDialogShown
import com.base.composebaseproject.utils.findActivity
import com.base.subscriptionmodule.ad.AdTypes

/**
 * The storage-permission result of Post detail; it reads the six captured values with unchecked
 * casts.
 */
internal class EventHandlerLambda(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any,
    private val sixth: Any,
    private val tag: Int
) : (Any?) -> Any? {

    /**
     * dialogState is stored in fifth and detail in sixth, the reverse of their parameter order.
     * Tag 0 reads them in that order.
     */
    constructor(
        viewModel: PostDetailViewModel,
        context: Context,
        permissionDialogState: MutableState<Boolean>,
        loadingState: MutableState<Boolean>,
        detail: PinDetail,
        dialogState: MutableState<Boolean>
    ) : this(viewModel, context, permissionDialogState, loadingState, dialogState, detail, 0)

    override fun invoke(arg: Any?): Any? = when (tag) {
        else -> {
            // Only an explicit grant proceeds. A missing key or a denial leaves both states
            // untouched.
            if (
                (arg as Map<String, Boolean>)[
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ] == true
            ) {
                // The permission dialog is hidden and loading shown before the ad or subscription
                // flow begins.
                setPermissionDialogShown(third as MutableState<Boolean>, false)
                setLoadingShown(fourth as MutableState<Boolean>, true)

                // DownloadStarter gets tag 1 with context, loading state, dialog state, detail
                // and view model, in that order.
                val activity = (second as Context).findActivity()

                (first as PostDetailViewModel).doActionByUserSubscriptionType(
                    activity,
                    AdTypes.Rewarded,
                    afterAction = DownloadStarter(
                        1,
                        second,
                        fourth,
                        fifth as MutableState<Boolean>,
                        sixth as PinDetail,
                        first
                    )
                )
            }
            Unit
        }
    }
}
