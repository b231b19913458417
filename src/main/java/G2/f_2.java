package G2;

/** Option matcher. */
public class f_2 {
}
