/*
 * Shows the New Testament audio progress as a list. onCreateView inflates the layout, finds the
 * ListView and fills it through refreshView. refreshView builds a new AdapterOldNewAudioTestaments
 * over Utility.image_new_testaments with the flag false. It is public so callers can rebuild the
 * list, but it only works once onCreateView has set the list field.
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

public class FragmentAudioNewTestaments extends Fragment {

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
        // A new adapter is built on every call rather than the old one being updated, so the list
        // rereads its data each time.
        AdapterOldNewAudioTestaments adptr = new AdapterOldNewAudioTestaments(
                getActivity(),
                Utility.image_new_testaments,
                false);
        listOldNewTestaments.setAdapter(adptr);
    }
}
