/*
 * Inflates the reader's single page and gives its text view the typeface field of the host
 * activity, so the fragment only works when hosted by PagerActivity, whose field is read at view
 * creation.
 */
package com.brarovio.telugu.lalitha.sahasranamam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** The reader's one page: the stotram, in the typeface that PagerActivity has loaded. */
public class SahasranamamFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sahasranamam, container, false);
        TextView stotramText = view.findViewById(R.id.stotram_text);
        stotramText.setTypeface(((PagerActivity) getActivity()).typeface);
        return view;
    }
}
