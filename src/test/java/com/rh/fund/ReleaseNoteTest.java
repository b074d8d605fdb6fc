/*
 * Reads the release notes from the app's asset and keeps those after the given installed version
 * code. With 0, both notes come back, the first being 1.1.4; with 114, only the note for 115
 * remains, multi-line text included.
 */
package com.rh.fund;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain Application replaces the app's own application class, so none of its start-up runs for
 * this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReleaseNoteTest {
    @Test
    public void notesAfterTheInstalledVersionComeFromTheAsset() {
        List<ReleaseNote> all = ReleaseNote.getNotesFromContext(RuntimeEnvironment.getApplication(), 0);
        assertEquals(2, all.size());
        assertEquals("1.1.4", all.get(0).versionName);

        List<ReleaseNote> newer = ReleaseNote.getNotesFromContext(RuntimeEnvironment.getApplication(), 114);
        assertEquals(1, newer.size());
        assertEquals(115, newer.get(0).getVersionCode());
        assertEquals("Fingerprint login\n - Dark theme switched by the light sensor\n - Persian date picker in filters",
                newer.get(0).getNote());
    }
}
