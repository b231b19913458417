/*
 * Function contract that maps one input object to one output object.
 */
package h;

public interface a_2 {
    Object apply(Object input);
}
