/*
 * Lets share code hand an Intent to whoever implements startIntent.
 */
package ru.alnenor.pozdravleniya.app.screens.share;

import android.content.Intent;

public interface ShareCallback {
  void startIntent(Intent intent);
}
