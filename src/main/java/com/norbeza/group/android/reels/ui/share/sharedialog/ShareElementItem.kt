/*
 * Draws one share target as a tile with its icon above its title and hands the tapped item back
 * through the caller's callback. The preview shows the first item from the preview helper's list,
 * laid out in a row.
 */
package com.norbeza.group.android.reels.ui.share.sharedialog

import androidx.compose.foundation.Image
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
import com.norbeza.group.android.reels.ui.share.sharedialog.utils.CustomDialogPreviewUtil
import com.norbeza.group.android.reels.ui.theme.Theme

import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.onceClickable

@Composable
fun ShareElementsItem(
        item: ShareItem,
        onClick: (ShareItem) -> Unit,
) {
    // The whole column is the click target, and because onceClickable comes before padding, the
    // 5dp margin is inside the tappable area.
    Column(
            modifier = Modifier
                    .onceClickable { onClick(item) }
                    .padding(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
                painter = painterResource(id = item.icon),
                contentDescription = null,
                modifier = Modifier.padding(8.dp)
        )
        Text(
                text = item.title,
                style = Theme.typography.socialMediaTitle,
        )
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
        // Index 0 means the preview needs getShareItems to return at least one item.
        val item = CustomDialogPreviewUtil.getShareItems(context)[0]
        ShareElementsItem(item, {})
    }
}
