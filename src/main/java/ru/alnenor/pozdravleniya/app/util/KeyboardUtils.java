/*
 * Hides the soft keyboard for the main activity and holds shared Rx state. That state is a
 * keyboard event subject handed out by getKeyboardEvent, one composite of disposables that callers
 * add to and delete from, and a single stored disposable with static accessors.
 */
package ru.alnenor.pozdravleniya.app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import lombok.Getter;
import lombok.Setter;

import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

public class KeyboardUtils {
    /**
     * A PublishSubject keeps no past values, so subscribers only see keyboard events emitted after
     * they subscribe.
     */
    private static final PublishSubject<Boolean> keyboardEvent = PublishSubject.create();
    private static final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    @Getter
    @Setter
    private static Disposable keyboardDisposable;

    private KeyboardUtils() {
    }

    public static void addToCompositeDisposable(Disposable disposable) {
        // Null disposables are skipped, so callers may pass a subscription that was never set.
        if (mCompositeDisposable != null && disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    public static void deleteDisposable(Disposable disposable) {
        if (mCompositeDisposable != null && disposable != null) {
            mCompositeDisposable.delete(disposable);
        }
    }

    public static void hideKeyboard(MainActivity activity) {
        if (activity != null) {
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = activity.getCurrentFocus();
            // With nothing focused, a new View created on the activity supplies the root view
            // whose window token is passed to hideSoftInputFromWindow.
            if (currentFocus == null) {
                currentFocus = new View(activity);
            }
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getRootView().getWindowToken(), 0);
            }
            currentFocus.clearFocus();
        }
    }

    public static PublishSubject<Boolean> getKeyboardEvent() {
        return keyboardEvent;
    }
}
