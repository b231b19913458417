/*
 * Empty subclass of completers.Completer, handed to j_2.O as its completer.
 */
package U;

public class i_2 extends completers.Completer {
}
