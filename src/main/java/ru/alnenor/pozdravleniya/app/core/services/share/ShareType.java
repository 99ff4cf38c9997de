/*
 * Names each share context and keeps its translation key. The text field is mutable, and because
 * each enum constant is a single instance, a value set by setText stays for the whole process.
 */
package ru.alnenor.pozdravleniya.app.core.services.share;

public enum ShareType {
    APP("invite_friends"),
    STICKERS("stickers_invite_friends"),
    TEXT_POSTCARD("copy"),
    SHARE_POSTCARD_WITH_DIALOG("other_title"),
    SHARE_POSTCARD_WITH_FRAGMENT("other_title");

    private final String key;
    private String text;

    private ShareType(String key) {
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
