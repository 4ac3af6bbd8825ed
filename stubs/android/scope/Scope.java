// Stand-in for Google measurement's interpreter scope (not served): a child scope derived from a
// parent, with named values and flags, as crossprocess.CrossProcessLock uses it.
package scope;

import com.google.android.gms.internal.measurement.q_2;
import java.util.HashMap;
import java.util.Map;

public class Scope {
    private final Scope parent;
    private final Map<String, q_2> values = new HashMap<>();
    public final Map<String, Boolean> flags = new HashMap<>();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public Scope derive() {
        return new Scope(this);
    }

    public void assign(String key, q_2 value) {
        values.put(key, value);
    }
}
