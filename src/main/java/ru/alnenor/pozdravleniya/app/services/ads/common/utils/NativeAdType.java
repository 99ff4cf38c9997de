/*
 * The screens and dialogs a native ad can target, plus ALL.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.utils;

public enum NativeAdType {
    CATEGORIES, FULL_SHARE_DIALOG, SMALL_SHARE_DIALOG, ALL
}
