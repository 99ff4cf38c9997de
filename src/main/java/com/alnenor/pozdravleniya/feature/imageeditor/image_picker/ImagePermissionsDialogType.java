/*
 * Maps each kind of image access prompt to the title, subtitle, logo and button text that
 * ImagePermissionDialog shows. It also decides whether closing that prompt still counts as
 * accepting. GALLERY and CAMERA use the request strings, while the two _SETTINGS values use the
 * deny strings and a shared deny logo. Every getter returns resource ids from the image editor
 * module.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.image_picker;

import com.alnenor.pozdravleniya.feature.imageeditor.R;

public enum ImagePermissionsDialogType {
    GALLERY,
    GALLERY_SETTINGS,
    CAMERA,
    CAMERA_SETTINGS,
    NONE;

    /**
     * NONE and CAMERA both fall to the default, the camera request title.
     */
    public int getDialogTitle() {
        switch (this) {
            case GALLERY:
                return R.string.request_gallery_permissions_dialog_title;
            case CAMERA_SETTINGS:
                return R.string.deny_camera_permissions_dialog_title;
            case GALLERY_SETTINGS:
                return R.string.deny_gallery_permissions_dialog_title;
            default:
                return R.string.request_camera_permissions_dialog_title;
        }
    }

    /**
     * Here the default is the gallery deny subtitle, which both GALLERY_SETTINGS and NONE receive.
     */
    public int getDialogSubtitle() {
        switch (this) {
            case GALLERY:
                return R.string.request_gallery_permissions_dialog_subtitle;
            case CAMERA_SETTINGS:
                return R.string.deny_camera_permissions_dialog_subtitle;
            case CAMERA:
                return R.string.request_camera_permissions_dialog_subtitle;
            default:
                return R.string.deny_gallery_permissions_dialog_subtitle;
        }
    }

    /**
     * NONE and CAMERA share the take-photo drawable through the default branch.
     */
    public int getDialogLogo() {
        switch (this) {
            case GALLERY:
                return R.drawable.gallery_permission;
            case CAMERA_SETTINGS:
            case GALLERY_SETTINGS:
                return R.drawable.deny_image_permission;
            default:
                return R.drawable.take_photo_permission;
        }
    }

    /**
     * This returns false only for the two settings types, and ImagePermissionDialog then skips
     * onClickOkButton when the dialog is closed or cancelled.
     */
    public boolean allowActionOnClose() {
        switch (this) {
            case CAMERA_SETTINGS:
            case GALLERY_SETTINGS:
                return false;
            default:
                return true;
        }
    }

    /**
     * Every type gets the same label.
     */
    public int getDialogActionButtonTitle() {
        return R.string.permissions_dialog_ok;
    }
}
