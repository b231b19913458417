/*
 * Callback that takes an EntryContext and one map entry to process.
 */
package entries;

import app.camera.EntryContext;

import java.util.Map;

public interface EntryProcessor {
    void process(EntryContext context, Map.Entry entry);
}
