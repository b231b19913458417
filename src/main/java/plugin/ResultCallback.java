/*
 * Reports one outcome: either a successful result or a failure throwable.
 */
package plugin;

public interface ResultCallback {
    void success(Object result);

    void error(Throwable error);
}
