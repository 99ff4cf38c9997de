/*
 * Binds a list of share targets to RecyclerView rows, each showing a drawable looked up by name
 * and a title. A tap bumps the tapped app's stored count and date, remembers its event name, then
 * either shares at once or, when a file name is set and config allows the JPG variant for that
 * app, loads a ".jpg" file through FileLoader and shares it when storeFile is called back. Both
 * paths end in ShareService.startIntent with an event string built from whether a file name is
 * present and the tapped item's event.
 */
package ru.alnenor.pozdravleniya.app.screens.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.screens.detail.FileLoader;
import ru.alnenor.pozdravleniya.app.screens.detail.FileLoaderProgressCallBack;
import ru.alnenor.pozdravleniya.app.screens.detail.ImageDownloadCallback;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.FileUtils;
import ru.alnenor.pozdravleniya.app.util.ListUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.ui.UIUtil;

public class ShareItemAdapter extends RecyclerView.Adapter<ShareItemViewHolder>
    implements ImageDownloadCallback, FileLoaderProgressCallBack {
  private Activity activity;
  private ShareService shareService;
  /**
   * A single intent is reused for every tap. The package set by an earlier tap stays on it unless
   * overwritten; the stream and data are set only on a copy.
   */
  private Intent intent;
  private List<ShareItem> items;
  /**
   * eventAction is overwritten on every tap and read later in storeFile, so a callback that
   * arrives after another tap uses the newer tap's event.
   */
  private String fileName, eventAction;
  private String fileDir;
  /**
   * At most one load is kept; a new tap cancels the previous one if it has not finished or been
   * cancelled.
   */
  private FileLoader gifLoader;
  private RemoteConfigService frcService;

  public ShareItemAdapter(
      Activity activity,
      ShareService shareService,
      Intent intent,
      List<ShareItem> items,
      String fileName,
      RemoteConfigService rs) {
    this.activity = activity;
    this.shareService = shareService;
    this.intent = intent;
    this.items = items;
    this.fileName = fileName;
    this.fileDir = activity.getApplicationContext().getFilesDir().getPath();
    this.frcService = rs;
  }

  @NonNull
  @Override
  public ShareItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View itemView = inflater.inflate(R.layout.share_item, parent, false);
    return new ShareItemViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull ShareItemViewHolder holder, int position) {
    ImageView img = holder.shareItemImage;
    Context cxt = img.getContext();
    ShareItem item = items.get(position);

    // getIdentifier returns 0 when no drawable has the given name, and setBackgroundResource(0)
    // then leaves the image with no background.
    img.setBackgroundResource(
        cxt.getResources().getIdentifier(item.getIcon(), "drawable", cxt.getPackageName()));
    holder.shareText.setText(item.getTitle());

    img.setOnClickListener(
        view -> {
          // The count and date are saved before sharing starts, whether or not the share goes
          // through.
          setShareData(item);
          eventAction = item.getEvent();
          share(item.getAppId());
        });
  }

  private void share(String appId) {
    // The id matching R.string.other_id clears the package so any app able to handle the intent
    // can be picked; every other id targets that package directly.
    String pck = !appId.equals(activity.getString(R.string.other_id)) ? appId : null;
    intent.setPackage(pck);
    if (fileName != null
        && fileDir != null
        && ConfigUtil.getConfigData().getConfigs().shareJpgEnabled(fileName, appId)) {
      if (gifLoader != null && !gifLoader.isCancelled()) gifLoader.cancel(true);
      gifLoader = new FileLoader(fileDir, this, this, this.frcService);
      // The extension from FileUtils.getFileExtension(fileName, true) is swapped for ".jpg"; if
      // that extension is ".gif", "card.gif" is loaded as "card.jpg".
      gifLoader.execute(fileName.replace(FileUtils.getFileExtension(fileName, true), ".jpg"));
    } else {
      // With no file name, no file directory, or JPG sharing off for this app, the intent is
      // started as is.
      shareService.startIntent(activity, intent, getEventAction());
    }
  }

  @Override
  public void updateProgress(int progress) {}

  @Override
  public void storeFile(File file) {
    // A null file is treated as a failed load and only a toast is shown.
    if (file != null) {
      // FileProvider.getUriForFile needs this authority to match a provider declared for the app,
      // or it throws.
      Uri uri =
          FileProvider.getUriForFile(activity, "ru.alnenor.pozdravleniya.fileprovider", file);
      Intent fileIntent = new Intent(intent);
      fileIntent.putExtra(Intent.EXTRA_STREAM, uri);
      fileIntent.setDataAndType(uri, "image/jpg");
      shareService.startIntent(activity, fileIntent, getEventAction());
    } else
      UIUtil.showToast(activity, TranslatesUtil.translate("something_went_wrong", activity));
  }

  /**
   * With fileName "card.gif" and event "vk" this gives "sharePostcardToFriends_vk"; with a null or
   * empty fileName it gives "inviteFriends_vk".
   */
  private String getEventAction() {
    return (StringUtil.isNotNullOrEmpty(fileName) ? "sharePostcardToFriends" : "inviteFriends")
        + "_"
        + eventAction;
  }

  /**
   * Only the first item with a matching appId is updated, which is the tapped one unless an
   * earlier item shares its appId.
   */
  private void setShareData(ShareItem item) {
    for (int i = 0; i < items.size(); i++) {
      ShareItem _item = items.get(i);
      if (_item.getAppId().equals(item.getAppId())) {
        _item.iterShareCount();
        _item.updateShareDate();
        break;
      }
    }
  }

  @Override
  public int getItemCount() {
    return ListUtil.safe(items).size();
  }
}
