/*
 * Starts an image picker from the fragment that allows several picks. On the matching result, it
 * hands the returned Intent to UploadHelper to get the picked images' paths. Both methods share
 * PICK_POSTCARDS_REQUEST, so results for any other request code are ignored.
 */
package ru.alnenor.pozdravleniya.app.services.upload;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.UploadFragment;
import ru.alnenor.pozdravleniya.app.services.upload.helpers.UploadHelper;

/**
 * Opens the system picker for images (several at once) and reads the picked paths from its result.
 */
public class UploadServiceImpl implements UploadService {

    /**
     * The request code that ties the picker's result back to uploadActivityResult.
     */
    private static final int PICK_POSTCARDS_REQUEST = 117;

    private final UploadHelper uploadHelper;

    public UploadServiceImpl(UploadHelper uploadHelper) {
        this.uploadHelper = uploadHelper;
    }

    @Override
    public void initUpload(UploadFragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        fragment.startActivityForResult(intent, PICK_POSTCARDS_REQUEST);
    }

    @Override
    public List<String> uploadActivityResult(int requestCode, Intent data, Activity activity) {
        // Another request's result, or a result carrying no Intent, gives an empty list rather
        // than null.
        if (requestCode != PICK_POSTCARDS_REQUEST || data == null) {
            return new ArrayList<>();
        }
        return uploadHelper.getSelectedImages(data, activity);
    }
}
