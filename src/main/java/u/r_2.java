/*
 * Empty class carried as the last field of F.c_2.
 */
package u;

public class r_2 {
}
