// Stand-in for the androidx data-binding runtime, written from what the project's binding classes call.
package androidx.databinding;

/** The application's mapper: the app module's own mapper plus, through it, its dependencies. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Looked up by name, as the app module's mapper is generated into the app and not into this runtime.
        try {
            addMapper((DataBinderMapper) Class.forName("com.braranor.elder.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's DataBinderMapperImpl is missing", e);
        }
    }
}
