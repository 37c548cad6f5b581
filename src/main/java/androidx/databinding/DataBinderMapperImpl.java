/*
 * Gathers the data-binding mappers of the order and user modules into one, so bindings from both
 * modules resolve through a single lookup.
 */
package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil looks up (the DataBinding compiler's output, written by
 * hand): it merges one mapper per module that has data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ch999.order.DataBinderMapperImpl());
    addMapper(new com.ch999.user.DataBinderMapperImpl());
  }
}
