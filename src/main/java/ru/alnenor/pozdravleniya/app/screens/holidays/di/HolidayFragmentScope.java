/*
 * Scope marker whose bindings live once per component instance, and which is kept at runtime.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface HolidayFragmentScope {
}
