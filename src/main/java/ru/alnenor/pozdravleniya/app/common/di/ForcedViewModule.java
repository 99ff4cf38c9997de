/*
 * Provides ForcedViewService, built as a ForcedViewServiceImpl from a Context and an ImageLoader
 * taken from the graph; ApplicationScope makes the component carrying that scope reuse one
 * instance.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewServiceImpl;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

@dagger.Module
public class ForcedViewModule {


  @Provides
  @ApplicationScope
  public ForcedViewService providesForcedViewService(Context context, ImageLoader imageLoader) {
    return new ForcedViewServiceImpl(context, imageLoader);
  }
}
