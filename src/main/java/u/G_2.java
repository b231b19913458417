package u;

/** Option priority. */
public class G_2 {
}
