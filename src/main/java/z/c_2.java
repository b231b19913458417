/*
 * Callback contract with onSuccess for results and b for failures.
 */
package z;

public interface c_2 {
    void onSuccess(Object result);

    void b(Throwable failure);
}
