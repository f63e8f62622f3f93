// Framework shim: stands in for a support-library fragment under its compiled name. It is an
// android.app.Fragment whose framework calls reach x (view), w (create) and C (view destroyed).
package androidx.fragment.app;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n_2 extends Fragment {
    /** The host while attached, else null. */
    public u_2 y;
    public boolean I;

    public View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void w(Bundle savedInstanceState) {
    }

    public void C() {
    }

    public final q_2 j() {
        return (q_2) getActivity();
    }

    public final q_2 N() {
        return j();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        y = new u_2(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        y = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        w(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        C();
    }
}
