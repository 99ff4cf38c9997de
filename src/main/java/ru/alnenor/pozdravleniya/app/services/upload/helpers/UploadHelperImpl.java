/*
 * Converts a picker result intent into file paths, handling both the multi-item ClipData form and
 * the single-URI form through UploadUtil.getPath.
 */
package ru.alnenor.pozdravleniya.app.services.upload.helpers;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.services.upload.utils.UploadUtil;

public class UploadHelperImpl implements UploadHelper {

    @Override
    public List<String> getSelectedImages(Intent data, Activity activity) {
        List<String> paths = new ArrayList<>();
        // data must not be null. When ClipData is present, the single URI from getData() is
        // ignored.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                String path = UploadUtil.getPath(activity, clipData.getItemAt(i).getUri());
                // Items whose path cannot be resolved are dropped, so the list may be shorter than
                // the selection, or empty.
                if (path != null) {
                    paths.add(path);
                }
            }
        } else {
            String path = UploadUtil.getPath(activity, data.getData());
            if (path != null) {
                paths.add(path);
            }
        }

        return paths;
    }
}
