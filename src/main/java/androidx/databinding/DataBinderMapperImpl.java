package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It merges the app's root mapper, which lists
 * every module mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velvovan.DataBinderMapperImpl());
  }
}
