/*
 * A lazily created singleton that gives callers string-returning access to an Android Activity: it
 * checks whether a package is installed, launches apps, URLs and YouTube videos, reads the launch
 * URI, and hides the system bars. set_activity must be called first, because every other instance
 * method reads the stored Activity. Each method reports its outcome as a plain status string.
 */
package com.jaltavex.divejava;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;

public class divejava {

    /**
     * Creates the single instance on the first call and returns that same object afterwards.
     */
    public static divejava instance() {

        if (m_instance == null) {

            m_instance = new divejava();

        }

        return m_instance;
    }


    public String set_activity(Activity activity) {

        Log.i ("JavaClass" , "Constructor ALEX called with currentActivity = " + activity) ;

        // Every later call works against this Activity, so it must be set before any of them.
        mActivity = activity;
        return "saved the activity";


    }


    private divejava() {



    }






    /**
     * Looks up the package's info; a NameNotFoundException becomes NOT_INSTALLED instead of being
     * thrown to the caller.
     */
    public String getPackageInstalled(String name){

        PackageManager pm = mActivity.getPackageManager();

        try {
            pm.getPackageInfo(name, PackageManager.GET_ACTIVITIES);
            return "INSTALLED";
        } catch (PackageManager.NameNotFoundException e) {
            return "NOT_INSTALLED";
        }






    }



    /**
     * Starts the named package through the launch intent that PackageManager supplies for it.
     */
    public String startPackage(String name) {

        PackageManager manager = mActivity.getPackageManager();
        Intent open = manager.getLaunchIntentForPackage(name);
        mActivity.startActivity(open);

        return "OK THANKS FOR STARTING";


    }



    public String getStartURI() {


        Intent intent = mActivity.getIntent();

        Uri data = intent.getData();

        if (data == null) {
            return "regularStart";
        } else {


            return data.toString();
        }


    }


    public String setFullscreen() {



        // View flags must be changed on the UI thread, so this work is posted and "Yes" is
        // returned before it runs.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                View decor = mActivity.getWindow().getDecorView();

                View contentView = decor.findViewById(android.R.id.content);

                contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
        return "Yes";


    }











    public String startUrlIntent(String url) {

        Log.i("DiveJavaPlugin", "Trying to start intent= " + url);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mActivity.startActivity(myIntent);
        return "Tried to start intent";

    }



    public String playYoutubeVideo(String videoId) {

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://" + videoId));
        browserIntent.putExtra("force_fullscreen",true);

        browserIntent.putExtra("finishOnEnd", true);
        mActivity.startActivity(browserIntent);
        return "Tried to start intent";

    }















    private static divejava m_instance  = null;
    private Activity mActivity;





}
