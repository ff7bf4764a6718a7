package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's layouts, and through its dependencies the served
 * adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adds the app's own mapper; its dependencies come in through collectDependencies.
    addMapper(new invi.sibleit.emframe55.DataBinderMapperImpl());
  }
}
