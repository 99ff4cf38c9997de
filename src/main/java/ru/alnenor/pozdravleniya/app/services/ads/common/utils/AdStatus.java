/*
 * Two outcomes an ad operation can report: success or failure.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.utils;

public enum AdStatus {
    SUCCESS,
    FAILED
}
