/*
 * Enumerates mobile network type names from GSM through LTEA.
 */
package ru.alnenor.pozdravleniya.app.core.services.appperformance.utils;

public enum NetworkStates {
    GSM,
    UMTS,
    GPRS,
    EDGE,
    HSPA,
    LTE,
    LTEA
}
