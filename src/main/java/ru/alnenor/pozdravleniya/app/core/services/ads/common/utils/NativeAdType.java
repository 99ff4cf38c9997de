/*
 * Four native ad kinds: categories, full or small share dialog, and ALL.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.utils;

public enum NativeAdType {

    CATEGORIES, FULL_SHARE_DIALOG, SMALL_SHARE_DIALOG, ALL

}
