/*
 * Shows the static fragment_infoisi layout with no data. attachToRoot is false because the
 * FragmentManager adds the view to the container itself.
 */
package com.proj.dinocom.fishingspot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class InfoIsiFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_infoisi, container, false);

        return root;

    }


}
