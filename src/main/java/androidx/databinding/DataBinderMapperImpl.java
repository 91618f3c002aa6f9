package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates. The data-binding compiler normally writes it; it
 * hands on to this app's mapper, which brings in the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new vn.talrolor.hltanime.DataBinderMapperImpl());
    }
}
