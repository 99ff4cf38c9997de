/*
 * Carries the two user actions from the upload grid back to its host: asking to pick more images,
 * and deleting one picked path.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard;

public interface UploadCallback {

    void clickAddMore();

    void delete(String item);

}
