/*
 * Runtime-retained scope annotation that ties bindings to one happy-birthday component's lifetime.
 */
package ru.alnenor.pozdravleniya.app.screens.happybirthday.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface HappyBirthdayScope {}
