/*
 * Shows a menu screen whose four buttons each open another activity, with a banner ad and an
 * interstitial ad. onCreate makes this activity the shared click listener for all four buttons,
 * requests the banner and starts loading the interstitial. onClick later starts the chosen
 * activity and then shows the interstitial only if its load has finished.
 */
package com.telmenia.timetablenew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GenerateTimeTable extends ActionBarActivity implements View.OnClickListener{

    Button blankTimeBtn, subjectBtn, timeTableBtn, genTimeTableBtn;
    /**
     * Stays null until onCreate assigns it, so displayInterstitial must not be called before
     * onCreate.
     */
    InterstitialAd interstitial;

    public void displayInterstitial()
    {
        // If the ad has not finished loading, nothing is shown and the click goes ahead without an
        // ad; no new load is requested here, so a shown ad is not replaced.
        if(this.interstitial.isLoaded())
        {
            this.interstitial.show();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_time_table);

        Toolbar toolbar= (Toolbar) findViewById(R.id.app_bar);

        setSupportActionBar(toolbar);

        blankTimeBtn= (Button) findViewById(R.id.buttonBlankGen);
        subjectBtn= (Button) findViewById(R.id.buttonSubjectGen);
        timeTableBtn= (Button) findViewById(R.id.buttonTTableGen);
        genTimeTableBtn= (Button) findViewById(R.id.buttonGenGen);

        blankTimeBtn.setOnClickListener(this);
        subjectBtn.setOnClickListener(this);
        timeTableBtn.setOnClickListener(this);
        genTimeTableBtn.setOnClickListener(this);

        final AdView adView= (AdView) findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The banner is set to VISIBLE only when an ad loads, so a failed request leaves the view
        // at its layout visibility.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        this.interstitial=new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.inter_ad));
        AdRequest adRequest1=new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);

    }

    @Override
    public void onClick(View v) {
        int id=v.getId();

        // Each case requests its activity first and then tries the interstitial; a view with any
        // other id does nothing.
        switch(id){
            case R.id.buttonBlankGen:
                startActivity(new Intent(this,BlankTimeDetailActivity.class));
                displayInterstitial();
                break;
            case R.id.buttonSubjectGen:
                startActivity(new Intent(this,SubjectListActivity.class));
                displayInterstitial();
                break;
            case R.id.buttonTTableGen:
                startActivity(new Intent(this,GenratedTimeTableActivity.class));
                displayInterstitial();
                break;
            case R.id.buttonGenGen:
                startActivity(new Intent(this,TimeTableGenratorActivity.class));
                displayInterstitial();
                break;
        }


    }
}
