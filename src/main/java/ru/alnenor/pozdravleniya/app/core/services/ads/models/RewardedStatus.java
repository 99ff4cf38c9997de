/*
 * Enumerates the status values of a rewarded ad flow, which carry no behavior beyond their names
 * and declaration order.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

public enum RewardedStatus {
    LOADING, SHOW, DISMISS, EARNED, FAILED, SHOW_AFTER_LOAD;
}
