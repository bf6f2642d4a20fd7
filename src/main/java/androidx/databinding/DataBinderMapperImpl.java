package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's layouts, merged with the library adapters. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melmerio.oneorder.DataBinderMapperImpl());
  }
}
