/*
 * Draws one share target as a tappable column, with the icon above the title, and previews it
 * using the first preview item.
 */
package com.norbeza.group.android.reels.ui.share.share_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norbeza.group.android.reels.data.ShareItem
import com.norbeza.group.android.reels.ui.share.share_dialog.utils.CustomDialogPreviewUtil
import com.norbeza.group.android.reels.ui.theme.Theme

@Composable
fun ShareElementsItem(item: ShareItem,onClick:(ShareItem)->Unit) {

    // Clickable comes before padding, so the 5 dp padding counts as tap area; a tap hands this
    // same item to onClick.
    Column(Modifier.clickable{
        onClick(item)
    }.padding(5.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // With a null content description, the title text is the only accessible label.
        Image(painter = painterResource(id = item.icon),
            contentDescription = null, modifier = Modifier.padding(8.dp))
        // The title uses the theme's socialMediaTitle style and is centred under the icon by the
        // column's alignment.
        Text(text = item.title,
            style = Theme.typography.socialMediaTitle)
    }
}

@Preview(showBackground = true)
@Composable
private fun ShareElementsItemPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val context = LocalContext.current
        // Index 0 requires getShareItems to return at least one item; the empty click handler
        // ignores taps.
        ShareElementsItem(CustomDialogPreviewUtil.getShareItems(context)[0]) { }
    }
}
