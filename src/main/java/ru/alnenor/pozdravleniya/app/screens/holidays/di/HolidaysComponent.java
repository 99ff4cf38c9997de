/*
 * Component built from a CoreComponent and a HolidaysFragmentModule. It exposes the module's
 * fragment and fills the injectable members of a given fragment.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;

@Component(
        dependencies = CoreComponent.class,
        modules = HolidaysFragmentModule.class
)
@HolidayFragmentScope
public interface HolidaysComponent {
    HolidaysFragment holidaysFragment();

    void inject(HolidaysFragment fragment);
}
