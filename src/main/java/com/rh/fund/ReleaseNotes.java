package com.rh.fund;

import java.util.List;

/**
 * The release notes of the versions after the installed one, as the server lists them.
 */
public class ReleaseNotes {
    public List<ReleaseNote> releaseNotes;

    public ReleaseNotes(List<ReleaseNote> releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public List<ReleaseNote> getReleaseNotes() {
        return releaseNotes;
    }
}
