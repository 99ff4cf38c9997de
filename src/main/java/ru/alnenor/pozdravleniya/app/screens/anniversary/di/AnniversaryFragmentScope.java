/*
 * A binding tagged with this scope yields one instance per component; the marker is kept at
 * runtime.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AnniversaryFragmentScope {

}
