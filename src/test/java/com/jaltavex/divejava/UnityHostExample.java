/*
 * Plays every plugin call once, in order, against one activity and prints each result with the UI
 * flags and the started intent, asserting nothing.
 */
package com.jaltavex.divejava;

import de.zaldeno.vrstartrooperfly.ImmModus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: plays the game's C# scripts and prints what each call gives. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    /**
     * The activity is built with DEEP_LINK, so getStartURI prints the link rather than
     * regularStart.
     */
    ImmModus game = Robolectric.buildActivity(ImmModus.class, DivejavaTest.DEEP_LINK).setup().get();

    void show(String result) {
        // started consumes the next intent, so each printed line shows only what that call
        // started.
        System.out.println(result + "; flags 0x" + Integer.toHexString(DivejavaTest.flags(game))
                + "; started " + DivejavaTest.started(game));
    }

    @Test
    public void playTheGameScripts() {
        divejava plugIn = divejava.instance();
        show(plugIn.set_activity(game));
        show(plugIn.getPackageInstalled(game.getPackageName()));
        show(plugIn.getPackageInstalled("no.such.game"));
        show(plugIn.startPackage(game.getPackageName()));
        show(plugIn.getStartURI());
        show(plugIn.setFullscreen());
        show(plugIn.startUrlIntent("https://example.org/"));
        show(plugIn.playYoutubeVideo("abc"));
    }
}
