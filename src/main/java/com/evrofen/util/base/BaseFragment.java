/*
 * Gives fragments the same hook order as the screens: once the view exists, initListener runs and
 * then initData. It also offers showAct helpers that build an Intent from the fragment's context.
 */
package com.evrofen.util.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: once the view exists, initListener then initData run.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Listeners are set before data loads, so data that arrives at once already finds its
        // handlers in place.
        super.onViewCreated(view, savedInstanceState);
        initListener();
        initData(savedInstanceState);
    }

    public void initListener() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void showAct(Class<? extends Activity> cls) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        startActivity(new Intent(requireContext(), cls));
    }

    public void showAct(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(requireContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showAct(Class<? extends Activity> cls, String key, int value) {
        startActivity(new Intent(requireContext(), cls).putExtra(key, value));
    }

    public void showActForResult(Class<? extends Activity> cls, int requestCode) {
        // Started through the fragment, so the result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(new Intent(requireContext(), cls), requestCode);
    }

    public void showActForResult(Class<? extends Activity> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(requireContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
