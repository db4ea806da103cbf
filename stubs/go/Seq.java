// Stand-in for go.Seq, the Go binding generator's Java runtime: it keeps the engine objects' handles.
package go;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike gomobile's Seq, initializing this class loads no native library and starts no Go runtime.
 */
public final class Seq {
    public interface Proxy {
        int incRefnum();
    }

    // Handle to the number of references Java holds.
    private static final Map<Integer, Integer> refs = new HashMap<>();

    private Seq() {
    }

    /** Loading this class starts the runtime; touch makes sure it is loaded. */
    public static void touch() {
    }

    public static synchronized void trackGoRef(int refnum, Proxy obj) {
        incGoRef(refnum, obj);
    }

    public static synchronized void incGoRef(int refnum, Proxy obj) {
        refs.merge(refnum, 1, Integer::sum);
    }
}
