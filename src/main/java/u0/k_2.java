package u0;

/** Window layout info. */
public class k_2 {
}
