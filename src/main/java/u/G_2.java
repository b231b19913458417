/*
 * Empty class passed as the priority value in H_2 lookups.
 */
package u;

public class G_2 {
}
