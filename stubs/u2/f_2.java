// Stand-in for the Flutter engine's reply handed to a binary message handler.
package u2;

public interface f_2 extends C2.e_2 {
}
