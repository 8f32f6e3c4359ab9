/*
 * Builds a bare VideoView as the whole screen and starts playing the workout clip bundled in the
 * app's raw resources.
 */
package com.template.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.evretra.quickcardioworkout.R;

public class VideoActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView videoPlayer = new VideoView(this);
		setContentView(videoPlayer);
		// The android.resource URI joins the package name and raw resource id so the player reads
		// the packaged clip.
		videoPlayer.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.workout));
		videoPlayer.start();
	}
}
