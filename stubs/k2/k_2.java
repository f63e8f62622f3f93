// Ad SDK stand-in: a load error.
package k2;

public class k_2 {
}
