/*
 * Extracts file path strings for the images returned in a picker result.
 */
package ru.alnenor.pozdravleniya.app.services.upload.helpers;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public interface UploadHelper {

    List<String> getSelectedImages(Intent data, Activity activity);
}
