// Stands in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates
// in each app to add the app's own mapper. The runtime here is compiled before and apart from the
// app, so the app's mapper (app.databinding.LayoutBinderMapper) is added by name when it is built.
package androidx.databinding;

/** The app's merged mapper: the app's layout mapper and the mappers it depends on. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "app.databinding.LayoutBinderMapper";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // The app's mapper is not built: no layout resolves to a binding.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }
}
