/*
 * Callback run with the request code once a permission is granted.
 */
package ru.alnenor.pozdravleniya.app.util;

public interface PermissionResultInterface {
    void onPermissionGranted(int requestPermissionCode);
}
