/*
 * Handler contract that receives an l_2 call together with its n_2 result.
 */
package C2;

public interface m_2 {
    void onMethodCall(l_2 call, n_2 result);
}
