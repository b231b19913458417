/*
 * Single-method sink contract that receives one event object per call.
 */
package C2;

public interface g_2 {
    void a(Object event);
}
