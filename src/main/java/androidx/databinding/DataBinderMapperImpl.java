package androidx.databinding;

/** The root mapper that DataBindingUtil instantiates; the data binding Gradle plugin would generate it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.valnoria.sni.DataBinderMapperImpl());
  }
}
