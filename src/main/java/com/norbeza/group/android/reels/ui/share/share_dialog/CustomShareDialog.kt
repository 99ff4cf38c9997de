/*
 * Renders the share sheet as a composable. CustomShareDialog lets the initializer supply a view
 * model and passes its state and listener to CustomShareDialogUI. That function lays out the
 * state's share items in a fixed-column grid, plus an optional "other" text below it. Each tap
 * first sets the sheet's MutableState flag to false and then calls listener.share. The two
 * previews build the state by hand to show the layout with the flag set both ways.
 */
package com.norbeza.group.android.reels.ui.share.share_dialog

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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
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
import com.norbeza.group.android.reels.ui.share.share_dialog.helpers.CustomShareDialogInitializer
import com.norbeza.group.android.reels.ui.share.share_dialog.helpers.CustomShareDialogListener
import com.norbeza.group.android.reels.ui.share.share_dialog.helpers.CustomShareDialogState
import com.norbeza.group.android.reels.ui.share.share_dialog.utils.CustomDialogPreviewUtil
import com.norbeza.group.android.reels.ui.theme.Theme

import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * The entry point for CustomShareDialog.
 * In CustomShareDialogInitializer, there is CustomShareDialogUI that contains the interface of the CustomShareDialog.
 **/
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomShareDialog(
    modalBottomSheetState: MutableState<Boolean>,
    viewModel: ReelsViewModel
) {
    // The initializer builds the state and listener from the view model and sheet flag, sets both
    // on the dialog's view model, then hands that to the UI lambda.
    CustomShareDialogInitializer(
        modalBottomSheetState,
        viewModel
    ) { vm ->
        CustomShareDialogUI(vm.state, vm.listener)
    }
}

/**
 * Reads everything from state and reports taps only through listener.share. Any change to the
 * grid's contents or the column count comes from state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CustomShareDialogUI(
    state: CustomShareDialogState,
    listener: CustomShareDialogListener
) {
    // The column is centred vertically. Its children start at the left edge, except the "other"
    // text, which aligns itself to the centre.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The column count comes from state.columnNumber, and GridCells.Fixed rejects a count
            // below one. For example, 12 items in 5 columns lay out as rows of 5, 5 and 2.
            LazyVerticalGrid(
                columns = GridCells.Fixed(state.columnNumber),
                modifier = Modifier
                    .padding(5.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Items are created by count and read back by index, so shareItems must not change
                // size between those two steps.
                items(state.shareItems.size) { index ->
                    ShareElementsItem(state.shareItems[index]) {
                        // The sheet is closed before share runs. When modalBottomSheetState is
                        // null, the flag is left alone but share is still called.
                        state.modalBottomSheetState?.value = false
                        // Forwards whatever value ShareElementsItem passes to its click callback.
                        listener.share.invoke(it)
                    }
                }
            }
        }

        // the "other" option is shown only when sharing in the bottom sheet is disabled;
        // it closes the sheet and shares without a chosen item
        if (!state.isEnabledShareReelInBottomSheet) {
            // The label comes from TranslatesUtil under the key "chose_other_title", resolved with
            // the current context.
            Text(
                text = TranslatesUtil.translate("chose_other_title", LocalContext.current),
                modifier = Modifier
                    .padding(
                        top = Theme.dimens.choseOtherPaddingTop,
                        bottom = Theme.dimens.choseOtherPaddingBottom
                    )
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        // Uses the same close-then-share order as the grid items, but passes null
                        // instead of an item.
                        state.modalBottomSheetState?.value = false
                        listener.share.invoke(null)
                    },
                style = Theme.typography.choseOtherTitle
            )
        }
    }
}

// for checking the new design
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun NewCustomShareDialogPreview() {
    // The row only gives the preview a container aligned to the top and start.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The flag is true here, so the "other" text is hidden. The eighth argument is passed
        // explicitly as null, and the grid uses 5 columns.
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
                { _, _, _ -> },
                {})
        )
    }
}

// for checking the old design
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun OldCustomShareDialogPreview() {
    // Same container as the other preview, so the two layouts can be compared.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The flag is false, so the "other" text shows under the grid. Only seven arguments are
        // passed, so the last constructor parameter takes its default.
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
                { _, _, _ -> },
                {})
        )
    }
}
