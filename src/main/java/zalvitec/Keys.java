/*
 * Wraps a native key object whose methods are all native calls: generate and deriveFrom, the
 * latter given a username, act on it, and privateKey and publicKey return its keys as strings.
 */
package zalvitec;

import go.Seq;

import java.util.Arrays;

public final class Keys implements Seq.Proxy {
    static { Zalvitec.touch(); }

    private final int refnum;

    public Keys() {
        this.refnum = __NewKeys();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __NewKeys();

    public native void generate();

    public native void deriveFrom(String username);

    public native String privateKey();

    public native String publicKey();

    /**
     * Any two Keys objects compare equal, matching hashCode, which is the same for every instance.
     */
    @Override public boolean equals(Object o) {
        if (!(o instanceof Keys)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Keys").append("{");
        return b.append("}").toString();
    }

    public Keys(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Increments the Seq reference count for this object before returning its number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

}
