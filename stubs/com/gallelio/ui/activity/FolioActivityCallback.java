// Stand-in for the EPUB reader's activity callback (what FolioActivity offers its table-of-contents
// popup): open a chapter, and learn that the popup was closed.
package com.gallelio.ui.activity;

public interface FolioActivityCallback {
    /** Shows the chapter at href; source names who asked (e.g. "chapter_selected"). */
    void navigateToChapter(String href, String title, String source);

    void onTocDismissed();
}
