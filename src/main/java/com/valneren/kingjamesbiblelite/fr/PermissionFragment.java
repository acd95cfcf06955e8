package com.valneren.kingjamesbiblelite.fr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valneren.kingjamesbiblelite.R;

/**
 * Explains why storage access is needed; Okay asks for the permission and the answer goes to the
 * listener. The host activity passes its onRequestPermissionsResult on to this fragment.
 */
public class PermissionFragment extends DialogFragment {
    /**
     * Null when the system rebuilt the fragment through the no-argument constructor.
     */
    private final PermissionListener listener;

    /**
     * Needed by the system to recreate the dialog; no listener is passed then.
     */
    public PermissionFragment() {
        this(null);
    }

    public PermissionFragment(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_permission, container, false);
        // The request code 1 is not checked when the result comes back.
        view.findViewById(R.id.txtOkay).setOnClickListener(v ->
                requireActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1));
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (listener == null) {
            // Recreated by the system without a listener; nothing to notify.
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGrant();
        } else {
            // An empty result, which the platform gives when the request is interrupted, counts as
            // a denial.
            listener.onPermissionDeny();
        }
        // Allowing state loss keeps the dismiss from throwing if the result arrives after the
        // activity saved its state.
        dismissAllowingStateLoss();
    }
}
