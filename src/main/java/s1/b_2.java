/*
 * Contract with a single argument-free method a.
 */
package s1;

public interface b_2 {
    void a();
}
