/*
 * Holds a copy-on-write list of x0.l_2 records in field b.
 */
package x0;

import java.util.concurrent.CopyOnWriteArrayList;

public final class m_2 {

    public final CopyOnWriteArrayList<l_2> b = new CopyOnWriteArrayList<>();
}
