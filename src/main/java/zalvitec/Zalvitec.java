/*
 * Calling the empty touch() loads the class and so runs Seq.touch() once; nothing can instantiate
 * it.
 */
package zalvitec;

import go.Seq;

/** The package class: loading it starts the binding runtime before any engine object is made. */
public abstract class Zalvitec {
    static {
        Seq.touch();
    }

    private Zalvitec() {
    }

    public static void touch() {
    }
}
