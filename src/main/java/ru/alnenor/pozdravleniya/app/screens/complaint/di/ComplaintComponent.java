/*
 * Declares the complaint screen's dependency graph: it takes shared services from CoreComponent,
 * builds screen objects through ComplaintFragmentModule, and fills a ComplaintFragment's fields.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment;

@ComplaintFragmentScope
@Component(dependencies = CoreComponent.class, modules = ComplaintFragmentModule.class)
public interface ComplaintComponent {

    ComplaintFragment complaintFragment();

    void inject(ComplaintFragment fragment);
}
