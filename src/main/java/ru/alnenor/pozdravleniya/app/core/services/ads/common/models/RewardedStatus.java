/*
 * Six states a rewarded ad flow can report, from loading through show, dismiss, earned reward or
 * failure, plus SHOW_AFTER_LOAD.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

public enum RewardedStatus {
    LOADING,
    SHOW,
    DISMISS,
    EARNED,
    FAILED,
    SHOW_AFTER_LOAD
}
