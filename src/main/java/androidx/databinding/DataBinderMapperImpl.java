/*
 * Registers the app module's binding mapper with the merged data-binding lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.landelor.reader.app2023.DataBinderMapperImpl());
  }
}
