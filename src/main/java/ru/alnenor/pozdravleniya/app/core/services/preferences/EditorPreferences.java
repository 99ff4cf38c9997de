/*
 * Contract for editor tutorial flags and a persistent count of editor launches.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

public interface EditorPreferences {

    void setTutorialPreviewShown();

    void setTutorialWasShown();

    int countEditorLaunches();

    void incrementEditorNrOfLaunches();

    boolean wasTutorialDisplayed();

    boolean wasTutorialPreviewShown();
}
