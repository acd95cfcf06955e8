/*
 * Shows the Old Testament audio progress as a list. It inflates the same layout resource and list
 * id as the New Testament fragment. refreshView builds a new AdapterOldNewAudioTestaments over
 * Utility.image_old_testaments with the flag true. Callers may invoke it again after onCreateView
 * has stored the list field.
 */
package com.valneren.kingjamesbiblelite.audioprogres.frgmt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.audioprogres.AdapterOldNewAudioTestaments;

public class FragmentAudioOldTestaments extends Fragment {

    ListView listOldNewTestaments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.layout_new_testaments, container, false);
        initUI(myView);
        return myView;
    }

    private void initUI(View myView) {
        listOldNewTestaments = myView.findViewById(R.id.listOldNewTestaments);
        refreshView();
    }

    public void refreshView() {
        // Only the image source and the true flag set this fragment apart from its New Testament
        // counterpart.
        AdapterOldNewAudioTestaments adptr = new AdapterOldNewAudioTestaments(
                getActivity(),
                Utility.image_old_testaments,
                true);
        listOldNewTestaments.setAdapter(adptr);

    }
}
