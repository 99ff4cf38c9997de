package androidx.databinding;

/**
 * Written by hand in the data-binding generator's style: the mapper that DataBindingUtil loads.
 * It holds the app module's mapper, which collects the core module's and the base adapters'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.alnenor.app.DataBinderMapperImpl());
    addMapper(new com.alnenor.pozdravleniya.feature.imageeditor.DataBinderMapperImpl());
  }
}
