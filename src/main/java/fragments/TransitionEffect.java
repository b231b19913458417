/*
 * Holds an AnimatorInfo whose complete flag is false until something sets it.
 */
package fragments;

public final class TransitionEffect {

    public final AnimatorInfo animatorInfo = new AnimatorInfo();

    public static final class AnimatorInfo {

        public boolean complete;
    }
}
