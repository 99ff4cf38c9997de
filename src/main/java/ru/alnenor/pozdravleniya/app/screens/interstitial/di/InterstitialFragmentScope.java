package ru.alnenor.pozdravleniya.app.screens.interstitial.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Зона видимости Dagger IoC контейнера для interstitial-фрагмента
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface InterstitialFragmentScope {}
