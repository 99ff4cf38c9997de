/*
 * Implemented by whatever holds the CoreComponent, so dependent components can obtain it.
 */
package ru.alnenor.pozdravleniya.app.core.di;

public interface CoreComponentProvider {

    CoreComponent provideCoreComponent();

}
