/*
 * Two-valued outcome of an ad operation: success or failure.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.utils;

/**
 * Ad status.
 */
public enum AdStatus {

    SUCCESS, FAILED

}
