// Utility stand-in: the class whose name tags a completer before it is attached.
package d1;

public final class a_2 {
}
