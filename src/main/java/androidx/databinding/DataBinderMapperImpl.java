/*
 * Registers the app's own mapper with MergedDataBinderMapper, so layout lookups reach the app's
 * BindingImpls.
 */
package androidx.databinding;

/**
 * DataBindingUtil creates this class in its static initialiser. It hands layouts on to the app's
 * own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new hjl.zhl.kysjk.DataBinderMapperImpl());
    }
}
