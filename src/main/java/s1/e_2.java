/*
 * Contract that receives one successful result object through onSuccess.
 */
package s1;

public interface e_2 {
    void onSuccess(Object result);
}
