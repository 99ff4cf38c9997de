/*
 * Row events sent to the host: info tooltip, link copy, selection.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint;

import android.view.View;

public interface ComplaintAdapterCallback {
    void showInfoTooltip(View v, int position);
    void onClickCopy();
    void didSelectItem();
}
