/*
 * Re-applies sticky immersive fullscreen on the content view each time the Unity player activity
 * resumes.
 */
package de.zaldeno.vrstartrooperfly;

import android.os.Build;
import android.view.View;

import com.unity3d.player.UnityPlayerActivity;

public class ImmModus extends UnityPlayerActivity {

    @Override
    protected void onResume() {

        super.onResume();
        // The sticky immersive flag exists only from KitKat on, so older versions skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {

            findViewById(android.R.id.content).setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

}
