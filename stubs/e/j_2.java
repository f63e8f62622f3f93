// Framework shim: stands in for the support library's compat activity, the screens' base.
package e;

public class j_2 extends androidx.fragment.app.q_2 {
}
