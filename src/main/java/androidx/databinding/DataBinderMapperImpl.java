package androidx.databinding;

/**
 * Written by hand in the shape the data-binding compiler generates: DataBindingUtil creates this
 * class and asks it for every binding, and it hands over to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every binding lookup is passed on to the app's own mapper.
    addMapper(new com.cp.royalgroup.DataBinderMapperImpl());
  }
}
