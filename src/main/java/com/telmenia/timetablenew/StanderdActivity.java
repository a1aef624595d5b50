/*
 * Collects a name and a whole number from two text fields and, after the user confirms, saves them
 * as a StanderdPojo through DataBaseHelper. The add button's handler only checks that neither
 * field is blank. The dialog's yes handler does the rest: it parses the number, builds the record,
 * inserts it and, on success, opens MainDashBoard with the number. The std and stdname fields
 * carry the values from parsing into the record and the intent. An ad banner is requested on
 * creation and made visible when it loads.
 */
package com.telmenia.timetablenew;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StanderdActivity extends ActionBarActivity {
    Button addButton;
    EditText stdnameEdit, stdEdit;
    String stdname;
    int std;
    int id;
    StanderdPojo standerdPojo;
    DataBaseHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standerd);

        Toolbar toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // Declared final so the anonymous listener below can reach it.
        final AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Visibility changes only on a successful load, so a failed request leaves the
                // banner as the layout set it.
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        stdnameEdit = (EditText) this.findViewById(R.id.stdname);
        stdEdit = (EditText) this.findViewById(R.id.std);
        addButton = (Button) findViewById(R.id.stdaddBtn);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both texts are trimmed first, so a field holding only spaces counts as blank,
                // and equalsIgnoreCase("") acts as a plain emptiness test.
                if (stdnameEdit.getText().toString().trim().equalsIgnoreCase("") || stdEdit.getText().toString().trim().equalsIgnoreCase("")) {
                    // Each blank field is checked on its own, so both can carry an error at once
                    // and add() is not reached.
                    if (stdnameEdit.getText().toString().trim().equalsIgnoreCase("")) {

                        stdnameEdit.setError("");
                    }
                    if (stdEdit.getText().toString().trim().equalsIgnoreCase("")) {
                        stdEdit.setError("");
                    }

                } else {


                    add();
                }
            }
        });


    }

    /**
     * Builds a fresh yes/no dialog on each call. Nothing is stored until yes is pressed.
     */
    public void add() {
        new AlertDialog.Builder(this)
                .setTitle("ADD")
                .setMessage(getResources().getString(R.string.updatedialog))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The field was only checked for blankness. Text that is not a whole
                        // number in int range saves nothing and keeps the input for another try.
                        try {
                            std = Integer.parseInt(stdEdit.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            Toast.makeText(StanderdActivity.this, R.string.upadatetoast1, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The name is taken untrimmed, unlike the number, so spaces around it are
                        // stored as typed.
                        stdname = stdnameEdit.getText().toString();
                        Log.e("Detail", stdname + std);
                        standerdPojo = new StanderdPojo(std, stdname);
                        // Built from the application context rather than the activity.
                        helper = new DataBaseHelper(getApplicationContext());
                        if (helper.insertStanderdDetail(standerdPojo)) {
                            Toast.makeText(StanderdActivity.this, R.string.updatetoast, Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(StanderdActivity.this, MainDashBoard.class);
                            // Passes "class" 1 and the saved number to MainDashBoard; entering " 7
                            // " saves 7 and sends std=7.
                            intent.putExtra("class", 1);
                            intent.putExtra("std", std);
                            startActivity(intent);
                            // Closing this form means back from the dashboard does not return to
                            // it.
                            StanderdActivity.this.finish();
                        } else {
                            // A failed insert leaves both fields filled so the user can press add
                            // again.
                            Toast.makeText(StanderdActivity.this, R.string.upadatetoast1, Toast.LENGTH_LONG).show();
                        }
                    }
                })

                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    // Does nothing beyond the dialog's own dismissal.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


}
