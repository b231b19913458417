/*
 * Empty context object handed to EntryProcessor.process together with a map entry.
 */
package app.camera;

public class EntryContext {
}
