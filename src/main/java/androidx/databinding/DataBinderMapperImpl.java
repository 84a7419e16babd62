package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands every layout of the app to
 * com.obberix.gbjy.DataBinderMapperImpl, which in turn adds the library adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obberix.gbjy.DataBinderMapperImpl());
  }
}
