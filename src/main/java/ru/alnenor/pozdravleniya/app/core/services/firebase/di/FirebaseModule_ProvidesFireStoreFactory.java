/*
 * Dagger factory for FirebaseFirestore with no dependencies: get() delegates to the module's
 * providesFireStore, which returns the library's default instance. Instances are built through
 * create.
 */
package ru.alnenor.pozdravleniya.app.core.services.firebase.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvidesFireStoreFactory implements Factory<FirebaseFirestore> {
  private final FirebaseModule module;

  private FirebaseModule_ProvidesFireStoreFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return providesFireStore(module);
  }

  public static FirebaseModule_ProvidesFireStoreFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvidesFireStoreFactory(module);
  }

  public static FirebaseFirestore providesFireStore(FirebaseModule instance) {
    // The result is checked for null before being handed to the graph.
    return Preconditions.<FirebaseFirestore>checkNotNullFromProvides(instance.providesFireStore());
  }
}
