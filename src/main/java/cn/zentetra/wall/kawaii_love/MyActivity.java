/*
 * Shows the app's start screen, with one button that opens the settings activity and one that
 * opens the system live wallpaper chooser. It also places a banner ad in a container view and
 * loads an interstitial ad, which is shown from onReceiveAd once it arrives. The banner is
 * destroyed in onDestroy.
 */
package cn.zentetra.wall.kawaii_love;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class MyActivity extends Activity implements AdListener{
	public static final String PUBID = "YOUR_ADMOB_PUBLISHER_ID";
    private AdView adView;    
    private InterstitialAd interstitial;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_layout);
        
        Button btnSetting = (Button) findViewById(R.id.setting_btn);
        btnSetting.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MyActivity.this, SettingActivity.class);
				MyActivity.this.startActivity(intent);
			}
		});
        Button btnUse = (Button) findViewById(R.id.use_btn);
        btnUse.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 Intent intent = new Intent(
		    	   		WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		    	   startActivity(intent);
		    	   // Finishing removes this screen from the back stack, so leaving the chooser
		    	   // does not return here.
		    	   MyActivity.this.finish();
			}
		});
        LinearLayout container = (LinearLayout)findViewById(R.id.AdLinearLayout);   
        // The banner and the interstitial are both created with the same publisher ID constant.
        adView = new AdView(this, AdSize.BANNER, PUBID);
        container.addView(adView);
        
        AdRequest request=new AdRequest();
        // Marks the emulator as a test device for the banner request; the interstitial request
        // adds no test devices.
        request.addTestDevice(AdRequest.TEST_EMULATOR);    
        request.addTestDevice("YOUR_TEST_DEVICE_ID");
        adView.loadAd(request);
        
        //插页广告用的
        
        // Create an ad.
         interstitial = new InterstitialAd(this, PUBID);

        // Create ad request.
        AdRequest adRequest = new AdRequest();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        // Set the AdListener.
        interstitial.setAdListener(this);
    }
    @Override
	public void onDestroy() {
        if (adView != null) {
            // Releases the banner before the activity is torn down.
            adView.destroy();
        }
        super.onDestroy(); 
	}
    
    @Override
	public void onDismissScreen(Ad ad) {
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("OK", "Received ad");
		// Only the interstitial is shown from here, once its ad has been received.
		if (ad == interstitial) {
			interstitial.show();
		}
	}
}
