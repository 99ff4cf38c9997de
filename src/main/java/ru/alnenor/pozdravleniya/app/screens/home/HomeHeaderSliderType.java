/*
 * Enum with two values, DYNAMIC_SIZE and FIXED_SIZE.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

public enum HomeHeaderSliderType {
    DYNAMIC_SIZE,
    FIXED_SIZE
}
