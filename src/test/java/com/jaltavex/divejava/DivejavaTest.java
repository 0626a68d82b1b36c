/*
 * Robolectric tests for the divejava plugin on a real ImmModus activity. Each test gives its
 * activity to the shared divejava instance, calls one plugin method, and checks the returned text
 * plus the activity's system UI flags or the intent it started. UnityHostExample reuses the flags
 * and started helpers.
 */
package com.jaltavex.divejava;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import de.zaldeno.vrstartrooperfly.ImmModus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DivejavaTest {
    static final Intent DEEP_LINK = new Intent(Intent.ACTION_VIEW, Uri.parse("vrstar://level/2"));
    /**
     * JUnit makes a new test object for each test, so every test gets its own activity, which is
     * only created and never resumed.
     */
    ImmModus game = Robolectric.buildActivity(ImmModus.class).create().get();

    divejava plugIn() {
        // This runs before every plugin call because all tests share one instance, and it keeps
        // whichever activity was set last.
        assertEquals("saved the activity", divejava.instance().set_activity(game));
        return divejava.instance();
    }

    static int flags(ImmModus activity) {
        return activity.findViewById(android.R.id.content).getSystemUiVisibility();
    }

    static String started(ImmModus activity) {
        // This removes the intent from the shadow's queue, so a later call sees only intents
        // started after this one. toUri(0) prints the data, then "#Intent;...;end" with any extras
        // or component.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? "nothing" : intent.getAction() + " " + intent.toUri(0);
    }

    @Test
    public void immModusHidesSystemUiOnEveryResume() { // 0x1006: hide navigation, fullscreen, immersive sticky
        ActivityController<ImmModus> run = Robolectric.buildActivity(ImmModus.class).setup();
        assertEquals(0x1006, flags(run.get()));
        // The flags are cleared by hand so that the check after pause and resume proves they are
        // set again on resume.
        run.get().findViewById(android.R.id.content).setSystemUiVisibility(0);
        assertEquals(0x1006, flags(run.pause().resume().get()));
    }

    @Test
    public void sharedInstanceUsesTheActivitySet() {
        // Another activity is set first; plugIn then sets game, and the flags appearing on game
        // show that the last set_activity wins.
        divejava.instance().set_activity(Robolectric.setupActivity(ImmModus.class));
        plugIn().setFullscreen();
        assertEquals(0x1006, flags(game));
    }

    @Test
    public void packageInstalledOnlyWhenTheDeviceHasIt() {
        assertEquals("INSTALLED", plugIn().getPackageInstalled("de.zaldeno.vrstartrooperfly"));
        assertEquals("NOT_INSTALLED", plugIn().getPackageInstalled("no.such.game"));
    }

    @Test
    public void startPackageStartsItsLauncherActivity() {
        assertEquals("OK THANKS FOR STARTING", plugIn().startPackage("de.zaldeno.vrstartrooperfly"));
        assertTrue(started(game).endsWith(";component=de.zaldeno.vrstartrooperfly/.ImmModus;end"));
    }

    @Test
    public void startUriIsTheLaunchDataOrRegularStart() {
        assertEquals("regularStart", plugIn().getStartURI());
        // This builds a new activity with DEEP_LINK; plugIn sets it before getStartURI reads its
        // data.
        game = Robolectric.buildActivity(ImmModus.class, DEEP_LINK).setup().get();
        assertEquals("vrstar://level/2", plugIn().getStartURI());
    }

    @Test
    public void setFullscreenHidesSystemUi() {
        assertEquals("Yes", plugIn().setFullscreen());
        assertEquals(0x1006, flags(game));
    }

    @Test
    public void urlAndVideoStartViewIntents() {
        assertEquals("Tried to start intent", plugIn().startUrlIntent("https://example.org/"));
        assertEquals(Intent.ACTION_VIEW + " https://example.org/", started(game));
        assertEquals("Tried to start intent", plugIn().playYoutubeVideo("abc"));
        // The URL intent had no extras, so toUri gave the bare URI; here the two boolean extras
        // appear as B.key=true entries.
        assertEquals(Intent.ACTION_VIEW + " vnd.youtube://abc#Intent;B.force_fullscreen=true;B.finishOnEnd=true;end",
                started(game));
    }
}
