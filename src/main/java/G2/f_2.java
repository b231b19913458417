/*
 * Empty class whose instances are passed as the matcher argument of H_2.w.
 */
package G2;

public class f_2 {
}
