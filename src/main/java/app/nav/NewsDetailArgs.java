/*
 * Holds the news id read from a Bundle under the key newsDetailScreen writes, or null if that key
 * is absent.
 */
package app.nav;

import android.os.Bundle;

public final class NewsDetailArgs {
  private String newsId;

  NewsDetailArgs(Bundle args) {
    if (args == null) {
      throw new RuntimeException("Bundle cannot be null.");
    }
    newsId = args.getString("selected_news_id");
  }

  public String getNewsId() {
    return newsId;
  }
}
