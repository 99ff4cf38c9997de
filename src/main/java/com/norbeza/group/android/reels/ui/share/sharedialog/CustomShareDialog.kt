/*
 * Renders a share bottom sheet. The public entry point lets CustomShareDialogInitializer build a
 * state and listener from the sheet flag and view model, then passes them to CustomShareDialogUI.
 * The UI shows share targets in a fixed-column grid and can add a "choose other" text button below
 * it. Each tap in either place first sets the sheet's visibility flag to false, if one is present,
 * and then calls listener.share with the tapped item or with null. Two previews render the UI with
 * different state arguments.
 */
package com.norbeza.group.android.reels.ui.share.sharedialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.share.sharedialog.helpers.CustomShareDialogInitializer
import com.norbeza.group.android.reels.ui.share.sharedialog.helpers.CustomShareDialogListener
import com.norbeza.group.android.reels.ui.share.sharedialog.helpers.CustomShareDialogState
import com.norbeza.group.android.reels.ui.share.sharedialog.utils.CustomDialogPreviewUtil
import com.norbeza.group.android.reels.ui.theme.Theme
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

@Composable
fun CustomShareDialog(modalBottomSheetState: MutableState<Boolean>, viewModel: ReelsViewModel) {
    // The trailing lambda receives the object the initializer builds, and the UI reads only its
    // state and listener from it.
    CustomShareDialogInitializer(
        modalBottomSheetState,
        viewModel
    ) { vm ->
        CustomShareDialogUI(vm.state, vm.listener)
    }
}

@Composable
internal fun CustomShareDialogUI(
    state: CustomShareDialogState,
    listener: CustomShareDialogListener
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {

            // The column count comes from state. For example, with 5 columns and 12 share items
            // the grid shows rows of 5, 5 and 2. GridCells.Fixed requires a positive count.
            LazyVerticalGrid(
                columns = GridCells.Fixed(state.columnNumber),
                modifier = Modifier
                    .padding(5.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {

                // Cells are generated by index, so each cell looks up its own entry in shareItems.
                // The index stays within bounds because the count is taken from the same list.
                items(state.shareItems.size) { item: Int ->

                    ShareElementsItem(item = state.shareItems[item]) {

                        // The flag is cleared before share is invoked. The safe call skips this
                        // step when the state holds no flag.
                        state.modalBottomSheetState?.value = false

                        // This passes on whatever value ShareElementsItem hands to its click
                        // callback.
                        listener.share.invoke(it)

                    }

                }

            }

        }

        // The text button is shown only when isEnabledShareReelInBottomSheet is false, so with
        // that option on, the user picks from the grid items alone.
        if (!state.isEnabledShareReelInBottomSheet) {

            // Sharing with no preselected item lets the user choose another app
            Text(
                text = TranslatesUtil.translate("chose_other_title", LocalContext.current),
                modifier = Modifier
                    .padding(
                        top = Theme.dimens.choseOtherPaddingTop,
                        bottom = Theme.dimens.choseOtherPaddingBottom,
                    )
                    .align(alignment = Alignment.CenterHorizontally)
                    .clickable {

                        // This keeps the same order as a grid tap: the sheet is closed first, then
                        // share is called.
                        state.modalBottomSheetState?.value = false

                        listener.share.invoke(null)

                    },
                style = Theme.typography.choseOtherTitle
            )

        }

    }
}

@Preview
@Composable
private fun NewCustomShareDialogPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This preview passes true as the fifth argument, where the other preview passes false. It
        // also adds a trailing null. The remember call keeps the flag across recompositions.
        CustomShareDialogUI(
            state = CustomShareDialogState(
                null,
                null,
                null,
                remember { mutableStateOf(false) },
                true,
                CustomDialogPreviewUtil.getShareItems(LocalContext.current),
                5,
                null
            ),
            listener = CustomShareDialogListener(
                { _, _, _, _ -> },
                { _ -> }
            )
        )
    }
}

@Preview
@Composable
private fun OldCustomShareDialogPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The eighth constructor argument is omitted here, so that parameter takes its declared
        // default.
        CustomShareDialogUI(
            state = CustomShareDialogState(
                null,
                null,
                null,
                remember { mutableStateOf(false) },
                false,
                CustomDialogPreviewUtil.getShareItems(LocalContext.current),
                5
            ),
            listener = CustomShareDialogListener(
                { _, _, _, _ -> },
                { _ -> }
            )
        )
    }
}
