/*
 * Single-method consumer contract that accepts one result object per call.
 */
package function;

public interface ResultConsumer {
    void accept(Object result);
}
