/*
 * Marks bindings that live as long as one ComplaintComponent; runtime retention keeps the
 * annotation visible to reflection.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ComplaintFragmentScope {}
