/*
 * Contract for saving and reading back one image file path.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

public interface CameraImagePreferences {

    public void setImageFilePath(String filePath);

    public String getImageFilePath();
}
