/*
 * Shows the Old Testament list. It uses the same layout as the New Testament screen, but the
 * ListView is given Utility's Old Testament image list and a true flag. onCreateView inflates the
 * layout, and initUI finds the list and fills it through refreshView.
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

public class FragmentOldTestaments extends Fragment {

	ListView listOldNewTestaments;
	public FragmentOldTestaments() {}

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
		// Replaces the adapter on every call. The call depends on initUI having already set
		// listOldNewTestaments.
		listOldNewTestaments.setAdapter(new AdapterOldNewTestaments(getActivity(), Utility.image_old_testaments, true));
	}
}
