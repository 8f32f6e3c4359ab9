/*
 * Main screen whose play and share buttons put an interstitial ad in front of their action.
 * prepareInterstitialAds builds a new interstitial and loads both it and the banner with one
 * request. playVideo and share show the ad if it has loaded and record in isPlayClick which action
 * was asked for; otherwise they act at once. When the ad closes, the listener loads the next ad,
 * then opens the video screen or the share sheet according to that flag.
 */
package com.template.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.evretra.quickcardioworkout.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	private VideoView videoPlayer;
	
	private InterstitialAd interstitial;
	
	/**
	 * Set just before show() so onAdClosed knows which action to finish: true opens the video,
	 * false shares.
	 */
	private boolean isPlayClick;
	
	final static String ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        prepareInterstitialAds();
    }
    
    public void playVideo(View v){
    	displayInterstitial();
    }
    
    public void displayInterstitial() {
		// With no ad ready, the video opens directly and the user never waits for a load.
		if(interstitial.isLoaded()){
			isPlayClick = true;
			interstitial.show();
		}else{
			Intent intent = new Intent(MainActivity.this, VideoActivity.class);
			startActivity(intent);
		}
	}
    
    public void share(View v){
    	if(interstitial.isLoaded()){
    		isPlayClick = false;
    		interstitial.show();
		}else{
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(
					Intent.EXTRA_TEXT,
					"This app is very interesting\n http://play.google.com/store/apps/details?id=com.samplepub.quickcardioworkout");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
		}
    	
    }
    
    public void rateApp(View v){
    	Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.samplepub.quickcardioworkout"));
		try {
			startActivity(intent );
		} catch (ActivityNotFoundException e) {
			// No app store on this device: there is nothing to open.
		}
    }
    
    public void moreApps(View v){
    	Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:SamplePub"));
		// startActivity throws ActivityNotFoundException when nothing handles the market scheme,
		// so the tap does nothing instead of crashing.
		try {
			startActivity(intent );
		} catch (ActivityNotFoundException e) {
			// No app store on this device: there is nothing to open.
		}
	}
    
    public void prepareInterstitialAds(){
    	// A new InterstitialAd is built on each call, because onAdClosed calls this method again
    	// to get the next ad.
    	interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId(ADMOB_ID);
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adview = findViewById(R.id.adView);
		adview.loadAd(adRequest);
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			
			@Override
			public void onAdClosed() {
				// The reload starts before the next activity opens, so an ad may be ready when the
				// user comes back.
				prepareInterstitialAds();
				if(isPlayClick){
					Intent intent = new Intent(MainActivity.this, VideoActivity.class);
					startActivity(intent);
				}else{
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.putExtra(
							Intent.EXTRA_TEXT,
							"This app is very interesting\n http://play.google.com/store/apps/details?id=com.samplepub.quickcardioworkout");
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
				}
			}

			@Override
			public void onAdLoaded() {
				// The play image becomes visible only after an interstitial has loaded, and this
				// code never hides it again.
				findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}
		});
    	
    }
}
