/*
 * Share kinds, each carrying a translation key for its share text.
 */
package ru.alnenor.pozdravleniya.app.services.share;

public enum ShareType {
    APP("invite_friends"),
    STICKERS("stickers_invite_friends"),
    TEXT_POSTCARD("copy"),
    SHARE_POSTCARD_WITH_DIALOG("other_title"),
    SHARE_POSTCARD_WITH_FRAGMENT("other_title");

    private final String key;
    /**
     * Mutable state shared app-wide, as each constant is one instance; ShareServiceImpl reads it
     * only for TEXT_POSTCARD.
     */
    private String text;

    ShareType(String key) {
        this.key = key;
    }

    public String getShareTextKey() {
        return this.key;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
