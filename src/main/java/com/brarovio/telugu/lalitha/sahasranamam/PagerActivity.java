/*
 * Shows the stotram screen: a title in the bundled font, a banner ad, and a ViewPager holding one
 * SahasranamamFragment. The pager is set up through LoadPagesTask, which first shows a loading
 * dialog and hides the pager. It then attaches the adapter on the main thread and dismisses the
 * dialog; its background step does no work.
 */
package com.brarovio.telugu.lalitha.sahasranamam;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.ads.AdView;

public class PagerActivity extends androidx.appcompat.app.AppCompatActivity {


    ProgressDialog loadingDialog;
    TextView appTitle;
    Typeface typeface;
    Button shareButton, previousButton, nextButton;

    ViewPager pager;

    AdView bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pager);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading");

        appTitle = findViewById(R.id.app_title);


        pager = findViewById(R.id.viewpager);

        shareButton = findViewById(R.id.share);
        // The share button is removed from the layout, while previous and next are set INVISIBLE,
        // which hides them but keeps their space.
        shareButton.setVisibility(View.GONE);

        previousButton = findViewById(R.id.previous);
        nextButton = findViewById(R.id.next);
        nextButton.setVisibility(View.INVISIBLE);
        previousButton.setVisibility(View.INVISIBLE);


        typeface = Typeface.createFromAsset(getAssets(), "Ramabhadra.ttf");
        appTitle.setTypeface(typeface);

        appTitle.setText("లలితా సహస్రనామ స్తోత్రం");

        // Runs after the views above are found, because onPreExecute uses loadingDialog and pager.
        new LoadPagesTask().execute();


        bannerAdView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);


    }


    /**
     * onPreExecute and onPostExecute run on the main thread, so touching views there is allowed.
     */
    class LoadPagesTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            loadingDialog.show();

            pager.setVisibility(View.GONE);


            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... param) {

            return null;
        }

        @Override
        protected void onPostExecute(String data_string) {


            // Made visible again before the adapter is set, undoing the GONE from onPreExecute.
            pager.setVisibility(View.VISIBLE);

            pager.setAdapter(new PagePagerAdapter(getSupportFragmentManager()));

            loadingDialog.cancel();


            super.onPostExecute(data_string);
        }
    }


    /**
     * Built on the support fragment manager, which keeps the fragments it creates, so getItem is
     * called only when no fragment exists yet for a position.
     */
    class PagePagerAdapter extends FragmentPagerAdapter {


        public PagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {


            SahasranamamFragment fragment = new SahasranamamFragment();
            return fragment;
        }

        /**
         * The count is fixed at 1, so getItem is only asked for position 0 and returns a single
         * fragment.
         */
        @Override
        public int getCount() {
            return 1;
        }
    }

}
