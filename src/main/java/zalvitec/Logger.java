/*
 * Callback interface with one method, log, that receives a message string.
 */
package zalvitec;

public interface Logger {
    void log(String message);
}
