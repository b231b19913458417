/*
 * Contract that receives an Exception through d.
 */
package s1;

public interface d_2 {
    void d(Exception e);
}
