/*
 * Declares what the upload screen must offer: feedback from validating the name, email and
 * postcard list, starting the upload, reading the chosen postcards and navigating back.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;

public interface UploadView extends BaseView {

    void hideDataLayout();

    void uploadPostcards();

    void validateEmail(boolean isValid);

    void validateName(boolean isValid);

    void initUpload();

    List<String> getPostcards();

    void validateEmptyList(boolean isEmptyList);

    void validateToLargeList(boolean isToLarge);

    void validatePostcard(String size);

    void validatePostcardExtension(String extension);

    void goBack();
}
