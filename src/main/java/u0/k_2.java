/*
 * Empty class passed as the layout argument to x0.a_2.p.
 */
package u0;

public class k_2 {
}
