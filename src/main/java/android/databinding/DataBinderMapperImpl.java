/*
 * Adds the app's generated mapper in the constructor, so every lookup through this instance
 * reaches it.
 */
package android.databinding;

/**
 * The mapper that DataBindingUtil creates by this name: it merges the app's mapper (which adds
 * the data binding library's own mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.telmedex.user.DataBinderMapperImpl());
    }
}
