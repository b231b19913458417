/*
 * Function contract that maps one input object to a u1.n_2 future.
 */
package z;

public interface a_2 {
    u1.n_2 apply(Object input);
}
