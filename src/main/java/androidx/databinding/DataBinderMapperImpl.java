/*
 * Builds the merged mapper from one child mapper, the class of the same name in the app's package,
 * which the constructor adds.
 */
package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by this name: the app module's mapper and, through its
 * dependencies, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.minenex.cattigallery.DataBinderMapperImpl());
  }
}
