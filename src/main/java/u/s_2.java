/*
 * H_2 whose M returns the H_2 that the helpers in q delegate to.
 */
package u;

public interface s_2 extends H_2 {
    H_2 M();
}
