/*
 * Parses release notes from a bundled asset text file into ReleaseNote objects and returns the
 * ones that come after the note for a given version code. The whole asset is read into one string
 * and split into entries on "@". Each entry is split on "#" into a "code-name" header and a body.
 * In the body, each "%" becomes a new bulleted line. Instances are plain mutable holders with
 * public fields plus matching getters and setters.
 */
package com.rh.fund;

import android.content.Context;

import androidx.annotation.Keep;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@Keep
public class ReleaseNote {
    public int versionCode;
    public String versionName;
    public String versionDate;
    public String note;


    public ReleaseNote(int versionCode, String versionName, String versionDate, String note) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.versionDate = versionDate;
        this.note = note;
    }

    /**
     * Returns the notes that follow the one whose code equals currentlyUsedAppVersionCode. When no
     * entry matches, the start index stays 0 and every parsed note is returned. Any exception
     * while reading or parsing ends the loop and returns the notes gathered so far.
     */
    public static List<ReleaseNote> getNotesFromContext(Context context, int currentlyUsedAppVersionCode) {
        List<ReleaseNote> notes = new ArrayList<>();
        InputStreamReader inputStreamReader = null;
        // Holds the index one past the matching note, so the matching note itself is left out of
        // the returned list.
        int currentVersionNotePoss = 0;
        try {
            inputStreamReader = new InputStreamReader(context.getAssets().open("release_notes.txt"));
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            String notesInString = "";
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are joined with no separator, so entry boundaries come only from the "@"
                // marks.
                notesInString += line;
            }
            for (String s : notesInString.split("\\@")) {
                // Entries without a "#" are skipped. Example: "12-1.2#Fix%Speed" gives code 12,
                // name "1.2" and note "Fix\n - Speed".
                if (s.split("\\#").length >= 2) {
                    String versionCodeName = s.split("\\#")[0];
                    String versionDate = s.split("\\$")[0];
                    String versionNote = s.split("\\#")[1].replaceAll("\\%", "\n - ");
                    ReleaseNote note = new ReleaseNote(
                            Integer.parseInt(versionCodeName.split("-")[0]),
                            versionCodeName.split("-")[1],
                            "",
                            versionNote
                    );
                    notes.add(note);
                    if (currentlyUsedAppVersionCode == Integer.parseInt(versionCodeName.split("-")[0])) {
                        // If the same code appears more than once, the last match sets the start
                        // index.
                        currentVersionNotePoss = notes.size();
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return notes.subList(currentVersionNotePoss , notes.size());
    }


    public String getNote() {
        return note;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDate() {
        return versionDate;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDate(String versionDate) {
        this.versionDate = versionDate;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
