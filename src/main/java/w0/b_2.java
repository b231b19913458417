/*
 * Consumer contract that accepts one object value through accept.
 */
package w0;

public interface b_2 {
    void accept(Object value);
}
