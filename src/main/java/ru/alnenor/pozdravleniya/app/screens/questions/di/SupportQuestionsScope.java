/*
 * Scope annotation for the support-questions bindings, kept at runtime by its retention policy.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SupportQuestionsScope {
}
