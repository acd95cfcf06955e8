/*
 * Shows the New Testament list: a ListView filled by AdapterOldNewTestaments with Utility's New
 * Testament image list and a false flag. onCreateView inflates the layout, and initUI finds the
 * list and calls refreshView.
 */
package com.valneren.kingjamesbiblelite.fr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.adapters.AdapterOldNewTestaments;

public class FragmentNewTestaments extends Fragment {

	ListView listOldNewTestaments;
	public FragmentNewTestaments() {}

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.layout_new_testaments,
				container, false);
		initUI(rootView);
		return rootView;
	}

	private void initUI(View rootView) {
		listOldNewTestaments = (ListView) rootView.findViewById(R.id.listOldNewTestaments);
		refreshView();
	}

	public void refreshView() {
		// Each call builds a fresh adapter. The call needs onCreateView to have run first, since
		// the list field is null until then.
		listOldNewTestaments.setAdapter(new AdapterOldNewTestaments(getActivity(), Utility.image_new_testaments, false));
	}
}
