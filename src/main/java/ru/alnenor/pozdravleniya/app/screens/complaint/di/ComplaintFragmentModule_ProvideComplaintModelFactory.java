/*
 * Builds the complaint model by asking four providers for their values and passing them, with the
 * module, to the module's model method. The component wraps this factory in DoubleCheck, so the
 * model is made once per component; without that wrapper every get would make a new model and pull
 * each dependency again.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.ApiComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.FireStoreComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintModel;

public final class ComplaintFragmentModule_ProvideComplaintModelFactory
    implements Factory<ComplaintModel> {
  private final ComplaintFragmentModule module;

  /**
   * In the component these four providers read from CoreComponent on every get, so values are only
   * resolved when the model is actually built.
   */
  private final Provider<ApiComplaintRepository> apiComplaintRepositoryProvider;

  private final Provider<FireStoreComplaintRepository> fireStoreComplaintRepositoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private ComplaintFragmentModule_ProvideComplaintModelFactory(
      ComplaintFragmentModule module,
      Provider<ApiComplaintRepository> apiComplaintRepositoryProvider,
      Provider<FireStoreComplaintRepository> fireStoreComplaintRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.apiComplaintRepositoryProvider = apiComplaintRepositoryProvider;
    this.fireStoreComplaintRepositoryProvider = fireStoreComplaintRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public ComplaintModel get() {
    // Each provider is read on each call, in parameter order: API repository, Firestore
    // repository, network service, remote-config service.
    return provideComplaintModel(
        module,
        apiComplaintRepositoryProvider.get(),
        fireStoreComplaintRepositoryProvider.get(),
        networkServiceProvider.get(),
        frcServiceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way in; callers hand over providers rather
   * than values, so nothing is resolved until get.
   */
  public static ComplaintFragmentModule_ProvideComplaintModelFactory create(
      ComplaintFragmentModule module,
      Provider<ApiComplaintRepository> apiComplaintRepositoryProvider,
      Provider<FireStoreComplaintRepository> fireStoreComplaintRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new ComplaintFragmentModule_ProvideComplaintModelFactory(
        module,
        apiComplaintRepositoryProvider,
        fireStoreComplaintRepositoryProvider,
        networkServiceProvider,
        frcServiceProvider);
  }

  public static ComplaintModel provideComplaintModel(
      ComplaintFragmentModule instance,
      ApiComplaintRepository apiComplaintRepository,
      FireStoreComplaintRepository fireStoreComplaintRepository,
      NetworkService networkService,
      RemoteConfigService frcService) {
    // Rejects a null model with NullPointerException, so a faulty module method fails at the point
    // of creation.
    return Preconditions.checkNotNullFromProvides(
        instance.provideComplaintModel(
            apiComplaintRepository, fireStoreComplaintRepository, networkService, frcService));
  }
}
