/*
 * Result contract with b, which takes one object, and the argument-free c.
 */
package C2;

public interface n_2 {
    void b(Object result);

    void c();
}
