// Utility stand-in: a view listener interface.
package m0;

import android.view.View;

public interface y0 {
    void c();

    void b(View view);
}
