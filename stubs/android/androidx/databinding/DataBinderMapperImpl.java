// Stand-in for the unserved androidx data-binding runtime (in a real build this class is generated per app).
package androidx.databinding;

/**
 * The app's root mapper: the app module's mapper and, through it, those of its dependencies. The
 * app mapper is looked up by name, so this class builds before that mapper is in the build.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String APP_MAPPER = "com.a2a.bsombanking.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's binding mapper " + APP_MAPPER + " is missing", e);
        }
    }
}
