/*
 * Holds one mutable U.i_2 completer in the public field N.
 */
package z;

public final class j_2 {

    public U.i_2 N;
}
