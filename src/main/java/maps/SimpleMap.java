/*
 * Raw HashMap whose only addition is a constructor taking an initial capacity.
 */
package maps;

import java.util.HashMap;

public class SimpleMap extends HashMap {

    public SimpleMap(int capacity) {
        super(capacity);
    }
}
