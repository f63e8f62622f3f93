// Framework shim: stands in for the support library's fragment activity; a plain Activity.
package androidx.fragment.app;

public class q_2 extends android.app.Activity {
}
