/*
 * Contract whose O receives an i_2 completer and returns an object.
 */
package U;

public interface j_2 {
    Object O(i_2 completer);
}
