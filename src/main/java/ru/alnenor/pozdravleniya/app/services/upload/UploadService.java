/*
 * Declares starting an upload from an UploadFragment and turning an activity result into a list of
 * file path strings.
 */
package ru.alnenor.pozdravleniya.app.services.upload;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.UploadFragment;

public interface UploadService {

    void initUpload(UploadFragment fragment);

    List<String> uploadActivityResult(int requestCode, Intent data, Activity activity);
}
