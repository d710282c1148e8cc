// Stand-in for the YouTube Android Player API (a jar its maker ships outside Maven Central).
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
