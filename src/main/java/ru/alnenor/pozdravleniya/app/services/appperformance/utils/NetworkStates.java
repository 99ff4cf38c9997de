/*
 * Lists seven cellular radio technology names as plain constants with no extra data.
 */
package ru.alnenor.pozdravleniya.app.services.appperformance.utils;

public enum NetworkStates {
    GSM,
    UMTS,
    GPRS,
    EDGE,
    HSPA,
    LTE,
    LTEA
}
