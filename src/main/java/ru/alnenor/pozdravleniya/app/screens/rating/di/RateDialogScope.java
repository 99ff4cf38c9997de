/*
 * Runtime-retained scope that ties the provided dialog to a single RateDialogComponent.
 */
package ru.alnenor.pozdravleniya.app.screens.rating.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RateDialogScope {}
