/*
 * Shows a grid of app names and, on a tap, opens the link at the same position with a view intent.
 * An exit button closes this screen together with the activities beneath it in its task.
 */
package com.brarovio.telugu.lalitha.sahasranamam;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/** Back on HomeScreen opens this: the publisher's apps, each opening its link, and an exit. */
public class AppsGrid extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_apps_grid);

        // Names and links are separate resource arrays matched by index, so links must hold an
        // entry for every name the adapter shows, or a tap reads past its end.
        final String[] links = getResources().getStringArray(R.array.app_links);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.app_names)));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // A link that no installed app can handle throws ActivityNotFoundException,
                    // which is caught so the tap does nothing and the grid stays open.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[position])));
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HomeScreen stays beneath this screen, so leaving the app finishes both.
                finishAffinity();
            }
        });
    }
}
